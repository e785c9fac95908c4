/*
 * Grants a fixed amount of experience. It renders an XP view, describes itself as the amount in
 * parentheses, and decodes a bundled XP icon. showInfo does nothing, and insertReward returns null
 * without changing any state.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;

public class XPRewardItem implements RewardItem {
    private int xp;

    public XPRewardItem(int xp) {
        this.xp = xp;
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isCustomReward) {
        CardUtils.createAndAddXPView(activity, xp, viewGroup);
    }


    @Override
    public void showInfo(MainActivity activity) {

    }

    @Override
    public Object insertReward(MainActivity activity) {
        return null;
    }

    @Override
    public String getDescription(MainActivity activity) {
        // For example, an xp of 150 gives "(150 XP)".
        return "("+xp+" XP)";
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.xp_icon);
    }
}
