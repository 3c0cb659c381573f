/*
 * Lists the onboarding screens in flow order, each with a stored integer that is saved and stepped
 * through by adding or subtracting one.
 */
package com.elvalio.boboyks.feature.onboarding

enum class OnboardingStep(val rawValue: Int) {
    INTRO(0),
    EXAM(1),
    GRADE(2),
    FIELD(3),
    NAME(4),
    INTERMISSION1(5),

    STUDY_ROUTINE(6),
    MAIN_DIFFICULTY(7),
    CONCERN(8),
    PRESSURE_FACTOR(9),
    CHANGE_WISH(10),
    INTERMISSION2(11),

    DAILY_MINUTES(12),
    STUDY_STYLE(13),
    MOTIVATION(14),
    COMPANION_STYLE(15),
    PREVIOUS_SUPPORT(16),
    INTERMISSION3(17),

    CURRENT_TYT(18),
    TARGET_TYT(19),
    CURRENT_AYT(20),
    TARGET_AYT(21),
    TARGET_UNI(22),
    TARGET_RANKING(23),

    PLAN_INSIGHT(24),
    HABIT_PAGE(25),
    PREPARING(26),
    REFLECTION_LETTER(27),
    FREE_ACCESS(28),
    ACCESS_ACTIVATED(29),

    RATING(30),
    LOW_RATING_FEEDBACK(31),
    READY(32);

    companion object {
        /**
         * Any integer with no matching step, such as an unknown saved value, maps to INTRO.
         */
        fun fromInt(value: Int): OnboardingStep =
            values().firstOrNull { it.rawValue == value } ?: INTRO
    }
}
