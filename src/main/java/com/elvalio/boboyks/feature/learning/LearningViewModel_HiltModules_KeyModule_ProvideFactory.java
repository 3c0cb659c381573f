/*
 * Dagger factory for KeyModule.provide. create hands out one shared instance that is built lazily,
 * and get boxes the result, which is always true.
 */
package com.elvalio.boboyks.feature.learning;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * Holder idiom: INSTANCE is built the first time this class is accessed, and the JVM
     * initializes the class only once.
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

    @Override // dagger.internal.Factory
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
