/*
 * Runs the llama reveal screen. After layout it asks the activity interface for a draw and stores
 * the drawn card in the inventory. It then drops the llama image in with a bounce and sets it
 * swinging as a damped pendulum. Each tap below the draw's final level flips the image to the next
 * llama level with a burst of stars, and a tap at the final level explodes it and shows the stored
 * inventory card, whose last callback goes back. The flags actionInProgress and exploded gate taps
 * so a flip or explosion is not restarted while it runs.
 */
package com.solvenix.dogefut21.cards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.view.explosion.ExplosionField;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

public class LlamaCollectionFragment extends FiveDragonsFragment {

    protected ActivityUtils activityUtils;
    /**
     * Cleared when a draw starts and read through getCanBeBackPressed.
     */
    private boolean canBeBackPressed = true;

    private PackOpenInterface activityInterface;
    /**
     * Created once; startPendulumAnimation fills it with the swing sequence.
     */
    private AnimatorSet pendulumAnimation = new AnimatorSet();
    private View mPendulum;
    private View emiter;
    /**
     * True while an upgrade flip runs, and from the explosion tap onward, so taps during that time
     * are ignored.
     */
    private boolean actionInProgress = false;
    private boolean exploded = false;
    /**
     * Current llama level, starting at 1. It names the asset shown (level 2 loads llama2) and
     * rises by one per upgrade tap until it equals finalUpgrade.
     */
    private int upgrade = 1;
    /**
     * Replaced by the draw's value in startOver before any tap is handled.
     */
    private int finalUpgrade = 3;
    private ExplosionField mExplosionField;
    /**
     * Id returned when the drawn card is added to the inventory, used to show that card after the
     * explosion.
     */
    private int inventoryId;

