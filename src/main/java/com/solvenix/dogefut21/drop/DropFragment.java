/*
 * Shows a case screen with the case image, an optional price and a grid of the rewards the case
 * can hold, and on a tap plays an opening sequence that ends in a drawn result. initFragment wires
 * the views and requests the cached server date. Only once a date arrives are the case items set
 * for that day and month, the grid filled and the open button shown. A tap checks coins, hides the
 * browsing widgets and calls bounce, whose animation end calls openCase. openCase renders the used
 * items to bitmaps, enlarges and blurs the case, and passes the bitmaps to the DropView. All game
 * data comes through ActivityInterface, and canBeBackPressed stays false from the tap until the
 * DropView reports that it has finished.
 */
package com.solvenix.dogefut21.drop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.solvenix.dogefut21.app.MainActivity;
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

public class DropFragment extends FiveDragonsFragment implements PackOpenPresenter.BackPressedController{
    /**
     * Set from ActivityInterface.getCase in initFragment; its fileName, name and price fill the
     * header views.
     */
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
     * Host callbacks for every piece of game data. setCaseItems is called in the server-date
     * callback before getCaseItems, and openCase later reads the same list. draw is called once
     * per opening, and the used indexes of its generator are matched against positions in that
     * list.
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
        void gotoInspect(DropFragment dropFragment);
    }

    /**
     * Package-private and read first thing in initFragment through getCase, so it has to be
     * assigned before the fragment initialises.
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
        // When the price is not shown, the key text is removed from the layout rather than left
        // blank.
        if(activityInterface.getShowPrice()) {
            textKeyView.setText(activity.getString(R.string.cs_case_price, ActivityUtils.formatCurrency(price)));
        }   else {
            textKeyView.setVisibility(View.GONE);
        }

        gameView = mainContainer.findViewById(R.id.gameView);
        // Putting the DropView surface above the window with a transparent pixel format lets the
        // blurred container and the glass show through wherever the game leaves pixels clear.
        gameView.setZOrderOnTop(true);
        gameView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        gridView = mainView.findViewById(R.id.gridview);
        separatorView1 = mainView.findViewById(R.id.separator);
        separatorView2 = mainView.findViewById(R.id.separator2);
        infoView = mainView.findViewById(R.id.info);

        openButton = mainView.findViewById(R.id.open);
        // Hidden until the server date arrives, so the case cannot be opened before its items are
        // set.
        openButton.setVisibility(View.GONE);
        gridView.setNumColumns(4);
        openButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
               // Without enough coins the tap is refused with a toast, reset() is called and the
               // method returns before any widget changes.
               if(!activityInterface.hasEnoughCoins()) {
                   Toast.makeText(activity.getApplicationContext(),
                           getString(R.string.not_enough_coins),
                           Toast.LENGTH_SHORT).show();
                   reset();
                   return;
               }

                // Back is blocked from here until the DropView finish listener restores it,
                // covering the drop, scale and draw animations.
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

        // The cached server date decides which items the case holds; the callback does nothing
        // once the fragment is no longer active, so it never touches views after the fragment
        // leaves.
        new ServerDateEndPointDao(activity).getServerDateCached(new ServerDateEndPointDao.OnPostExecuteServerDateListener() {

            @Override
            public void onPostExecute(Long time) {
                if(isInActiveState()) {
                    // A null date ends setup with an error dialog; the grid stays empty and the
                    // open button stays hidden, so this case cannot be opened.
                    if (time == null) {
                        progressContainerView.setVisibility(View.GONE);
                        DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), activity.getString(R.string.server_date_error));
                        return;
                    }

                    progressContainerView.setVisibility(View.GONE);
                    Calendar currentDate = GregorianCalendar.getInstance();
                    currentDate.setTimeInMillis(time);

                    // Calendar.MONTH is zero-based, so a date of 5 March passes day 5 and month 2.
                    activityInterface.setCaseItems(currentDate.get(Calendar.DAY_OF_MONTH), currentDate.get(Calendar.MONTH));
                    DrawItemAdapter adapter = new DrawItemAdapter(activity, gridView, activityInterface.getCaseItems(), inflater);
                    gridView.setAdapter(adapter);

                    openButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reported through getCanBeBackPressed; it is true except while an opening is running.
     */
    private boolean canBeBackPressed = true;
    @Override
    public boolean getCanBeBackPressed() {
        return canBeBackPressed;
    }


    /**
     * Builds one card at a 4:3 width to height ratio. The item is scaled to the full height
     * keeping its aspect ratio and centred over a black fill with 0x33 alpha. The rarity gradient
     * is drawn first, at 362/512 of the height, so the item sits on top of it. For height 300 and
     * a 200x400 item, the item becomes 150x300 on a 400x300 card at x = 125, and the gradient
     * starts at y = 212, since integer division rounds down.
     */
    public static Bitmap getBitmapForDraw(int height, Bitmap frontBitmapScale, Bitmap frontGradient) {
        int bitmapWidth = frontBitmapScale.getWidth();
        int bitmapHeight = frontBitmapScale.getHeight();

        int newHeight = height;
        int newWidth = bitmapWidth* height / bitmapHeight;
        frontBitmapScale = Bitmap.createScaledBitmap(frontBitmapScale, newWidth, newHeight, false);

        int resultHeight = height;
        int resultWidth = resultHeight  * 4/3 ;

        Bitmap result = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#33000000"));
        canvas.drawBitmap(frontGradient, 0, 362 * newHeight / 512, null);
        canvas.drawBitmap(frontBitmapScale, (resultWidth - newWidth)/2, 0, null);
        return  result;
    }

    /**
     * Drops the case image from just above the top edge to the vertical centre of the container,
     * then runs openCase. For a container 1000 high and an image 200 high at y 100, the image
     * starts at translation -300 (top at -200, fully hidden) and ends at translation 300 (top at
     * 400, centre at 500).
     */
    private void bounce() {
        float originalPos = caseImage.getY();

        caseImage. setTranslationY(-originalPos-caseImage.getHeight());
        float startPos = mainContainer.getHeight()/2.0f - caseImage.getHeight()/2.0f - originalPos;
        ObjectAnimator animation = ObjectAnimator.ofFloat(caseImage, "translationY", startPos);
        animation.setDuration(1500);
        animation.setInterpolator(new BounceInterpolator());
        animation.start();

        animation.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                openCase();
            }
        });
    }

    /**
     * All bitmap work is done here, before the scale animation starts, and it is sized from the
     * game view's height at that moment.
     */
    private void openCase() {
        List<RewardItem> rewardItems = activityInterface.getCaseItems();
        DrawGenerator generator = activityInterface.draw();
        Set<Integer> usedIndexes = generator.getUsedIndexes();
        // Only the first row of image indexes is used; the DropView receives it together with the
        // bitmap map.
        int[] imageIndexes = generator.getImageIndexes()[0];
        Log.i("smok", "ImageIndexes: " + imageIndexes);

        int height = gameView.getHeight();

        Map<Rarity, Bitmap> rarityBitmaps = new HashMap<>();
        for(Rarity rarity: Rarity.values()) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), rarity.getGradientResIdForDraw());
            // Gradients are decoded once per rarity and scaled to card width by 150/512 of the
            // height. Drawn from 362/512 of the height, they end at the bottom edge, so items
            // sharing a rarity reuse one bitmap.
            rarityBitmaps.put(rarity, Bitmap.createScaledBitmap(bitmap, height * 4/3, height * 150 / 512, false));
        }

        Bitmap[] images = new Bitmap[rewardItems.size()];
        Map<Integer, Bitmap> imagesMap = new HashMap<>();

        // Only indexes the generator used get a bitmap. The others stay null in images and absent
        // from imagesMap, which is keyed by the item's position in the list.
        for(int i=0; i < rewardItems.size();i++) {
            if (!usedIndexes.contains(i)) {
                continue;
            }
            RewardItem rewardItem = rewardItems.get(i);
            images[i] = getBitmapForDraw(height, rewardItem.getBitmap(((MainActivity) activity)), rarityBitmaps.get(activityInterface.getRarity(rewardItem)));
            imagesMap.put(i, images[i]);
        }

        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(caseImage, "scaleX", 1.8f);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(caseImage, "scaleY", 1.8f);
        scaleXAnimation.setDuration(400);
        scaleYAnimation.setDuration(400);

        // The case grows to 1.8 times its size over 400 ms, and the blur, reveal and game start
        // all wait for that to end.
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(scaleXAnimation, scaleYAnimation);
        animationSet.start();

        animationSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Blurs the container behind the game view with radius 25 on a half-size sample.
                Blurry.with(activity).radius(25).sampling(2).onto(mainContainer);

                // The game view and the glass overlay unfold vertically from zero height together
                // over 400 ms.
                ObjectAnimator reveal = ObjectAnimator.ofFloat(gameView, "scaleY", 0.0f, 1.0f);
                reveal.setDuration(400);
                reveal.setInterpolator(new AccelerateInterpolator());
                reveal.start();

                ObjectAnimator glass = ObjectAnimator.ofFloat(glassView, "scaleY", 0.0f, 1.0f);
                glass.setDuration(400);
                glass.setInterpolator(new AccelerateInterpolator());
                glass.start();
                glassView.setVisibility(View.VISIBLE);

                // Set before start, so the end of the draw first opens the inspect screen and only
                // then re-enables back.
                gameView.setOnFinishDrawListener(() -> {
                    activityInterface.gotoInspect(DropFragment.this);
                    canBeBackPressed = true;
                });
                gameView.start(imagesMap, imageIndexes, activityInterface.getRand());
            }
        });
    }
}
