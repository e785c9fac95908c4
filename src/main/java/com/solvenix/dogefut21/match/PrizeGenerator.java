/*
 * Maps a game mode's progress (a round, a division, a win count or the stage reported by a
 * WorldCupManager) to reward packs, points, coins and display data. The top-level methods are
 * static and rebuild their tables from switch statements or ordered lists on each call, so no
 * state is kept between calls. The two win-count methods scan their list from the last row back to
 * find the highest threshold reached. They then read a drawable through ActivityUtils and a
 * display name for the chosen index. Pack constants from PackReward are either returned as they
 * are or turned into strings with getPackCode.
 */
package com.solvenix.dogefut21.match;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.championssimulation.RewardItems;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.ucl.WorldCupManager;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.solvenix.dogefut21.cards.PackReward.*;

public class PrizeGenerator {

    /**
     * Entry i is the name shown for ranks.get(i) in getRewardForFutChampionsMatches, so these 12
     * names must stay in step with that method's 12 rows.
     */
    private static final String[] RANK_NAMES = new String[] {"Bronze 3", "Bronze 2", "Bronze 1", "Silver 3", "Silver 2", "Silver 1", "Gold 3", "Gold 2", "Gold 1", "Elite 3", "Elite 2", "Elite 1"};


    public static PackReward getPrizeForFriendlyMatch() {
        return PackReward.CLUB;
    }

    /**
     * Each round picks a fixed list of packs, returned as pack codes in list order. Round 0 gives
     * one pack and rounds 1 to 3 have their own lists. Any other value, including 4 and above or a
     * negative round, falls to the default list.
     */
    public static List<String> getTournamentPrizesPacks(int round, int pos) {
        List<PackReward> rewards;
        switch(round) {
            case 0:rewards = Arrays.asList(CLUB); break;
            case 1:rewards = Arrays.asList(PLUS_83, CLUB); break;
            case 2:rewards = Arrays.asList(PLUS_84, PLUS_83, CLUB); break;
            case 3:rewards = Arrays.asList(PLUS_86, PLUS_85, CLUB); break;
            default:rewards = Arrays.asList(PLUS_88, PLUS_87, CLUB); break;
        }

        List<String> out = new ArrayList<>();
        for(PackReward r: rewards) {
            out.add(r.getPackCode());
        }

        return out;
    }

    public static PrizeGenerator.DogempionsReward getDogempionsSinglePlayerReward(WorldCupManager worldCupManager) {
        // Builds a fresh DogempionsReward and fills all three prizes from the single-player table,
        // so the result is ready to read.
        return new PrizeGenerator.DogempionsReward(worldCupManager).getSinglePlayerReward();
    }

    public static PrizeGenerator.DogempionsReward getDogempionsMultiPlayerReward(WorldCupManager worldCupManager) {
        // Builds a fresh DogempionsReward and fills all three prizes from the multiplayer table.
        return new PrizeGenerator.DogempionsReward(worldCupManager).getMultiplayerReward();
    }

    /**
     * Draft-master mode shifts the table down one step by decrementing round, so round 0 reads
     * case -1 and round 4 reads case 3. Any round outside -1..3 after the shift, including
     * anything below -1, lands on the default list. The list comes from Arrays.asList and is
     * fixed-size.
     */
    public static List<PackReward> getDraftPrizesPacks(int round, boolean draftMaster) {
        if(draftMaster) {
            round --;
        }

        switch(round) {
            case -1: return Arrays.asList(GOLD, SILVER, SILVER);
            case 0: return Arrays.asList(PLUS_82, GOLD, GOLD);
            case 1: return Arrays.asList(PLUS_83, ALLGOLD, CLUB);
            case 2: return Arrays.asList(PLUS_84, ALLGOLD, CLUB);
            case 3: return Arrays.asList(PLUS_86, PLUS_84, CLUB);
            default: return Arrays.asList(ICON_MOMENTS_PACK, PLUS_87, CLUB);
        }
    }

    /**
     * A draft master always earns 0 points, whatever the round. Otherwise points rise from 2 at
     * round 1 to 25 at round 4. Rounds -1 and 0, and any value outside -1..4, give 0.
     */
    public static int getDraftPrizesPoints(int round, boolean draftMaster) {
        if(draftMaster) {
            return 0;
        }

        switch(round) {
            case -1: return 0;
            case 0: return 0;
            case 1: return 2;
            case 2: return 4;
            case 3: return 10;
            case 4: return 25;
            default: return 0;
        }
    }

