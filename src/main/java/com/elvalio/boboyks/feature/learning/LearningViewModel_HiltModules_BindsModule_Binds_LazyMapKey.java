/*
 * Holds the fully qualified name of LearningViewModel as a map key; if that class moves or is
 * renamed, this string must change with it.
 */
package com.elvalio.boboyks.feature.learning;

public final class LearningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static LearningViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.elvalio.boboyks.feature.learning.LearningViewModel";
}
