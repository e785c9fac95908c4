/*
 * Unlocks achievements after a pack is opened, based on the total opened-pack count and the cards
 * in the pack just opened. The count thresholds are cumulative, so every tier below the current
 * count is requested again on each call. The card-based checks scan packInfo.cards and skip
 * entries whose card is null.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.gamemodel.CardType;

public class AchievementsManager {
    public static void checkAchievements(MainActivity mainActivity, PackInfo packInfo) {
        int packs = mainActivity.getStateService().getOpenedPackCount();
        
        // Strict comparisons: exactly 50 packs unlocks nothing, 51 unlocks the first tier, and 201
        // unlocks the first two.
        if (packs > 50) {
            mainActivity.unlockAchievements(R.string.achievement_good_start);
        }
        if (packs > 200) {
            mainActivity.unlockAchievements(R.string.achievement_good_job);
        }
        if (packs > 500) {
            mainActivity.unlockAchievements(R.string.achievement_experienced_pack_opener);
        }
        if (packs > 1000) {
            mainActivity.unlockAchievements(R.string.achievement_pro_pack_opener);
        }
        if (packs > 2000) {
            mainActivity.unlockAchievements(R.string.achievement_packman);
        }
        
        if(isLucky(packInfo)) {
            mainActivity.unlockAchievements(R.string.achievement_lucky);
        }

        // maxCard gives 0 for a pack with no cards, so this check then fails.
        if(maxCard(packInfo) >= 93) {
            mainActivity.unlockAchievements(R.string.achievement_top_player);
        }

        if(hasLegend(packInfo)) {
            mainActivity.unlockAchievements(R.string.achievement_icon);
        }
    }

    /**
     * Running maximum that starts at 0, so null cards and empty packs leave the result at 0.
     */
    private static int maxCard(PackInfo packInfo) {
        int max = 0;
        for(CardInfo cardInfo : packInfo.cards) {
            if(cardInfo.card != null) {
                if (cardInfo.card.overall > max) {
                    max = cardInfo.card.overall;
                }
            }
        }
        return max;
    }

    /**
     * Returns on the first LEGEND or LEGENDP card found.
     */
    private static boolean hasLegend(PackInfo packInfo) {
        for(CardInfo cardInfo : packInfo.cards) {
            if(cardInfo.card != null) {
                if (cardInfo.card.cardType == CardType.LEGEND || cardInfo.card.cardType == CardType.LEGENDP) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Lucky means at least two cards rated 85 or higher. For example, overalls 86, 85 and 70 give
     * value 2, which returns true, while a single 90 gives 1, which returns false.
     */
    public static boolean isLucky(PackInfo packInfo) {
        int value = 0;
        for(CardInfo cardInfo : packInfo.cards) {
            if(cardInfo.card != null) {
                if(cardInfo.card.overall >= 85) {
                    value ++;
                }
            }
        }

        return value > 1;
    }
}
