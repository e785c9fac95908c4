// Stand-in for the leonids particle library (see com.plattysoft.leonids.ParticleSystem).
package com.plattysoft.leonids.modifiers;

/**
 * Unlike leonids, declares no apply method.
 */
public interface ParticleModifier {
}
