/*
 * Grants a fixed amount of coins. fillReward shows a coins view and passes its isOakStory flag
 * through unchanged. insertReward credits the amount straight to the activity. getDescription
 * returns the formatted amount, and getBitmap decodes a bundled coin drawable.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class CoinsRewardItem implements RewardItem {

    private int coins;

    public CoinsRewardItem(int coins) {
        this.coins = coins;
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isOakStory) {
        CardUtils.createAndAddCoinsView(activity, coins, viewGroup, isOakStory);
    }

    @Override
    public void showInfo(MainActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.coins_has_been_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object insertReward(MainActivity activity) {
        activity.addCoins(coins);
        // No inventory object is created for coins, so there is nothing to hand back and null is
        // returned.
        return null;
    }

    @Override
    public String getDescription(MainActivity activity) {
        return ActivityUtils.formatCurrency(coins);
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.such_coins);
    }
}