    private Card card;
    private boolean myPack;
    private Pack aCase;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.llama_collection_layout, container, false);
    }

    @Override
    protected void initFragment() {
        mExplosionField = ExplosionField.attach2Window(activity, mainView);
        myPack = activityInterface.dontShowNextPack();
        aCase = activityInterface.getCase();

        activityUtils = new ActivityUtils(activity);

        // Waits for layout so the pendulum view has a measured height and width, which start needs
        // to place it above its rest position and to set its pivot.
        initOnGlobalLayout(this::showDraw);
    }

    private void showDraw() {
        mPendulum = mainView.findViewById(R.id.pendulum);
        emiter = mainView.findViewById(R.id.emiter);

        startOver();
    }

    public void startOver() {
        canBeBackPressed = false;
        // The card goes into the inventory at once, before the reveal is played, and the returned
        // id is what the explosion later shows.
        LLamaDraw draw = activityInterface.generateLlamaDraw(aCase);

        card = draw.card;
        finalUpgrade = draw.finalUpgrade;
        inventoryId = activityInterface.addLlamaCardToInventory(card);

        start();
    }

    public boolean getCanBeBackPressed() {
        return canBeBackPressed;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void start() {
        // Starts one full view height above its resting place so the bounce below brings it down
        // to 0.
        mPendulum.setTranslationY(-mPendulum.getHeight());
        mPendulum.setVisibility(View.VISIBLE);

        Bitmap pngBitmapFromAsset = activityUtils.getPngBitmapFromAsset("llamas", getLamaVersion(upgrade));
        mPendulum.setBackground(new BitmapDrawable(getResources(), pngBitmapFromAsset));

        // A pivot at the top centre makes the later rotation swing around the top edge, like a
        // hanging pendulum.
        mPendulum.setPivotY(0);
        mPendulum.setPivotX(mPendulum.getMeasuredWidth() / 2);

        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY",
                -mPendulum.getHeight(), 0f);


        ObjectAnimator test = ObjectAnimator.ofPropertyValuesHolder(mPendulum, pvhY);
        test.setInterpolator(new BounceInterpolator());
        test.setDuration(1500);
        test.setStartDelay(500);
        test.start();
        // The tap handler is attached only when the drop ends, so taps during the 500 ms delay and
        // 1500 ms fall do nothing.
        test.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPendulum.setOnClickListener(createExplodeClickListener());
                startPendulumAnimation();
            }
        });
    }

    /**
     * Builds 21 one-second swings played back to back. The first goes from 0 to -5 degrees, then
     * each loop swings from -angle to angle and back to -0.6 of it: -5 to 5, 5 to -3, -3 to 3, 3
     * to -1.8. The amplitude therefore shrinks by 0.6 per cycle over about 21 seconds.
     */
    private void startPendulumAnimation() {
        List<Animator> animationList = new ArrayList<Animator>();
        float angle = 5;
        animationList.add(getPendulumAnimator(0, -angle));

        for (int i = 0; i < 10; i++) {
            float nextAngle = angle * 0.6f;

            animationList.add(getPendulumAnimator(-angle, angle));

            animationList.add(getPendulumAnimator(angle, -nextAngle));
            angle = nextAngle;
        }

        pendulumAnimation.playSequentially(animationList);
        pendulumAnimation.start();
    }

    private ObjectAnimator getPendulumAnimator(float angle, float nextAngle) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("rotation", angle, nextAngle);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mPendulum, pvhX);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        return animator;
    }

    private View.OnClickListener createExplodeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("smok", "actionInProgress:" + actionInProgress);
                if (actionInProgress) {
                    return;
                }

                // Below the final level a tap upgrades; at that level a tap explodes.
                if (upgrade < finalUpgrade) {

                    actionInProgress = true;
                    upgrade++;

                    Bitmap bitmap = activityUtils.getPngBitmapFromAsset("llamas", getLamaVersion(upgrade));

                    emitSnow();

                    final float scale = activity.getResources().getDisplayMetrics().density;
                    // Camera distance scales with screen density, e.g. 16000 at density 2, so the
                    // Y-axis flip keeps a mild perspective on any screen.
                    v.setCameraDistance(8000 * scale);

                    // At 270 degrees the view is edge-on, so the bitmap swap happens unseen.
                    // Jumping to -90 is the same edge-on pose, and turning to 0 brings the new
                    // face forward in 300 ms.
                    mPendulum.animate().withLayer().rotationY(270).setDuration(900).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mPendulum.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                            mPendulum.setRotationY(-90);
                            ViewPropertyAnimator rotationY = mPendulum.animate().withLayer().rotationY(0).setDuration(300);
                            rotationY.setListener(new OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    actionInProgress = false;
                                }
                            });
                            rotationY.start();
                        }
                    }).start();

                    Toast.makeText(activity, "Upgrade!", Toast.LENGTH_SHORT).show();
                } else {

                    // Stays true after the explosion, so later taps return early.
                    actionInProgress = true;
                    if (!exploded) {
                        exploded = true;
                        mExplosionField.explode(mPendulum, new OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Skips showing the card when the fragment is no longer active by
                                // the time the explosion ends.
                                if (isInActiveState()) {
                                    CardUtils.showInventoryCardInView((MainActivity) activity, LlamaCollectionFragment.this, inventoryId, () -> {
                                    }, () -> {

                                    }, () -> {
                                        activityInterface.goBack();
                                    });
                                }
                            }
                        });
                    }

                }
            }
        };
    }

    private void emitSnow() {
        // At most 600 stars are alive at once, each living 2400 ms. emit sends 500 per second from
        // the emitter view for 2000 ms, spread in all directions and pulled along angle 90.
        ParticleSystem ps = new ParticleSystem(activity, 600, R.drawable.star_white, 2400);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.07f, 0.36f, 0, 360);
        ps.setRotationSpeedRange(90, 180);
        ps.setAcceleration(0.00035f, 90);
        ps.setFadeOut(200, new LinearInterpolator());
        ps.emit(emiter, 500, 2000);
    }

    private String getLamaVersion(int upgrade) {
        return "llama" + upgrade;
    }

    public void setActivityInterface(PackOpenInterface activityInterface) {
        this.activityInterface = activityInterface;
    }
}
