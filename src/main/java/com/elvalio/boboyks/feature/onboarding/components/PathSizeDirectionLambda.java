/*
 * Three-argument callback that casts its arguments to a Path, a Size and a LayoutDirection and
 * returns buildBubbleTailPath's result unchanged; it holds no state.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.ColumnContentAction;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

public final class PathSizeDirectionLambda implements ColumnContentAction
{
    public PathSizeDirectionLambda() {
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return OBSharedComponentsKt.buildBubbleTailPath((Path)o, (Size)o2, (LayoutDirection)o3);
    }
}
