/*
 * Same case screen as DropFragment, but the draw and bitmap preparation happen earlier. bounce
 * asks ActivityInterface for the draw and creates a BitmapViewCreator as soon as the drop starts,
 * using the used indexes and a card size of height * 4/3 by height. openCase receives that creator
 * along with the empty images array and map. Only after the 1.8x scale finishes does the creator
 * fill them, just before DropView.start reads the map. Setup, the server-date gate and the
 * back-press flag follow the same order as in DropFragment.
 */
package com.solvenix.dogefut21.drop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenPresenter;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.market.ServerDateEndPointDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import jp.wasabeef.blurry.Blurry;

public class DropFragmentDogeFut extends FiveDragonsFragment implements PackOpenPresenter.BackPressedController{
    private Pack aCase;
    private ActivityUtils activityUtils;
    private ViewGroup mainContainer;
    private ViewGroup caseImage;
    private DropView gameView;
    private TextView textKeyView;
    private TextView openCaseNameView;
    private View glassView;
    private View progressContainerView;
    private GridView gridView;
    private View openButton;
    private View separatorView1;
    private View separatorView2;
    private View infoView;

    /**
     * Host callbacks, matching DropFragment's except that gotoInspect takes this class;
     * setCaseItems runs in the date callback before getCaseItems is read.
     */
    public interface ActivityInterface {

        boolean hasEnoughCoins();
        void setCaseItems(int day, int month);
        DrawGenerator draw();
        List<RewardItem> getCaseItems();
        Rarity getRarity(RewardItem rewardItem);
        Random getRand();
        boolean getShowPrice();
        Pack getCase();
        void gotoInspect(DropFragmentDogeFut dropFragment);
    }