    /**
     * Three-pack reward filled from a WorldCupManager. The prize fields stay null until
     * getMultiplayerReward or getSinglePlayerReward runs. Each of those calls overwrites all three
     * fields and returns this, so it can be chained after the constructor.
     */
    public static class DogempionsReward {
        private WorldCupManager worldCupManager;
        private PackReward prize1, prize2, prize3;

        public DogempionsReward(WorldCupManager worldCupManager) {
            this.worldCupManager = worldCupManager;
        }

        public PackReward getPrize1() {
            return prize1;
        }

        public PackReward getPrize2() {
            return prize2;
        }

        public PackReward getPrize3() {
            return prize3;
        }
        
        /**
         * Tests the manager's checks from amIChampion down to hasAdvancedGroupStage and takes the
         * first that is true. A champion therefore never reaches the later branches. If none
         * holds, the final branch sets the lowest set in this table.
         */
        public PrizeGenerator.DogempionsReward getMultiplayerReward() {
            if(worldCupManager.amIChampion()) {
                prize1 = PLUS_88;
                prize2 = PLUS_87;
                prize3 = ALL_RED;
            } else if(worldCupManager.hasAdvancedSemiFinal()) {
                prize1 = PLUS_87;
                prize2 = PLUS_86;
                prize3 = THREE_RED;
            } else if(worldCupManager.hasAdvancedQuorterFinal()) {
                prize1 = PLUS_86;
                prize2 = PLUS_85;
                prize3 = THREE_RED;
            } else if(worldCupManager.hasAdvancedOneEight()) {
                prize1 = PLUS_85;
                prize2 = PLUS_84;
                prize3 = THREE_RED;
            } else if(worldCupManager.hasAdvancedGroupStage()) {
                prize1 = PLUS_85;
                prize2 = PLUS_83;
                prize3 = THREE_RED;
            } else {
                prize1 = PLUS_84;
                prize2 = PLUS_83;
                prize3 = TWO_RED;
            }
            return this;
        }

        /**
         * Same check order as getMultiplayerReward but with its own table. In the final branch RED
         * is the second prize and PLUS_82 the third.
         */
        public PrizeGenerator.DogempionsReward getSinglePlayerReward() {
            if(worldCupManager.amIChampion()) {
                prize1 = PLUS_88;
                prize2 = PLUS_86;
                prize3 = ALL_RED;
            } else if(worldCupManager.hasAdvancedSemiFinal()) {
                prize1 = PLUS_87;
                prize2 = PLUS_85;
                prize3 = THREE_RED;
            } else if(worldCupManager.hasAdvancedQuorterFinal()) {
                prize1 = PLUS_86;
                prize2 = PLUS_84;
                prize3 = TWO_RED;
            } else if(worldCupManager.hasAdvancedOneEight()) {
                prize1 = PLUS_85;
                prize2 = PLUS_84;
                prize3 = TWO_RED;
            } else if(worldCupManager.hasAdvancedGroupStage()) {
                prize1 = PLUS_84;
                prize2 = PLUS_83;
                prize3 = RED;
            } else {
                prize1 = PLUS_83;
                prize2 = RED;
                prize3 = PLUS_82;
            }
            return this;
        }
    }

    /**
     * One row of the draft-master table: division number, points, coin amount, and the second and
     * third prize packs.
     */
    public static class DraftMasterRank {
        private int division, points, coins;
        private PackReward prize2, prize3;

        public DraftMasterRank(int division, int points, int coins, PackReward prize2, PackReward prize3) {
            this.division = division;
            this.points = points;
            this.coins = coins;
            this.prize2 = prize2;
            this.prize3 = prize3;
        }

        public int getCoins() {
            return coins;
        }

        public int getDivision() {
            return division;
        }

        public int getPoints() {
            return points;
        }

        public PackReward getPrize2() {
            return prize2;
        }

        public PackReward getPrize3() {
            return prize3;
        }
    }

