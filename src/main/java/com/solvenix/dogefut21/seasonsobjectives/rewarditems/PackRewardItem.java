/*
 * Grants one pack, identified by a pack code string taken either directly or from a PackReward.
 * fillReward, getDescription, getBitmap and getPack each resolve the code through the pack DAO's
 * findByKey. insertReward stores the code through a new MyPacksDao and returns what insertCase
 * returns. showInfo opens a reward dialog built from the code, not a toast.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.mycases.MyPacksDao;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class PackRewardItem implements RewardItem {

    /**
     * Only the code is kept; each method that needs the Pack looks it up again by this key.
     */
    private String packCode;

    public PackRewardItem(String packKey) {
        this.packCode = packKey;
    }

    public PackRewardItem(PackReward packReward) {
        this.packCode = packReward.getPackCode();
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isOakStory) {
        Pack pack = activity.getAppManager().getPackDao().findByKey(getPackCode());
        CardUtils.createAndAddPackView(activity, pack, viewGroup);
    }

    public String getPackCode() {
        return packCode;
    }

    @Override
    public Object insertReward(MainActivity activity) {
        AppManager appManager = activity.getAppManager();

        // A new MyPacksDao is built on each call around the app's pack DAO, and the pack is stored
        // by its code, not as a Pack object.
        return new MyPacksDao(activity, appManager.getPackDao()).insertCase(getPackCode());
    }

    @Override
    public void showInfo(MainActivity activity) {
        AppManager appManager = activity.getAppManager();
        RewardDialogCreator rewardDialogCreator = new RewardDialogCreator(activity, appManager);
        // Only the pack code is supplied to the dialog; the first and third arguments are null.
        rewardDialogCreator.showRewardDialog(null, getPackCode(), null);
    }

    @Override
    public String getDescription(MainActivity activity) {
        Pack pack = activity.getAppManager().getPackDao().findByKey(getPackCode());
        // The description is the resolved pack's name field.
        return pack.name;
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        Pack pack = activity.getAppManager().getPackDao().findByKey(getPackCode());
        return new ActivityUtils(activity).getPackBitmapFromAsset(pack.fileName);
    }

    public Pack getPack(MainActivity mainActivity) {
        return mainActivity.getAppManager().getPackDao().findByKey(getPackCode());
    }
}
