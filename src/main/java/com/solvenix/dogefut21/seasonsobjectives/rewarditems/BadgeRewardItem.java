/*
 * Grants one club's badge, keyed by club id; every method looks the club up again through the club
 * DAO rather than holding it. fillReward renders the badge view into the given container.
 * insertReward hands the club to the card service's inventory method and returns its result.
 * showInfo toasts a confirmation, and getDescription and getBitmap build a label and an asset
 * image from the same id.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class BadgeRewardItem implements RewardItem
{

    private int clubId;

    public BadgeRewardItem(int clubId) {
        this.clubId = clubId;
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isCustomReward) {
        Club club = activity.getAppManager().getClubDao().findById(clubId);
        // A missing club fails here, before any view is built or added to the container.
        if(club == null)
            throw new RuntimeException("Club not found, clubId: "+clubId);
        CardUtils.createAndAddSBClubView(activity, viewGroup, club, false);
    }

    @Override
    public Object insertReward(MainActivity activity) {
        Club club = activity.getAppManager().getClubDao().findById(clubId);

        return activity.getAppManager().getCardService().addToInventoryItemInner(club);
    }

    @Override
    public void showInfo(MainActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.badge_has_been_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getDescription(MainActivity activity) {
        Club club = activity.getAppManager().getClubDao().findById(clubId);
        // The label is the club's short name followed by " Badge".
        return club.shortName+" Badge";
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        return new ActivityUtils(activity).getPngBadgeBitmapFromAsset(clubId);
    }
}
