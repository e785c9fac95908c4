/*
 * Two static helpers that work only through a challenge's public fields: one grants the
 * challenge's reward through its RewardItem, and the other resolves the name shown for the
 * challenge.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;

/**
 * Shared steps of finishing and showing challenges.
 */
public class SBCHelper {
    /**
     * Inserts the challenge's reward; with showReward the reward also announces itself.
     */
    public static void addSBCReward(SquadBuilderChallange squadBuilderChallange, MainActivity mainActivity, boolean showReward) {
        // The reward is inserted before showInfo runs, so the announcement always follows the
        // grant; a challenge with a null rewardItem throws here.
        squadBuilderChallange.rewardItem.insertReward(mainActivity);
        if (showReward) {
            squadBuilderChallange.rewardItem.showInfo(mainActivity);
        }
    }

    /**
     * The name resource wins over the plain name; a challenge with neither is named after its
     * reward card.
     */
    public static String getChallengeName(MainActivity mainActivity, SquadBuilderChallange squadBuilderChallange) {
        if (squadBuilderChallange.nameResId != 0) {
            return mainActivity.getString(squadBuilderChallange.nameResId);
        }
        if (squadBuilderChallange.name != null) {
            return squadBuilderChallange.name;
        }
        // The fallback order matters: a nameResId of 0 moves on to the plain name, and only when
        // that is null too is a card reward consulted. Any other reward type gives an empty
        // string.
        if (squadBuilderChallange.rewardItem instanceof CardRewardItem) {
            return ((CardRewardItem) squadBuilderChallange.rewardItem).getCard(mainActivity).name;
        }
        return "";
    }
}
