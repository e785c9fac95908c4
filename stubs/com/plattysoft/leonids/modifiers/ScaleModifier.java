// Stand-in for the leonids particle library (see com.plattysoft.leonids.ParticleSystem).
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {
    /**
     * Arguments ignored here; leonids scales particles between them.
     */
    public ScaleModifier(float initialValue, float finalValue, long startMilis, long endMilis) {
    }
}
