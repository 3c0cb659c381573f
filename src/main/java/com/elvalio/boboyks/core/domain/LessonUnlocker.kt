package com.elvalio.boboyks.core.domain

import com.elvalio.boboyks.core.model.CourseContent
import com.elvalio.boboyks.core.model.SectionContent
import com.elvalio.boboyks.core.model.StopContent

/**
 * Ders yol haritası için kilit mantığı: bir durak, bölümdeki önceki
 * duraklar tamamlanınca açılır.
 */
object LessonUnlocker {

    /** Kurstaki ilk tamamlanmamış durak: (bölüm, durak, bölüm içindeki indeks). */
    fun firstIncompleteStop(
        course: CourseContent,
        completedStopIds: Set<String>,
    ): Triple<SectionContent, StopContent, Int>? {
        // Sections and stops are scanned in list order. The result is null when every stop is
        // completed or the course has no stops.
        for (section in course.sections) {
            section.stops.forEachIndexed { index, stop ->
                if (stop.id !in completedStopIds) return Triple(section, stop, index)
            }
        }
        return null
    }

    /** Bölümün tüm durakları tamamlanmış mı? */
    fun isSectionCompleted(section: SectionContent, completedStopIds: Set<String>): Boolean =
        section.stops.all { it.id in completedStopIds }

    /** Duraktaki ilk tamamlanmamış dersin kimliği. */
    fun firstIncompleteLessonInStop(
        stop: StopContent,
        completedLessonIds: Set<String>,
    ): String? =
        stop.lessons.firstOrNull { it.id !in completedLessonIds }?.id

    /** Bölümde tamamlanan durak sayısı. */
    fun completedStopCountInSection(section: SectionContent, completedStopIds: Set<String>): Int =
        section.stops.count { it.id in completedStopIds }

    /**
     * Bir durağın haritada görüntülenecek durumu.
     * - [LOCKED]    : Önceki duraklardan biri henüz tamamlanmamış.
     * - [CURRENT]   : Açık, henüz tamamlanmamış.
     * - [COMPLETED] : Tamamlanmış.
     */
    enum class NodeState { LOCKED, CURRENT, COMPLETED }

    fun stopState(
        stop: StopContent,
        section: SectionContent,
        completedStopIds: Set<String>,
    ): NodeState {
        // Completion wins even if an earlier stop in the section is still open.
        if (stop.id in completedStopIds) return NodeState.COMPLETED
        
        // İlk durak ya da öncekilerin hepsi tamamlanmış durak CURRENT, diğerleri LOCKED.
        val index = section.stops.indexOfFirst { it.id == stop.id }
        if (index == 0) return NodeState.CURRENT
        
        // Only stops in this section are checked, not earlier sections. A stop not found in the
        // section gets index -1, the range is empty, and it is reported CURRENT.
        val allPreviousCompleted = (0 until index).all { section.stops[it].id in completedStopIds }
        return if (allPreviousCompleted) NodeState.CURRENT else NodeState.LOCKED
    }
}
