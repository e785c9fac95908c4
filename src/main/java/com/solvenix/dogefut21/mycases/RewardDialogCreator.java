/*
 * Builds two reward dialogs. The first shows up to three prizes with a repeating pulse animation.
 * The second offers three options over six pack rewards and a coin amount, and reports the choice
 * through IOptionFunc. Both fill each prize slot through preparePrizeView, which uses pack art
 * from assets or a points icon, and which prefixes the first three slots with multipliers from
 * counts. Calling setCounts before a show method sets those multipliers; they stay on the instance
 * for later dialogs. Both dialogs are non-cancelable, so only their own buttons or option views
 * close them.
 */
package com.solvenix.dogefut21.mycases;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.MyItemsTabsPresenter;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.Arrays;
import java.util.List;

public class RewardDialogCreator {

    private MainActivity mainActivity;
    private AppManager appManager;

    /**
     * Multiplier for each of the first three prize slots; a value of zero or one shows no prefix.
     */
    private int counts[] = new int[3];

    public RewardDialogCreator(MainActivity mainActivity, AppManager appManager) {
        this.mainActivity = mainActivity;
        this.appManager = appManager;
    }

    /**
     * Must run before a show method to take effect, because prefixes are read while the views are
     * filled.
     */
    public void setCounts(int c1, int c2, int c3) {
        counts[0] = c1;
        counts[1] = c2;
        counts[2] = c3;
    }

    /**
     * position is 1-based and selects counts[position - 1], so positions 4 to 6 fall outside
     * counts and get no prefix. Non-pack rewards use the points drawable and the item's own
     * description, with no prefix.
     */
    private void preparePrizeView(int position, RewardItem rewardItem, ActivityUtils activityUtils,
                                  ImageView prizeImageView, TextView prizePackTxt) {
        if (rewardItem instanceof PackRewardItem) {
            Pack pack = ((PackRewardItem) rewardItem).getPack(mainActivity);
            prizeImageView.setImageDrawable(activityUtils.getPngImageFromAsset("packs", pack.fileName));
            prizePackTxt.setText(getPrefixForIndex(position - 1) + pack.name);
        } else {
            prizeImageView.setImageResource(R.drawable.po_points);
            prizePackTxt.setText(rewardItem.getDescription(mainActivity));
        }
    }

    /**
     * A null code leaves its slot empty; each non-null code becomes a PackRewardItem.
     */
    public void showRewardDialog(String packCode0, String packCode1, String packCode2) {
        RewardItem rewardItem0 = null;
        if (packCode0 != null) {
            rewardItem0 = new PackRewardItem(packCode0);
        }

        RewardItem rewardItem1 = null;
        if (packCode1 != null) {
            rewardItem1 = new PackRewardItem(packCode1);
        }

        RewardItem rewardItem2 = null;
        if (packCode2 != null) {
            rewardItem2 = new PackRewardItem(packCode2);
        }

        showRewardDialog(rewardItem0, rewardItem1, rewardItem2);
    }

    /**
     * Null items hide their slot with INVISIBLE rather than GONE, so the other prizes keep their
     * places in the layout.
     */
    public void showRewardDialog(RewardItem rewardItem0, RewardItem rewardItem1, RewardItem rewardItem2) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        View view = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_reward, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(mainActivity).create();
        scoreDialog.setView(view);
        ImageView prize1ImageView = (ImageView) view.findViewById(R.id.prize1);
        ImageView prize2ImageView = (ImageView) view.findViewById(R.id.prize2);
        ImageView prize3ImageView = (ImageView) view.findViewById(R.id.prize3);

        TextView prize1PackTxt = (TextView) view.findViewById(R.id.prize_txt_1);
        TextView prize2PackTxt = (TextView) view.findViewById(R.id.prize_txt_2);
        TextView prize3PackTxt = (TextView) view.findViewById(R.id.prize_txt_3);