    /**
     * Read at the start of initFragment, so the host has to assign it before the fragment
     * initialises.
     */
    ActivityInterface activityInterface;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return (ViewGroup) inflater.inflate( R.layout.fragment_drop, container, false);
    }

    @Override
    protected void initFragment() {
        activityUtils = new ActivityUtils(activity);
        aCase = activityInterface.getCase();
        mainContainer = mainView.findViewById(R.id.main_containter);
        glassView = mainView.findViewById(R.id.glass);
        caseImage = mainContainer.findViewById(R.id.case_image);
        caseImage.setBackground(activityUtils.getPackFromAsset(aCase.fileName));
        textKeyView = mainView.findViewById(R.id.key_text);
        openCaseNameView = mainView.findViewById(R.id.open_case_name);
        openCaseNameView.setText(activity.getString(R.string.cs_open_case, aCase.name));
        progressContainerView = mainView.findViewById(R.id.progress_container);

        int price = aCase.getPrice();
        // A hidden price removes the key text from the layout entirely.
        if(activityInterface.getShowPrice()) {
            textKeyView.setText(activity.getString(R.string.cs_case_price, ActivityUtils.formatCurrency(price)));
        }   else {
            textKeyView.setVisibility(View.GONE);
        }

        gameView = mainContainer.findViewById(R.id.gameView);
        // The surface draws above the window with transparency, so the blurred container and the
        // glass remain visible under clear pixels.
        gameView.setZOrderOnTop(true);
        gameView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        gridView = mainView.findViewById(R.id.gridview);
        separatorView1 = mainView.findViewById(R.id.separator);
        separatorView2 = mainView.findViewById(R.id.separator2);
        infoView = mainView.findViewById(R.id.info);

        openButton = mainView.findViewById(R.id.open);
        // Kept hidden until the server date has set the case items.
        openButton.setVisibility(View.GONE);
        gridView.setNumColumns(4);
        openButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
               // A refused tap shows a toast, calls reset() and leaves every widget unchanged.
               if(!activityInterface.hasEnoughCoins()) {
                   Toast.makeText(activity.getApplicationContext(),
                           getString(R.string.not_enough_coins),
                           Toast.LENGTH_SHORT).show();
                   reset();
                   return;
               }

                // Back stays blocked until the DropView finish listener sets the flag again.
                canBeBackPressed = false;
                separatorView1.setVisibility(View.GONE);
                separatorView2.setVisibility(View.INVISIBLE);
                infoView.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                openButton.setVisibility(View.GONE);
                textKeyView.setVisibility(View.GONE);
               bounce();
            }
        });

        // Nothing runs if the fragment has stopped being active by the time the date returns.
        new ServerDateEndPointDao(activity).getServerDateCached(new ServerDateEndPointDao.OnPostExecuteServerDateListener() {

            @Override
            public void onPostExecute(Long time) {
                if(isInActiveState()) {
                    // Without a date, an error dialog is shown and the open button never appears.
                    if (time == null) {
                        progressContainerView.setVisibility(View.GONE);
                        DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), activity.getString(R.string.server_date_error));
                        return;
                    }

                    progressContainerView.setVisibility(View.GONE);
                    Calendar currentDate = GregorianCalendar.getInstance();
                    currentDate.setTimeInMillis(time);

                    // The zero-based month means 31 December is passed as day 31, month 11.
                    activityInterface.setCaseItems(currentDate.get(Calendar.DAY_OF_MONTH), currentDate.get(Calendar.MONTH));
                    DrawItemAdapter adapter = new DrawItemAdapter(activity, gridView, activityInterface.getCaseItems(), inflater);
                    gridView.setAdapter(adapter);

                    openButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * False only between a successful tap and the end of the draw.
     */
    private boolean canBeBackPressed = true;
    @Override
    public boolean getCanBeBackPressed() {
        return canBeBackPressed;
    }

    /**
     * Starts the 1500 ms drop, then draws the result and prepares the bitmaps while the drop runs,
     * rather than after it. The image starts with its top at minus its own height and ends centred
     * in the container.
     */
    private void bounce() {
        float originalPos = caseImage.getY();

        caseImage. setTranslationY(-originalPos-caseImage.getHeight());
        float startPos = mainContainer.getHeight()/2.0f - caseImage.getHeight()/2.0f - originalPos;
        ObjectAnimator animation = ObjectAnimator.ofFloat(caseImage, "translationY", startPos);
        animation.setDuration(1500);
        animation.setInterpolator(new BounceInterpolator());
        animation.start();

        List<RewardItem> rewardItems = activityInterface.getCaseItems();
        // The draw happens here, at tap time, instead of after the drop.
        DrawGenerator generator = activityInterface.draw();
        Set<Integer> usedIndexes = generator.getUsedIndexes();
        int[] imageIndexes = generator.getImageIndexes()[0];
        Log.i("smok", "ImageIndexes: " + imageIndexes);

        // The height is read at tap time and fixes the card size passed below, for example 480 by
        // 360 for a view 360 pixels high.
        int height = gameView.getHeight();

        // Left empty here; fillMap fills them in the scale-end listener, and nothing reads them
        // before that.
        Bitmap[] images = new Bitmap[rewardItems.size()];
        Map<Integer, Bitmap> imagesMap = new HashMap<>();

        BitmapViewCreator bitmapViewCreator = new BitmapViewCreator(mainView, activity, rewardItems, usedIndexes, height * 4/3, height);
        // init runs now, during the drop; its results are collected later by fillMap.
        bitmapViewCreator.init();

        animation.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                openCase(images, imagesMap, imageIndexes, bitmapViewCreator);
            }
        });
    }

    /**
     * Scales the case, then blurs, reveals and starts the game with the bitmaps the creator fills.
     */
    private void openCase(Bitmap[] images, Map<Integer, Bitmap> imagesMap, int[] imageIndexes, BitmapViewCreator bitmapViewCreator) {
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(caseImage, "scaleX", 1.8f);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(caseImage, "scaleY", 1.8f);
        scaleXAnimation.setDuration(400);
        scaleYAnimation.setDuration(400);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(scaleXAnimation, scaleYAnimation);

        // The listener is attached before animationSet.start, so the whole sequence is driven by
        // the end of the scale.
        animationSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Blurs the container behind the game view, radius 25 on a half-size sample.
                Blurry.with(activity).radius(25).sampling(2).onto(mainContainer);

                // Game view and glass unfold vertically together over 400 ms.
                ObjectAnimator reveal = ObjectAnimator.ofFloat(gameView, "scaleY", 0.0f, 1.0f);
                reveal.setDuration(400);
                reveal.setInterpolator(new AccelerateInterpolator());
                reveal.start();

                ObjectAnimator glass = ObjectAnimator.ofFloat(glassView, "scaleY", 0.0f, 1.0f);
                glass.setDuration(400);
                glass.setInterpolator(new AccelerateInterpolator());
                glass.start();
                // Has to run before gameView.start below, which reads imagesMap. It runs after the
                // reveal animators start, so the view is already unfolding while the map is
                // filled.
                bitmapViewCreator.fillMap(images, imagesMap);
                glassView.setVisibility(View.VISIBLE);

                // Opens the inspect screen when the draw finishes, then lets back work again.
                gameView.setOnFinishDrawListener(() -> {
                    activityInterface.gotoInspect(DropFragmentDogeFut.this);
                    canBeBackPressed = true;
                });
                gameView.start(imagesMap, imageIndexes, activityInterface.getRand());
            }
        });
        animationSet.start();
    }
}
