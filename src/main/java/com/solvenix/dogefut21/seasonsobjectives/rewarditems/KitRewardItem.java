/*
 * Grants one club kit, keyed by kit id. The static getCustomKitReward factories turn a custom kit
 * index into that id through getCustomKitId. fillReward looks the kit up and picks the card-style
 * kit view or the view without a card. insertReward, getDescription and fillReward each repeat the
 * DAO lookup, and only fillReward throws on a missing kit.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.ClubKit;

public class KitRewardItem implements RewardItem {

    private int kitId;
    /**
     * Stays false unless the two-argument constructor sets it; the one-argument index factory sets
     * it to true.
     */
    private boolean showCard = false;



    public KitRewardItem(int kitId) {
        this.kitId = kitId;
    }

    public KitRewardItem(int kitId, boolean showCard) {
        this.kitId = kitId;
        this.showCard = showCard;
    }

    public static KitRewardItem getCustomKitReward(int customKitIndex)
    {
        return getCustomKitReward(customKitIndex, true);
    }

    public static KitRewardItem getCustomKitReward(int customKitIndex, boolean showCard)
    {
        return (new KitRewardItem(getCustomKitId(customKitIndex), showCard));
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isOakStory) {
        ClubKit clubKit = activity.getAppManager().getClubKitDao().findById(kitId);

        if(clubKit == null)
            throw new RuntimeException("Kit not found, kitId: "+kitId);

        // Either flag alone selects the card view: showCard false with isOakStory true still takes
        // the first branch, and only both false gives the view without a card.
        if(showCard || isOakStory)
            CardUtils.createAndAddSBClubKitView(activity, clubKit, viewGroup, activity.getAppManager().getLeagueDao(), false);
        else
            CardUtils.createAndAddClubKitWithoutCardView(activity, clubKit, viewGroup);
    }


    @Override
    public Object insertReward(MainActivity activity) {
        ClubKit clubKit = activity.getAppManager().getClubKitDao().findById(kitId);

        return activity.getAppManager().getCardService().addToInventoryItemInner(clubKit);
    }

    @Override
    public void showInfo(MainActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.kit_has_been_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getDescription(MainActivity activity) {
        return activity.getAppManager().getClubKitDao().findById(kitId).getName(activity);
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        throw new UnsupportedOperationException("Dla kit\u00f3w jeszcze nie ma tej metody");
    }

    /**
     * Custom kit ids are spaced ten apart from 9: index 0 gives 9, and index 2 gives 9 + 2*10 =
     * 29.
     */
    public static int getCustomKitId(int customKitIndex) {
        int baseId = 9;
        return baseId+customKitIndex*10;
    }
}