        if (rewardItem0 != null) {
            preparePrizeView(1, rewardItem0, activityUtils, prize1ImageView, prize1PackTxt);
        } else {
            prize1ImageView.setVisibility(View.INVISIBLE);
            prize1PackTxt.setVisibility(View.INVISIBLE);
        }

        if (rewardItem1 != null) {
            preparePrizeView(2, rewardItem1, activityUtils, prize2ImageView, prize2PackTxt);
        } else {
            prize2ImageView.setVisibility(View.INVISIBLE);
            prize2PackTxt.setVisibility(View.INVISIBLE);
        }

        if (rewardItem2 != null) {
            preparePrizeView(3, rewardItem2, activityUtils, prize3ImageView, prize3PackTxt);
        } else {
            prize3ImageView.setVisibility(View.INVISIBLE);
            prize3PackTxt.setVisibility(View.INVISIBLE);
        }

        ((Button) view.findViewById(R.id.main_menu_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog, with no navigation.
                scoreDialog.dismiss();
            }
        });
        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates to the items screen with a cleared back stack, then dismisses.
                mainActivity.clearBackStackGotoPresenter(new MyItemsTabsPresenter(mainActivity));
                scoreDialog.dismiss();
            }
        });
        // Back presses and outside touches do not close the dialog, so one of the two buttons is
        // the only way out.
        scoreDialog.setCancelable(false);

        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();

        // Waits for the first layout so the prize views are measured before animating. The
        // listener removes itself, so the loop starts once, and startLureAnimation then
        // reschedules itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ActivityUtils.removeGlobalLayoutListener(view, this);
                startLureAnimation(scoreDialog, prize1ImageView, prize2ImageView, prize3ImageView);
            }
        });
    }

    /**
     * Returns, for example, "3x" when counts[index] is 3, and an empty string for counts of 0 or 1
     * or for any index past the three slots.
     */
    private String getPrefixForIndex(int index) {
        if (index >= counts.length) {
            return "";
        }

        if (counts[index] > 1) {
            return counts[index] + "x";
        }

        return "";
    }

    /**
     * Fills all six slots, each with a PackRewardItem built from its reward's code, and shows the
     * coin amount formatted. Tapping option1, option2 or option3 dismisses the dialog and calls
     * optionFunc with 1, 2 or 3.
     */
    public void showChooseRewardDialog(PackReward packReward0, PackReward packReward1, PackReward packReward2,
                                       PackReward packReward3, PackReward packReward4, PackReward packReward5,
                                       int coins, IOptionFunc optionFunc) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        View view = LayoutInflater.from(mainActivity).inflate(R.layout.choose_reward_layout, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(mainActivity).create();
        scoreDialog.setView(view);
        ImageView prize1ImageView = (ImageView) view.findViewById(R.id.prize1);
        ImageView prize2ImageView = (ImageView) view.findViewById(R.id.prize2);
        ImageView prize3ImageView = (ImageView) view.findViewById(R.id.prize3);

        TextView prize1PackTxt = (TextView) view.findViewById(R.id.prize_txt_1);
        TextView prize2PackTxt = (TextView) view.findViewById(R.id.prize_txt_2);
        TextView prize3PackTxt = (TextView) view.findViewById(R.id.prize_txt_3);

        ImageView prize4ImageView = (ImageView) view.findViewById(R.id.prize4);
        ImageView prize5ImageView = (ImageView) view.findViewById(R.id.prize5);
        ImageView prize6ImageView = (ImageView) view.findViewById(R.id.prize6);

        TextView prize4PackTxt = (TextView) view.findViewById(R.id.prize_txt_4);
        TextView prize5PackTxt = (TextView) view.findViewById(R.id.prize_txt_5);
        TextView prize6PackTxt = (TextView) view.findViewById(R.id.prize_txt_6);

        TextView coinsTxt = (TextView) view.findViewById(R.id.coins);
        coinsTxt.setText(ActivityUtils.formatCurrency(coins));

        preparePrizeView(1, new PackRewardItem(packReward0.getPackCode()), activityUtils, prize1ImageView, prize1PackTxt);
        preparePrizeView(2, new PackRewardItem(packReward1.getPackCode()), activityUtils, prize2ImageView, prize2PackTxt);
        preparePrizeView(3, new PackRewardItem(packReward2.getPackCode()), activityUtils, prize3ImageView, prize3PackTxt);
        preparePrizeView(4, new PackRewardItem(packReward3.getPackCode()), activityUtils, prize4ImageView, prize4PackTxt);
        preparePrizeView(5, new PackRewardItem(packReward4.getPackCode()), activityUtils, prize5ImageView, prize5PackTxt);
        preparePrizeView(6, new PackRewardItem(packReward5.getPackCode()), activityUtils, prize6ImageView, prize6PackTxt);

        View option1View = view.findViewById(R.id.option1);
        View option2View = view.findViewById(R.id.option2);
        View option3View = view.findViewById(R.id.option3);

        option1View.setOnClickListener(new View.OnClickListener() {
            // One-shot latch: a second tap that arrives before the dialog disappears returns
            // early, so optionChosen runs at most once for this option.
            boolean clicked = false;
            @Override
            public void onClick(View view) {
                if (clicked) {
                    return;
                }
                clicked = true;
                scoreDialog.dismiss();
                optionFunc.optionChosen(1);
            }
        });

        option2View.setOnClickListener(new View.OnClickListener() {
            // Same one-shot latch as option 1.
            boolean clicked = false;
            @Override
            public void onClick(View view) {
                if (clicked) {
                    return;
                }
                clicked = true;
                scoreDialog.dismiss();
                optionFunc.optionChosen(2);
            }
        });

        option3View.setOnClickListener(new View.OnClickListener() {
            // Same one-shot latch as option 1.
            boolean clicked = false;
            @Override
            public void onClick(View view) {
                if (clicked) {
                    return;
                }
                clicked = true;
                scoreDialog.dismiss();
                optionFunc.optionChosen(3);
            }
        });

        scoreDialog.setCancelable(false);

        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    /**
     * Callback for showChooseRewardDialog; optionIndex is 1, 2 or 3, matching option1 to option3.
     */
    public interface IOptionFunc {
        void optionChosen(int optionIndex);
    }

    /**
     * Pulses the three prize views and repeats every 4 seconds while the dialog is showing. Hidden
     * slots are still non-null views, so they animate without being seen.
     */
    private void startLureAnimation(final AlertDialog dialog, final View view0, final View view1, final View view2) {
        final int animDuration = 800;

        List<View> viewList = Arrays.asList(view0, view1, view2);

        for (int i = 0; i <= 2; i++) {
            final View v = viewList.get(i);
            if (v == null) {
                continue;
            }

            // A single-value ofFloat starts from the view's current scale. On the first pass a
            // view at 1.0 only shrinks to 0.8; later passes grow it from 0.8 back to 1.0 before
            // shrinking again.
            ObjectAnimator scaleUpObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("scaleX", 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f)).setDuration(animDuration);
            ObjectAnimator scaleDownObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("scaleX", 0.8f), PropertyValuesHolder.ofFloat("scaleY", 0.8f)).setDuration(animDuration);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(scaleUpObjectAnimator, scaleDownObjectAnimator);
            // Staggers the views with delays of 0, 400 and 800 ms for i = 0, 1 and 2. Each set
            // runs 1600 ms, so the last one ends at 2400 ms, before the 4000 ms repeat.
            animatorSet.setStartDelay(animDuration * i / 2);
            animatorSet.start();
        }

        // The no-argument Handler binds to the calling thread's Looper, which here is the UI
        // thread the layout callback runs on.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the loop at the first tick after the dialog is no longer showing;
                // animations already started still run to their end.
                if (dialog.isShowing()) {
                    startLureAnimation(dialog, view0, view1, view2);
                }
            }
        }, 4000);
    }

}
