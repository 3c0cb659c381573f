/*
 * Three-argument callback that casts its inputs to a Path, a Size and a LayoutDirection and passes
 * them to a shape builder: kind 0 uses NoteScreenKt.invokeBubbleTailShape and any other kind uses
 * QuizScreenKt.triangleShape.
 */
package com.elvalio.boboyks.feature.learning;

import a3.f_2;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

public final class PathDrawCallback implements f_2 {
    public final int kind;

    public PathDrawCallback(int kind) {
        this.kind = kind;
    }

    @Override // a3.f_2
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // The casts run before the switch, so wrong argument types fail whatever the kind.
        Path path = (Path) p1;
        Size size = (Size) p2;
        LayoutDirection layoutDirection = (LayoutDirection) p3;
        switch (kind) {
            case 0:
                return NoteScreenKt.invokeBubbleTailShape(path, size, layoutDirection);
            default:
                return QuizScreenKt.triangleShape(path, size, layoutDirection);
        }
    }
}
