/*
 * Stateless one-argument function that dispatches on kind. Kinds 0 and 1 pass a JourneySectionUi
 * to the sectionItem or sectionMapItem helper, kind 2 passes a DrawScope to a JourneyCoursePicker
 * helper, and any other kind passes a JourneyCourseUi to a coursePickerItem helper. The argument's
 * type must match the kind or the cast throws.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class UiStateMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return JourneyScreenKt.sectionItem$lambda$19((JourneySectionUi) obj);
            case 1:
                return JourneyScreenKt.sectionMapItem$lambda$21((JourneySectionUi) obj);
            case 2:
                return JourneyScreenKt.JourneyCoursePicker$lambda$74$lambda$70((DrawScope) obj);
            default:
                return JourneyScreenKt.coursePickerItem$lambda$76$lambda$75((JourneyCourseUi) obj);
        }
    }

    public UiStateMapper(int i) {
        this.kind = i;
    }
}
