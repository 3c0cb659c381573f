/*
 * Hilt modules that register LearningViewModel: BindsModule binds it into the ViewModel map in
 * ViewModelComponent, and KeyModule adds its key to the key set in ActivityRetainedComponent.
 */
package com.elvalio.boboyks.feature.learning;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LearningViewModel.class)
public final class LearningViewModel_HiltModules {
    /**
     * The constructor is private, so the class only holds the two nested modules.
     */
    private LearningViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // This binding has no body; Dagger uses the parameter type as the ViewModel
        // implementation.
        @HiltViewModelMap
        public abstract ViewModel binds(LearningViewModel vm);
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
