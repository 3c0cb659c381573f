/*
 * Adapts routeFor to a four-argument function; each argument is cast to String, so a non-String
 * argument throws ClassCastException.
 */
package com.elvalio.boboyks.feature.journey;

import kotlin.jvm.functions.Function4;

public final class StringQuadLambda implements Function4 {
    public StringQuadLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return JourneyScreenKt.routeFor((String) obj, (String) obj2, (String) obj3, (String) obj4);
    }
}
