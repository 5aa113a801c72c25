// Stand-in for Firebase Performance's GaugeManager: the static gauge-collection step.
package com.google.firebase.perf.session.gauges;

public abstract class GaugeManager {
    public static void c(GaugeManager manager, String sessionId, xb.d_2 appState) {}
}