    /**
     * Builds the ten-row table on each call, with division 1 at index 0, and returns the row at
     * division - 1. Division must be 1 to 10, or ArrayList.get throws IndexOutOfBoundsException.
     * Example: division 3 reads index 2, giving 50 points, 200000 coins, PICK_5 and PLUS_87.
     */
    public static DraftMasterRank getRewardForDraftMaster(int division) {
        List<DraftMasterRank> ranks = new ArrayList<>();
        ranks.add(new DraftMasterRank(1, 60, 300000, PICK_6, TOTY));
        ranks.add(new DraftMasterRank(2, 55, 240000, PICK_6, PLUS_88));
        ranks.add(new DraftMasterRank(3, 50, 200000, PICK_5, PLUS_87));
        ranks.add(new DraftMasterRank(4, 45, 170000, PICK_5, PLUS_86));
        ranks.add(new DraftMasterRank(5, 40, 140000, PICK_5, PLUS_85));
        ranks.add(new DraftMasterRank(6, 35, 120000, PICK_5, PLUS_84));
        ranks.add(new DraftMasterRank(7, 30, 100000, PICK_4, PLUS_84));
        ranks.add(new DraftMasterRank(8, 25, 90000, PICK_4, PLUS_83));
        ranks.add(new DraftMasterRank(9, 20, 70000, PICK_3, PLUS_83));
        ranks.add(new DraftMasterRank(10, 15, 50000, PICK_2, PLUS_82));
        return ranks.get(division -1);
    }

    /**
     * One FutChampions row: fromWins is the lowest win count that reaches this level, and points
     * is copied into Reward only when prize info is not requested.
     */
    private static class FutChampionsRank {
        int level, fromWins, points;
        PackReward prize1, prize2, prize3;

        public FutChampionsRank(int level, int fromWins, PackReward prize1, PackReward prize2, PackReward prize3, int points) {
            this.level = level;
            this.fromWins = fromWins;
            this.prize1 = prize1;
            this.prize2 = prize2;
            this.prize3 = prize3;
            this.points = points;
        }
    }



    /**
     * Result of getRewardForFutChampionsMatches, with prizes held as pack codes. points stays 0
     * when prize info is requested, since only the other branch sets it.
     */
    public static class Reward {
        public Drawable drawable;
        public String name;
        public String prize1;
        public String prize2;
        public String prize3;
        public int points;
        public int fromWins;
    }

    /**
     * Rows are listed with rising fromWins. A reverse scan that stops at the first row with
     * fromWins <= wins therefore picks the highest level reached. If no row matches, for example
     * with negative wins, index 0 is kept.
     */
    public static Reward getRewardForFutChampionsMatches(Activity activity, int wins, boolean showPrizeInfo) {
        ActivityUtils activityUtils = new ActivityUtils(activity);
        List<FutChampionsRank> ranks = new ArrayList<>();
        ranks.add(new PrizeGenerator.FutChampionsRank(1, 0, GOLD, TWO_RED, SILVER, 1));
        ranks.add(new PrizeGenerator.FutChampionsRank(2, 2, PLUS_82, TWO_RED, JUMBO_GOLD, 4));
        ranks.add(new PrizeGenerator.FutChampionsRank(3, 4, PLUS_84, TWO_RED, JUMBO_GOLD, 7));
        ranks.add(new PrizeGenerator.FutChampionsRank(4, 6, PLUS_85, TWO_RED, PLUS_82, 10));
        ranks.add(new PrizeGenerator.FutChampionsRank(5, 8, PLUS_86, TWO_RED, PLUS_83, 13));
        ranks.add(new PrizeGenerator.FutChampionsRank(6, 11, PLUS_86, THREE_RED, PLUS_83, 16));
        ranks.add(new PrizeGenerator.FutChampionsRank(7, 14, PLUS_87, THREE_RED, PICK_3, 20));
        ranks.add(new PrizeGenerator.FutChampionsRank(8, 17, PLUS_88, THREE_RED, PLUS_85, 25));
        ranks.add(new PrizeGenerator.FutChampionsRank(9, 20, PLUS_88, THREE_RED, PICK_4, 30));
        ranks.add(new PrizeGenerator.FutChampionsRank(10, 23, PLUS_89, ALL_RED, PLUS_86, 40));
        ranks.add(new PrizeGenerator.FutChampionsRank(11, 25, PLUS_90, ALL_RED, PLUS_87, 45));
        ranks.add(new PrizeGenerator.FutChampionsRank(12, 27, TOTY, ALL_RED, PLUS_90, 50));

        int currentRank = 0;
        // Example: wins 12 skips the rows with fromWins 27, 25, 23, 20, 17 and 14 and stops at 11,
        // giving index 5, name Silver 1 and drawable reward6.
        for(int i=ranks.size()-1; i>=0;i--) {
            if(ranks.get(i).fromWins <= wins) {
                currentRank = i;
                break;
            }
        }
        PrizeGenerator.FutChampionsRank currentRankItems = ranks.get(currentRank);

        PrizeGenerator.Reward rewardItems = new PrizeGenerator.Reward();
        // Drawable names are one-based, so index 0 loads reward1 and index 11 loads reward12.
        rewardItems.drawable = activityUtils.getPngPrize("reward"+(currentRank +1));
        rewardItems.name = RANK_NAMES[currentRank];
        rewardItems.fromWins = currentRankItems.fromWins;

        // With prize info, the packs come from the row one level below the current one. Index 0
        // has no row below, so it gets a fixed GOLD, GOLD, SILVER set. For wins 12 this shows
        // PLUS_86, TWO_RED and PLUS_83 from index 4.
        if(showPrizeInfo) {
            if(currentRank>0) {
                currentRankItems = ranks.get(currentRank -1);
                rewardItems.prize1 = currentRankItems.prize1.getPackCode();
                rewardItems.prize2 = currentRankItems.prize2.getPackCode();
                rewardItems.prize3 = currentRankItems.prize3.getPackCode();
            } else {
                rewardItems.prize1 = GOLD.getPackCode();
                rewardItems.prize2 = GOLD.getPackCode();
                rewardItems.prize3 = SILVER.getPackCode();

            }
        } else {
            // Without prize info, the current row's own packs and points are returned; for wins 12
            // that is PLUS_86, THREE_RED, PLUS_83 and 16 points.
            rewardItems.prize1 = currentRankItems.prize1.getPackCode();
            rewardItems.prize2 = currentRankItems.prize2.getPackCode();
            rewardItems.prize3 = currentRankItems.prize3.getPackCode();
            rewardItems.points = currentRankItems.points;
        }

        return rewardItems;
    }

