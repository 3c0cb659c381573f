/*
 * Derives XP event ID strings and the XP earned for a finished learning step from its kind and
 * quiz bonus flags.
 */
package com.elvalio.boboyks.core.domain

/**
 * Quiz/XP için platformdan bağımsız saf mantık.
 */
object QuizScoring {

    const val CELEBRATION_THRESHOLD: Int = 5
    const val EFSANE_TIME_PER_QUESTION_MS: Int = 15000
    const val MOTIVATION_OVERLAY_THRESHOLD: Int = 3

    /**
     * The ID is built only from its inputs, so a repeated step gives the same ID: kind "quiz",
     * course "c", section "s" and stop "t" yield "xp-quiz-c-s-t".
     */
    fun learningEventId(courseId: String, sectionId: String, stopId: String, lessonKind: String): String =
        "xp-$lessonKind-$courseId-$sectionId-$stopId"

    fun stopBonusEventId(courseId: String, sectionId: String, stopId: String): String =
        "xp-stop-$courseId-$sectionId-$stopId"

    /**
     * Bir öğrenme adımını tamamlayan kullanıcıya verilen XP.
     * flashcard=10, quiz=20, note=5; quiz için ek bonuslar +10 / +20.
     */
    fun learningStepXp(kind: String, quizBonus: Boolean = false, quizExtraBonus: Boolean = false): Int {
        // Any other kind earns 0 and gets no bonus.
        var xp = when (kind) {
            "flashcard" -> XpValues.FLASHCARD
            "quiz"      -> XpValues.QUIZ
            "note"      -> XpValues.NOTE
            else        -> 0
        }
        // Both quiz bonuses add up when both flags are set.
        if (kind == "quiz" && quizBonus) xp += XpValues.PERFECT_QUIZ
        if (kind == "quiz" && quizExtraBonus) xp += XpValues.EFSANE_BONUS
        return xp
    }
}
