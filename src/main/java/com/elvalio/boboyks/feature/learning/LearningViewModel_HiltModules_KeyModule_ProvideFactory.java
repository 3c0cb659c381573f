package com.elvalio.boboyks.feature.learning;

import K2.c_2;

public final class LearningViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {

    /**
     * Holder idiom: INSTANCE is built once, on the first create(), under JVM class-initialisation
     * locking.
     */
    public static final class InstanceHolder {
        static final LearningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearningViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LearningViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LearningViewModel_HiltModules.KeyModule.provide();
    }

    @Override // K2.c_2
    public Boolean get() {
        // Boolean.valueOf(true) returns the shared Boolean.TRUE, so no allocation happens per
        // call.
        return Boolean.valueOf(provide());
    }
}
