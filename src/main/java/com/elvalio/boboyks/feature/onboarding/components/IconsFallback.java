/*
 * Holds the drawable resource IDs for eight Bobo images. They are copied once from
 * AppResources.drawable into static final ints when the class initializes, and they are read
 * through getters on a single instance.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvalio.boboyks.AppResources;

@StabilityInferred(parameters = 1)
public final class IconsFallback
{
    public static final int $stable = 0;
    /**
     * The only instance, created in the static block; the private constructor stops any other from
     * being made.
     */
    public static final IconsFallback INSTANCE;
    public static final int bobo_angry;
    public static final int bobo_character;
    public static final int bobo_happy;
    public static final int bobo_motivation;
    public static final int bobo_sad;
    public static final int bobo_sleepy;
    public static final int bobo_surprised;
    public static final int bobo_thinking;
    
    static {
        INSTANCE = new IconsFallback();
        bobo_happy = AppResources.drawable.bobo_happy;
        bobo_thinking = AppResources.drawable.bobo_thinking;
        bobo_sad = AppResources.drawable.bobo_sad;
        bobo_surprised = AppResources.drawable.bobo_surprised;
        bobo_angry = AppResources.drawable.bobo_angry;
        bobo_sleepy = AppResources.drawable.bobo_sleepy;
        bobo_motivation = AppResources.drawable.bobo_motivation;
        bobo_character = AppResources.drawable.bobo_character;
    }
    
    private IconsFallback() {
    }
    
    /**
     * These are instance methods that read static fields, so calling them on INSTANCE and reading
     * the fields directly give the same number.
     */
    public final int getBobo_angry() {
        return IconsFallback.bobo_angry;
    }
    
    public final int getBobo_character() {
        return IconsFallback.bobo_character;
    }
    
    public final int getBobo_happy() {
        return IconsFallback.bobo_happy;
    }
    
    public final int getBobo_motivation() {
        return IconsFallback.bobo_motivation;
    }
    
    public final int getBobo_sad() {
        return IconsFallback.bobo_sad;
    }
    
    public final int getBobo_sleepy() {
        return IconsFallback.bobo_sleepy;
    }
    
    public final int getBobo_surprised() {
        return IconsFallback.bobo_surprised;
    }
    
    public final int getBobo_thinking() {
        return IconsFallback.bobo_thinking;
    }
}
