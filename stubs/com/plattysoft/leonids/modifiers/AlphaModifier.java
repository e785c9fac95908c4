// Stand-in for the leonids particle library (see com.plattysoft.leonids.ParticleSystem).
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {
    /**
     * Arguments ignored here; leonids fades particle alpha between them.
     */
    public AlphaModifier(int initialValue, int finalValue, long startMilis, long endMilis) {
    }
}
