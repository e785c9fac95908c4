/*
 * Runs a small guessing game on a card's name. The player sees the name with its first two letters
 * blanked and fills them in from four letter tiles. prepareViews builds both rows of views, and
 * the tiles' click handlers fill the blanks in order and check them once both are filled. A
 * correct guess awards 200 coins, records through CardService that the card's true name may be
 * shown, plays a success animation, then reveals the name and runs the caller's callback. A wrong
 * guess shakes the row and clears the blanks for another try.
 */
package com.solvenix.dogefut21.market;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.PackViewFactory;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.view.ViewBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuessNameHelper {

    private MainActivity mainActivity;
    /**
     * The card whose getShortName(true) value is the word to guess, and whose name flag is updated
     * on success.
     */
    private Card card;
    private PackViewFactory viewFactory;
    private CardService cardService;

    public GuessNameHelper(MainActivity mainActivity, Card card) {
        this.mainActivity = mainActivity;
        this.card = card;
        viewFactory = new PackViewFactory(mainActivity);
        cardService = mainActivity.getAppManager().getCardService();
    }

    public void prepareViews(int width, int height, final LinearLayout nameContainerView, final LinearLayout nameContainerView2, final TextView playerNameView, Runnable onFinishRunnable) {
        // The real name stays hidden until the end listener of a correct guess makes it visible.
        playerNameView.setVisibility(View.GONE);

        ViewBounds viewBounds = new ViewBounds(
                0,
                0,
                height / 15,
                width / 2
                );

        ViewBounds gapBounds = new ViewBounds(
                0,
                0,
                height / 60,
                width / 2
        );

        // The name needs at least two characters, since both the blanks and the tiles use its
        // first two.
        String originalName = card.getShortName(true);
        String shortName = originalName;
        // Long names are cut to 12 boxes. A 15-character name keeps its first 11 characters and
        // gets ">" as the twelfth.
        if(shortName.length() > 12) {
            shortName = shortName.substring(0, 11) + ">";
        }

        // Holds the two blank boxes that the tiles fill; the click handlers read and write them.
        final TextView[] firstLetters = new TextView[2];
        for (int i = 0; i < shortName.length(); i++) {
            TextView textView = viewFactory.newTextViewForScore(viewBounds);

            if(i < 2) {
                firstLetters[i] = textView;
                textView.setBackgroundColor(getResources().getColor(R.color.ColorAccent));
                textView.setText("");
            } else {
                textView.setText(String.valueOf(shortName.charAt(i)));
                textView.setBackgroundColor(getResources().getColor(R.color.std_green));
            }
            nameContainerView.addView(textView);

            // A gap view goes between boxes but not after the last one.
            if(i != shortName.length() - 1) {
                TextView marginTextView = viewFactory.newTextViewForScore(gapBounds);
                nameContainerView.addView(marginTextView);
            }
        }

        ViewBounds badgeViewBounds = new ViewBounds(
                0,
                0,
                height / 6,
                width
        );

        ViewBounds badgeGapBounds = new ViewBounds(
                0,
                0,
                height / 12,
                width * 4 / 5
        );

        List<String> letterList = new ArrayList<>();
        // Two tiles carry the real first letters, taken from the full name rather than the
        // shortened one.
        letterList.add(String.valueOf(originalName.charAt(0)));
        letterList.add(String.valueOf(originalName.charAt(1)));

        // Two decoy tiles are random upper-case letters. nextInt(26) returns 0 to 25, so 3 gives
        // 'D', and a decoy may repeat a real letter.
        letterList.add(String.valueOf((char)(mainActivity.rand.nextInt(26) + 'A')));
        letterList.add(String.valueOf((char)(mainActivity.rand.nextInt(26) + 'A')));

        // Shuffling keeps the real letters from always sitting in the first two tiles.
        Collections.shuffle(letterList);

        for (int i = 0; i < 4; i++) {
            TextView textView = viewFactory.newTextViewForScore(badgeViewBounds);

            final String letter = String.valueOf(letterList.get(i));
            textView.setText(letter);

            textView.setBackgroundColor(
                    getResources().getColor(R.color.ColorPrimary));
            final String shortName1 = originalName;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap fills the first empty blank. While both blanks are filled, further
                    // taps do nothing until the wrong-guess reset clears them.
                    if(firstLetters[0].getText().length() == 0) {
                        firstLetters[0].setText(letter);
                    } else if(firstLetters[1].getText().length() == 0) {
                        firstLetters[1].setText(letter);

                        // The comparison is exact, including case, against the first two
                        // characters of the full name.
                        if(firstLetters[0].getText().equals(String.valueOf(shortName1.charAt(0))) && firstLetters[1].getText().equals(String.valueOf(shortName1.charAt(1)))) {

                            mainActivity.addCoins(200);
                            cardService.updateShowTrueName(card);

                            AnimatorSet animatorSet = new AnimatorSet();

                            AnimatorSet badgeAnimatorSet = AnimatiorHelper.createTadaAnimatorSetAndStart(nameContainerView);
                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(nameContainerView, "alpha", 1f, 0f);
                            fadeOut.setDuration(2000);
                            animatorSet.playSequentially(badgeAnimatorSet, fadeOut);
                            // The tada animation plays before the two-second fade of the name row,
                            // while the tile row fades at the same time.
                            animatorSet.start();

                            ObjectAnimator fadeOut2 = ObjectAnimator.ofFloat(nameContainerView2, "alpha", 1f, 0f);
                            fadeOut2.setDuration(2000);
                            fadeOut2.start();

                            firstLetters[0].setBackgroundColor(getResources().getColor(R.color.std_green));
                            firstLetters[1].setBackgroundColor(getResources().getColor(R.color.std_green));


                            Toast.makeText(mainActivity,
                                    mainActivity.getString(R.string.you_have_received, ActivityUtils.formatCurrency(200)),
                                    Toast.LENGTH_LONG).show();

                            // The reveal and the callback wait for the whole sequence to end, so
                            // the name appears only after the row has faded.
                            animatorSet.addListener(new OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    playerNameView.setText(shortName1);
                                    playerNameView.setVisibility(View.VISIBLE);
                                    onFinishRunnable.run();
                                }
                            });
                        } else {
                            firstLetters[0].setBackgroundColor(getResources().getColor(R.color.red_ea));
                            firstLetters[1].setBackgroundColor(getResources().getColor(R.color.red_ea));

                            AnimatorSet animatorSet = new AnimatorSet();
                            // A one-second horizontal shake whose swings shrink from 25 to 6
                            // pixels before settling back at 0.
                            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(nameContainerView, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
                            animatorSet.playTogether(scaleDown);
                            animatorSet.setDuration(1000);
                            animatorSet.start();

                            animatorSet.addListener(new OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Resetting the colour and text after the shake lets the
                                    // player guess again.
                                    firstLetters[0].setBackgroundColor(getResources().getColor(R.color.ColorAccent));
                                    firstLetters[1].setBackgroundColor(getResources().getColor(R.color.ColorAccent));
                                    firstLetters[0].setText("");
                                    firstLetters[1].setText("");
                                }
                            });
                        }

                    }
                }
            });
            nameContainerView2.addView(textView);

            if(i != 3) {
                TextView marginTextView = viewFactory.newTextViewForScore(badgeGapBounds);
                nameContainerView2.addView(marginTextView);
            }
        }
    }

    private Resources getResources() {
        return mainActivity.getResources();
    }

}
