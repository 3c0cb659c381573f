/*
 * Binds a CompletedStopEntity into an INSERT OR IGNORE statement for completed_stops, so a row
 * that breaks a constraint is skipped without an error.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity

class CompletedStopInsertAdapter : EntityInsertAdapter<CompletedStopEntity>() {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `completed_stops` (`courseId`,`sectionId`,`stopId`,`completedAt`) VALUES (?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CompletedStopEntity) {
        // Indexes 1 to 4 must match the column list in createQuery, with completedAt bound last as
        // a Long.
        statement.bindText(1, entity.courseId)
        statement.bindText(2, entity.sectionId)
        statement.bindText(3, entity.stopId)
        statement.bindLong(4, entity.completedAt)
    }
}
