package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of finishing and showing challenges, and the squad reading the requirements share.
 */
public class SBCHelper {
    /**
     * Number of squad slots on the pitch; bench slots follow them.
     */
    static final int PITCH_SIZE = 11;

    /**
     * Inserts the challenge's reward; with showReward the reward also announces itself.
     */
    public static void addSBCReward(SquadBuilderChallange squadBuilderChallange, MainActivity mainActivity, boolean showReward) {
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
        if (squadBuilderChallange.rewardItem instanceof CardRewardItem) {
            return ((CardRewardItem) squadBuilderChallange.rewardItem).getCard(mainActivity).name;
        }
        return "";
    }

    /**
     * The cards on the pitch, empty slots left out.
     */
    public static List<SBCard> getPitchCards(SquadBuilder squadBuilder) {
        List<SBCard> cards = new ArrayList<>();
        for (int i = 0; i < PITCH_SIZE; i++) {
            SBCard card = squadBuilder.getCardAt(i);
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    static boolean isGold(SBCard card) {
        return card.getOverall() >= 75;
    }

    public static boolean isSilver(SBCard card) {
        return card.getOverall() >= 65 && card.getOverall() < 75;
    }

    static boolean isBronze(SBCard card) {
        return card.getOverall() < 65;
    }

    /**
     * A nation's display name: its name is the name of a string resource.
     */
    static String getNationName(MainActivity mainActivity, NationDao nationDao, int nationId) {
        String name = ((Nation) nationDao.findById(nationId)).name;
        int resId = mainActivity.getResources().getIdentifier(name, "string", mainActivity.getPackageName());
        return resId != 0 ? mainActivity.getString(resId) : name;
    }
}
