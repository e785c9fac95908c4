// Stand-in for the leonids particle library (com.plattysoft.leonids), which no registry serves.
// Particles are decoration only: this stand-in takes the settings the game passes and draws
// nothing, so the screens that start an effect run on without it.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRedId;
    private final long timeToLive;
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private boolean emitting;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRedId = drawableRedId;
        this.timeToLive = timeToLive;
    }

    /**
     * parentViewId is ignored here; leonids draws the particles in the view group with that id.
     */
    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive, int parentViewId) {
        this(activity, maxParticles, drawableRedId, timeToLive);
    }

    /**
     * Each setter ignores its arguments and returns this; leonids keeps them for the particles it
     * makes.
     */
    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    public ParticleSystem setFadeOut(long milisecondsBeforeEnd, Interpolator interpolator) {
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    public void emit(View emitter, int particlesPerSecond, int emittingTime) {
        emitting = true;
    }

    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond, int emittingTime) {
        emitting = true;
    }

    /**
     * Does nothing here; leonids emits numParticles at once.
     */
    public void oneShot(View emitter, int numParticles) {
    }

    public void stopEmitting() {
        emitting = false;
    }

    public void cancel() {
        emitting = false;
    }
}
