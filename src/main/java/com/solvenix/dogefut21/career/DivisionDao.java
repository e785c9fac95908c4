/*
 * Builds each Division on demand: every getDivision call returns a new object with fresh lists.
 * Rewards rise as the number falls, from 2000 coins and a SILVER pack in division 10 to 20000
 * coins and a PLUS_86 pack in division 1. getNextDivision applies a season's points to these
 * thresholds to pick the next season's division.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.sbc.AnyPlayersRequirement;
import com.solvenix.dogefut21.sbc.ExactlyBronzeRequirement;
import com.solvenix.dogefut21.sbc.ExactlyGoldRequirement;
import com.solvenix.dogefut21.sbc.ExactlySilverRequirement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ten season battle divisions. The three lowest play bronze, silver and gold squads; from
 * division 7 any card may play except icons, which come in from division 3.
 */
public class DivisionDao {

    /**
     * Season points (3 a win, 1 a draw over the ten matches) that promote, or win division 1.
     */
    public static final int PROMOTION_POINTS = 20;
    /**
     * Fewer season points than this relegate (division 10 cannot go down).
     */
    public static final int RELEGATION_POINTS = 10;
    /**
     * Example: 6 wins and 2 draws make 20 points and promote; 3 wins and 1 draw make 10 and stay
     * up.
     */
    public static final int SEASON_MATCHES = 10;

    /**
     * division must be 1 to 10.
     */
    public static Division getDivision(int division) {
        // Icons are barred in divisions 4 to 7; divisions 1 to 3 pass an empty list, so nothing is
        // barred there.
        List<CardType> icons = Arrays.asList(CardType.LEGEND, CardType.LEGENDP);
        switch (division) {
            case 10:
                return new Division(10, Arrays.asList(CardType.NONRARE_BRONZE, CardType.RARE_BRONZE, CardType.TOTW_BRONZE), null,
                        new ExactlyBronzeRequirement(), 2000, PackReward.SILVER);
            case 9:
                return new Division(9, Arrays.asList(CardType.NONRARE_SILVER, CardType.RARE_SILVER, CardType.TOTW_SILVER), null,
                        new ExactlySilverRequirement(), 3000, PackReward.GOLD);
            case 8:
                return new Division(8, Arrays.asList(CardType.NONRARE_GOLD, CardType.RARE_GOLD, CardType.TOTW_GOLD), null,
                        new ExactlyGoldRequirement(), 4000, PackReward.ALLGOLD);
            case 7:
                return new Division(7, null, icons, new AnyPlayersRequirement(), 5000, PackReward.PLUS_80);
            case 6:
                return new Division(6, null, icons, new AnyPlayersRequirement(), 6000, PackReward.PLUS_81);
            case 5:
                return new Division(5, null, icons, new AnyPlayersRequirement(), 8000, PackReward.PLUS_82);
            case 4:
                return new Division(4, null, icons, new AnyPlayersRequirement(), 10000, PackReward.PLUS_83);
            case 3:
                return new Division(3, null, new ArrayList<CardType>(), new AnyPlayersRequirement(), 12000, PackReward.PLUS_84);
            case 2:
                return new Division(2, null, new ArrayList<CardType>(), new AnyPlayersRequirement(), 15000, PackReward.PLUS_85);
            // Any value outside 2 to 10, such as 0 or 11, lands here and yields division 1.
            default:
                return new Division(1, null, new ArrayList<CardType>(), new AnyPlayersRequirement(), 20000, PackReward.PLUS_86);
        }
    }

    /**
     * The division after a season of seasonPoints: one up at PROMOTION_POINTS or more, one down
     * below RELEGATION_POINTS, else the same; always within 1 to 10.
     */
    public static int getNextDivision(int division, int seasonPoints) {
        // Checked first, so 20 or more always promotes; in division 1 the max keeps the result at
        // 1.
        if (seasonPoints >= PROMOTION_POINTS) {
            return Math.max(1, division - 1);
        }
        // Example: division 5 with 9 points goes to 6, with 15 stays at 5, and with 22 goes to 4;
        // division 10 with 9 stays at 10.
        if (seasonPoints < RELEGATION_POINTS) {
            return Math.min(10, division + 1);
        }
        return division;
    }
}
