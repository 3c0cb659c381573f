/*
 * Binds a CompletedLessonEntity into an INSERT OR IGNORE statement for completed_lessons, so
 * SQLite skips a row that breaks a key or unique constraint and keeps the row already stored.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity

class CompletedLessonInsertAdapter : EntityInsertAdapter<CompletedLessonEntity>() {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `completed_lessons` (`courseId`,`sectionId`,`stopId`,`lessonId`,`completedAt`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CompletedLessonEntity) {
        // Parameter indexes are 1-based and must follow the column order written in createQuery;
        // changing one without the other puts values in the wrong columns.
        statement.bindText(1, entity.courseId)
        statement.bindText(2, entity.sectionId)
        statement.bindText(3, entity.stopId)
        statement.bindText(4, entity.lessonId)
        statement.bindLong(5, entity.completedAt)
    }
}
