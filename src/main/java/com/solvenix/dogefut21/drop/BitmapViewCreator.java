/*
 * Scales the pictures of the reward items that the reel uses, once, and copies them into the
 * caller's arrays. init must run before fillMap, which reads the bitmaps init built; items off the
 * reel stay null and are skipped.
 */
package com.solvenix.dogefut21.drop;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Makes the reel's pictures for the drawn case: each used reward item's picture, scaled to the
 * reel's cell size. init prepares them while the case still bounces; fillMap hands them over.
 */
public class BitmapViewCreator {
    private final FragmentActivity activity;
    private final List<RewardItem> rewardItems;
    private final Set<Integer> usedIndexes;
    private final int width;
    private final int height;
    private Bitmap[] bitmaps;

    public BitmapViewCreator(View mainView, FragmentActivity activity, List<RewardItem> rewardItems,
                             Set<Integer> usedIndexes, int width, int height) {
        this.activity = activity;
        this.rewardItems = rewardItems;
        this.usedIndexes = usedIndexes;
        this.width = width;
        this.height = height;
    }

    public void init() {
        bitmaps = new Bitmap[rewardItems.size()];
        for (int i = 0; i < rewardItems.size(); i++) {
            // Unused indexes are never shown, so they get no picture.
            if (usedIndexes.contains(i)) {
                Bitmap picture = rewardItems.get(i).getBitmap((MainActivity) activity);
                // Scaling to the reel cell size here gives the reel ready-sized bitmaps; filtering
                // is off, so the scaled picture uses nearest-neighbour sampling.
                bitmaps[i] = Bitmap.createScaledBitmap(picture, width, height, false);
            }
        }
    }

    /**
     * images must be at least as long as the reward item list; slots of unused items are left as
     * they were in both images and imagesMap.
     */
    public void fillMap(Bitmap[] images, Map<Integer, Bitmap> imagesMap) {
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                images[i] = bitmaps[i];
                imagesMap.put(i, bitmaps[i]);
            }
        }
    }
}
