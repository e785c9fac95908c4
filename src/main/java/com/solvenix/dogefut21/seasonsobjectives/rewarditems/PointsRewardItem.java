/*
 * Grants a fixed number of points. For display it reuses the coins view and the coins confirmation
 * string. The amount is formatted with formatPoints, and a bundled points drawable is shown.
 * insertReward changes nothing and returns null, and getPoints exposes the raw amount.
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

public class PointsRewardItem implements RewardItem {

    private int points;

    public PointsRewardItem(int points) {
        this.points = points;
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isOakStory) {
        // The points value goes in where the coins view takes its amount, together with the
        // caller's flag.
        CardUtils.createAndAddCoinsView(activity, points, viewGroup, isOakStory);
    }

    @Override
    public void showInfo(MainActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.coins_has_been_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object insertReward(MainActivity activity) {
        return null;
    }

    @Override
    public String getDescription(MainActivity activity) {
        return ActivityUtils.formatPoints(points);
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.po_points);
    }

    public int getPoints() {
        return points;
    }
}
