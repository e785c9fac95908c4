/*
 * Common contract for each reward kind: render into a container, apply the reward and return the
 * object that produces, confirm to the user, and give a text label and an image.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.solvenix.dogefut21.app.MainActivity;

public interface RewardItem {

    void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isCustomReward);

    Object insertReward(MainActivity activity);

    void showInfo(MainActivity activity);

    String getDescription(MainActivity activity);

    Bitmap getBitmap(MainActivity activity);
}