    /**
     * Five rows share one KitRewardItem instance built for this call. The same reverse scan picks
     * the last row whose fromWins is at most wins, and index 0 is kept when none qualifies. The
     * table is rebuilt per call, so the drawable and name written onto the chosen row do not carry
     * over to later calls.
     */
    public static RewardItems getRewardForFutTop100(Activity activity, int wins) {
        ActivityUtils activityUtils = new ActivityUtils(activity);
        List<RewardItems> ranks = new ArrayList<>();
        KitRewardItem kitItem = KitRewardItem.getCustomKitReward(15, false);
        ranks.add(new RewardItems(1, new PackRewardItem(PLUS_91), new PackRewardItem(PLUS_90), kitItem));
        ranks.add(new RewardItems(2, new PackRewardItem(PLUS_90), new PackRewardItem(PLUS_89), kitItem));
        ranks.add(new RewardItems(11, new PackRewardItem(PLUS_89), new PackRewardItem(PLUS_88), kitItem));
        ranks.add(new RewardItems(26, new PackRewardItem(PLUS_88), new PackRewardItem(PLUS_87), kitItem));
        ranks.add(new RewardItems(51, new PackRewardItem(PLUS_87), new PackRewardItem(PLUS_87), kitItem));


        int currentRank = 0;
        for(int i=ranks.size()-1; i>=0;i--) {
            if(ranks.get(i).fromWins <= wins) {
                currentRank = i;
                break;
            }
        }

        // The returned object is the table row itself; the drawable and name set below are written
        // onto it.
        RewardItems rewardItems = ranks.get(currentRank);

        switch(currentRank) {
            case 0: rewardItems.drawable = activityUtils.getDrawable(R.drawable.top1); break;
            case 1: rewardItems.drawable = activityUtils.getDrawable(R.drawable.top10); break;
            case 2: rewardItems.drawable = activityUtils.getDrawable(R.drawable.top25); break;
            case 3: rewardItems.drawable = activityUtils.getDrawable(R.drawable.top50); break;
            case 4: rewardItems.drawable = activityUtils.getDrawable(R.drawable.top100); break;
            default: rewardItems.drawable = activityUtils.getDrawable(R.drawable.fc_shield); break;
        }

        // The label uses the next row's fromWins minus one as the top of the current band, and the
        // last row is always labelled Top 100. Example: if index 1 is chosen, the name is Top
        // followed by row 2's fromWins minus 1.
        rewardItems.name = "Top "+(currentRank==ranks.size()-1?100:ranks.get(currentRank+1).fromWins-1);

        return rewardItems;
    }
}
