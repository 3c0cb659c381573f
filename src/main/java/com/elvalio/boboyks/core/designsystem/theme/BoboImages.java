/*
 * Maps the mascot and icon artwork to drawable resource ids from AppResources, so screens can
 * choose an image by mood or purpose. Each getter returns a plain int id read from AppResources at
 * call time. The happy and angry ids are also exposed as public static fields that hold the same
 * values as getHappy and getAngry, for callers that do not go through INSTANCE.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvalio.boboyks.AppResources;

@StabilityInferred(parameters = 1)
public final class BoboImages {
    public static final int $stable = 0;

    public static final BoboImages INSTANCE = new BoboImages();

    /**
     * These static copies are captured once when the class loads, while the matching getters read
     * AppResources again on each call.
     */
    public static final int happy = AppResources.drawable.bobo_happy;
    public static final int angry = AppResources.drawable.bobo_angry;

    private BoboImages() {
    }

    public final int getLogo() {
        return AppResources.drawable.bobo_logo;
    }

    public final int getCharacter() {
        return AppResources.drawable.bobo_character;
    }

    public final int getHappy() {
        return AppResources.drawable.bobo_happy;
    }

    public final int getSad() {
        return AppResources.drawable.bobo_sad;
    }

    public final int getAngry() {
        return AppResources.drawable.bobo_angry;
    }

    public final int getSurprised() {
        return AppResources.drawable.bobo_surprised;
    }

    public final int getThinking() {
        return AppResources.drawable.bobo_thinking;
    }

    public final int getMotivation() {
        return AppResources.drawable.bobo_motivation;
    }

    public final int getSleepy() {
        return AppResources.drawable.bobo_sleepy;
    }

    public final int getMedal() {
        return AppResources.drawable.bobo_medal;
    }

    public final int getJourney() {
        return AppResources.drawable.bobo_journey;
    }

    /**
     * The egg comes as three separate drawables, closed, cracked and open, each with its own
     * getter, so a caller picks the stage to show.
     */
    public final int getEggClosed() {
        return AppResources.drawable.bobo_egg_closed;
    }

    public final int getEggCracked() {
        return AppResources.drawable.bobo_egg_cracked;
    }

    public final int getEggOpen() {
        return AppResources.drawable.bobo_egg_open;
    }

    public final int getFootprintIcon() {
        return AppResources.drawable.bobo_footprint_icon;
    }

    public final int getStepIcon() {
        return AppResources.drawable.bobo_step_icon;
    }

    /**
     * The getter name and the resource name differ in order: getStreak5x returns bobo_5x_streak.
     */
    public final int getStreak5x() {
        return AppResources.drawable.bobo_5x_streak;
    }
}
