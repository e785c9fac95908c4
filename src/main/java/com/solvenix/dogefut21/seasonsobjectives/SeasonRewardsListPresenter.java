/*
 * Builds and serves the season reward track for one season's screen, and lists card ids from every
 * season. The constructor caches the season state service, then createFragment hands this
 * presenter to SeasonRewardsListFragment, which calls back through the fragment interface for the
 * reward list, XP, title, claim state and scroll position. Reward data comes from the static
 * getSeasonRewards table, where list position plus one is the level number. Claimed levels, XP and
 * the claim action go through SeasonsService, and the active season goes through
 * StateServiceSeasons. A static array keyed by season keeps each season's list scroll state across
 * presenter instances.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceSeasons;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CoinsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Each instance is bound to one season number fixed at construction, and every per-season lookup
 * turns that number into an index with seasonNum-1. So the value must be at least 1, and no more
 * than the size of the arrays it indexes here and in SeasonsService.
 */
public class SeasonRewardsListPresenter implements StackablePresenter,
SeasonRewardsListFragment.SeasonRewardsListFragmentInterface {

    /**
     * The array is static, so a RecyclerView state saved by one presenter can still be read after
     * that presenter and its fragment are discarded and a new presenter for the same season is
     * created. There are eight slots, one per season from 1 to 8, at index seasonNum-1. A season
     * number outside 1..8 throws ArrayIndexOutOfBoundsException in getRecyclerState and
     * setRecyclerState. A slot stays null until that season's list first saves its state.
     */
    private static Parcelable[] recyclerState = new Parcelable[8];

    /**
     * Used as the Android context for SeasonsService lookups and string resources, and as the
     * navigator for opening the reward screen after a claim.
     */
    private MainActivity mainActivity;
    /**
     * One-based season number. It selects the reward table in getSeasonRewards and the per-season
     * slots in recyclerState and SeasonsService.seasonNames.
     */
    private int seasonNum;
    /**
     * Looked up once in the constructor so isSeasonActive and activateSeason need not walk the app
     * manager chain again.
     */
    private StateServiceSeasons seasonsServiceSeasons;

    /**
     * The service is resolved here, so the activity's app manager and state manager must already
     * exist when the presenter is built.
     */
    public SeasonRewardsListPresenter(MainActivity mainActivity, int seasonNum) {
        this.mainActivity = mainActivity;
        this.seasonNum = seasonNum;
        this.seasonsServiceSeasons = mainActivity.getAppManager().getStateManager().getStateServiceSeasons();
    }

    /**
     * The fragment receives this presenter as its SeasonRewardsListFragmentInterface and reaches
     * all data and actions through the methods below.
     */
    @Override
    public Fragment createFragment() {
        return SeasonRewardsListFragment.newInstance(this);
    }



    /**
     * Returns this season's rewards with their claimed flags set. The claimed-level set comes from
     * SeasonsService, and a fresh list is built by getSeasonRewards on every call, so marks made
     * here never reach other callers.
     */
    @Override
    public List<SeasonReward> getSeasonRewardsList() {
        // Claimed levels are one-based level numbers, as the loop below shows when it matches them
        // against list positions.
        Set<Integer> claimedLevels = SeasonsService.getClaimedLevels(mainActivity, seasonNum);
        // A new list is built on each call, so setting claimed on its elements does not touch any
        // shared data.
        List<SeasonReward> seasonRewards = getSeasonRewards(seasonNum);
        Log.i("smok", "claimbed levels" + claimedLevels);
        // Levels run from 1 to the list size, and level i sits at index i-1. For a 30-entry season
        // the loop checks levels 1 through 30, and a claimed level 1 marks the entry with the 300
        // value. Claimed numbers above the list size, or zero, are never checked and so are
        // ignored. An empty list skips the loop.
        for (int i = 1; i <= seasonRewards.size(); i++) {
            if (claimedLevels.contains(i)) {
                // The flag is only ever set to true here. Entries not in the claimed set keep
                // whatever value the SeasonReward constructor gave them.
                seasonRewards.get(i - 1).claimed = true;
            }
        }
        // The fragment gets the same list instance that was just marked, with one entry per level
        // in ascending order.
        return seasonRewards;
    }

    /**
     * Returns the reward track for one season, or all tracks joined when seasonNum is null. Each
     * season block is a fixed list of 30 SeasonReward entries. Their first arguments use the same
     * ascending values in every season, from 300 up to 100000, and position in the list sets the
     * level number. Passing null appends seasons 1 through 8 in order, 240 entries in all. Any
     * other number matches no block and gives an empty list, which callers then loop over zero
     * times.
     */
    public static List<SeasonReward> getSeasonRewards(Integer seasonNum) {
        // An ArrayList is used because the Arrays.asList views are fixed-size. Copying them in
        // with addAll lets several seasons be joined when seasonNum is null.
        List<SeasonReward> seasonRewardList = new ArrayList<>();
        // The null check has to come first: comparing a null Integer with an int literal would
        // unbox it and throw NullPointerException. Each block checks null on its own, so null
        // falls through and collects every season.
        if(seasonNum == null || seasonNum == 1) {
            // Season 1 has coin rewards at levels 1, 5, 12, 17 and 24, and card rewards only at
            // levels 10, 20 and 30. Every later season places cards at levels 4, 10, 14, 20, 25
            // and 30.
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(5000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.GOLD)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.PLUS_80)),
                    new SeasonReward(3100, new PackRewardItem(PackReward.PLUS_80)),
                    new SeasonReward(4000, new CoinsRewardItem(10000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.JUMBO_GOLD)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PLUS_81)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PICK)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_81)),
                    new SeasonReward(12600, new CardRewardItem(200428)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PLUS_82)),
                    new SeasonReward(18600, new CoinsRewardItem(20000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_82)),
                    new SeasonReward(24600, new PackRewardItem(PackReward.PLUS_83)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.PICK_2)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PLUS_83)),
                    new SeasonReward(32600, new CoinsRewardItem(30000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(44600, new CardRewardItem(200443)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(64600, new CoinsRewardItem(50000)),
                    new SeasonReward(69600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(100000, new CardRewardItem(200429))
            ));
        }

        // Season 2 keeps the same level values and coin positions as season 1, with coin amounts
        // of 10000 to 80000. It also has six card rewards, which season 1 does not.
        if(seasonNum == null || seasonNum == 2) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(10000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.JUMBO_GOLD)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.PLUS_80)),
                    new SeasonReward(3100, new CardRewardItem(218080)),
                    new SeasonReward(4000, new CoinsRewardItem(20000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.JUMBO_GOLD)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PLUS_81)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PICK_2)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_81)),
                    new SeasonReward(12600, new CardRewardItem(218081)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PLUS_82)),
                    new SeasonReward(18600, new CoinsRewardItem(40000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_83)),
                    new SeasonReward(24600, new CardRewardItem(218082)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.RULEBREAKERS)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(32600, new CoinsRewardItem(60000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(44600, new CardRewardItem(218077)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(64600, new CoinsRewardItem(80000)),
                    new SeasonReward(69600, new CardRewardItem(218078)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(100000, new CardRewardItem(218079))
            ));
        }

        // Season 3 follows the same 30-level layout. Its card ids count down from level 4 to level
        // 30, so the final level gives the lowest id of the six.
        if(seasonNum == null || seasonNum == 3) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(15000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.RTTF)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.RULEBREAKERS)),
                    new SeasonReward(3100, new CardRewardItem(221178)),
                    new SeasonReward(4000, new CoinsRewardItem(30000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PLUS_82)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.EVENT)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_83)),
                    new SeasonReward(12600, new CardRewardItem(221177)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(18600, new CoinsRewardItem(60000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(24600, new CardRewardItem(221176)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.RULEBREAKERS)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(32600, new CoinsRewardItem(100000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.MID_ICON_PACK)),
                    new SeasonReward(44600, new CardRewardItem(221175)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(64600, new CoinsRewardItem(150000)),
                    new SeasonReward(69600, new CardRewardItem(221174)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PLUS_88)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.PRIME_ICON_PACK)),
                    new SeasonReward(100000, new CardRewardItem(221173))
            ));
        }
        // Season 4 keeps the coin levels 1, 5, 12, 17 and 24 with amounts of 20000 to 180000. Its
        // six card ids are all reused in the fixed list returned by getUsedPlayersCardIds.
        if(seasonNum == null || seasonNum == 4) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(20000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.ALL_RED)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.PICK_TOTW2)),
                    new SeasonReward(3100, new CardRewardItem(246129)),
                    new SeasonReward(4000, new CoinsRewardItem(40000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PICK_HEAD2)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PLUS_83)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(12600, new CardRewardItem(246128)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PICK_FREEZE2)),
                    new SeasonReward(18600, new CoinsRewardItem(80000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(24600, new CardRewardItem(246127)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.BASE_PACK_ICON3)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(32600, new CoinsRewardItem(120000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.MID_ICON_PACK)),
                    new SeasonReward(44600, new CardRewardItem(246124)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.PLUS_88)),
                    new SeasonReward(64600, new CoinsRewardItem(180000)),
                    new SeasonReward(69600, new CardRewardItem(246126)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PICK_ICON2)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PLUS_89)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.TOTY)),
                    new SeasonReward(100000, new CardRewardItem(246125))
            ));
        }
        // Season 5 card ids 320123 to 320128 also appear in the fixed list in
        // getUsedPlayersCardIds. With a null season they are therefore added to that list twice.
        if(seasonNum == null || seasonNum == 5) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(25000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.ALL_RED)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.PICK_TOTW2)),
                    new SeasonReward(3100, new CardRewardItem(320128)),
                    new SeasonReward(4000, new CoinsRewardItem(50000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PICK_HEAD2)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(12600, new CardRewardItem(320127)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PICK_FREEZE2)),
                    new SeasonReward(18600, new CoinsRewardItem(100000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(24600, new CardRewardItem(320126)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.MID_ICON_PACK)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(32600, new CoinsRewardItem(150000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(44600, new CardRewardItem(320123)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PLUS_88)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.PLUS_89)),
                    new SeasonReward(64600, new CoinsRewardItem(250000)),
                    new SeasonReward(69600, new CardRewardItem(320124)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PICK_ICON2)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_MOMENTS_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PLUS_90)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.TOTY)),
                    new SeasonReward(100000, new CardRewardItem(320125))
            ));
        }
        // Season 6 uses the same levels and reward kinds by position as the earlier seasons, with
        // coin amounts of 30000 to 350000.
        if(seasonNum == null || seasonNum == 6) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(30000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.EFL_TOTS_PACK)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.SAUDI_TOTS_PACK)),
                    new SeasonReward(3100, new CardRewardItem(341020)),
                    new SeasonReward(4000, new CoinsRewardItem(60000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PICK_3)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PLUS_84)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.BIRTHDAY)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(12600, new CardRewardItem(341019)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.COMMUNITY_TOTS_PACK)),
                    new SeasonReward(18600, new CoinsRewardItem(130000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(24600, new CardRewardItem(341018)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PRIME_ICON_PACK)),
                    new SeasonReward(32600, new CoinsRewardItem(200000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(44600, new CardRewardItem(341017)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.LALIGA_TOTS_PACK)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.PL_TOTS_PACK)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.ICON_ATTACK)),
                    new SeasonReward(64600, new CoinsRewardItem(350000)),
                    new SeasonReward(69600, new CardRewardItem(341016)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_89)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_MOMENTS_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PLUS_90)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.PLUS_91)),
                    new SeasonReward(100000, new CardRewardItem(341015))
            ));
        }

        // Season 7 continues the pattern: its card ids fall by one from level 4 to level 30,
        // ending at 399000.
        if(seasonNum == null || seasonNum == 7) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(40000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.ROW_MLS_TOTS_PACK)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.NOS_TOTS_PACK)),
                    new SeasonReward(3100, new CardRewardItem(399005)),
                    new SeasonReward(4000, new CoinsRewardItem(80000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.PLUS_85)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.COMMUNITY_TOTS_PACK)),
                    new SeasonReward(12600, new CardRewardItem(399004)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(18600, new CoinsRewardItem(150000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(24600, new CardRewardItem(399003)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.PRIME_ICON_PACK)),
                    new SeasonReward(32600, new CoinsRewardItem(250000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.PLUS_89)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.LIGUE1_TOTS_PACK)),
                    new SeasonReward(44600, new CardRewardItem(399002)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.BUNDES_TOTS_PACK)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.SERIEA_TOTS_PACK)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.ICON_ATTACK)),
                    new SeasonReward(64600, new CoinsRewardItem(400000)),
                    new SeasonReward(69600, new CardRewardItem(399001)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_90)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.ICON_MOMENTS_PACK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PLUS_91)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.PICK_6)),
                    new SeasonReward(100000, new CardRewardItem(399000))
            ));
        }
        // Season 8 is the last block and the highest season getSeasonRewards recognises. This
        // matches the eight slots in recyclerState.
        if(seasonNum == null || seasonNum == 8) {
            seasonRewardList.addAll(Arrays.asList(
                    new SeasonReward(300, new CoinsRewardItem(50000)),
                    new SeasonReward(1100, new PackRewardItem(PackReward.RED_PICK86)),
                    new SeasonReward(2100, new PackRewardItem(PackReward.PICK_4)),
                    new SeasonReward(3100, new CardRewardItem(399256)),
                    new SeasonReward(4000, new CoinsRewardItem(100000)),
                    new SeasonReward(5100, new PackRewardItem(PackReward.PLUS_86)),
                    new SeasonReward(6100, new PackRewardItem(PackReward.RED_PICK_83)),
                    new SeasonReward(7600, new PackRewardItem(PackReward.PLUS_87)),
                    new SeasonReward(9600, new PackRewardItem(PackReward.PLUS_88)),
                    new SeasonReward(12600, new CardRewardItem(399255)),
                    new SeasonReward(15600, new PackRewardItem(PackReward.PLUS_89)),
                    new SeasonReward(18600, new CoinsRewardItem(180000)),
                    new SeasonReward(21600, new PackRewardItem(PackReward.PICK_5)),
                    new SeasonReward(24600, new CardRewardItem(399254)),
                    new SeasonReward(27600, new PackRewardItem(PackReward.ICON_PACK)),
                    new SeasonReward(30600, new PackRewardItem(PackReward.ICON_ATTACK)),
                    new SeasonReward(32600, new CoinsRewardItem(300000)),
                    new SeasonReward(36600, new PackRewardItem(PackReward.FUTTIES_PACK)),
                    new SeasonReward(40600, new PackRewardItem(PackReward.SUMMER_STARS_PACK)),
                    new SeasonReward(44600, new CardRewardItem(399253)),
                    new SeasonReward(49600, new PackRewardItem(PackReward.PLUS_90)),
                    new SeasonReward(54600, new PackRewardItem(PackReward.MOMENTS_PICK)),
                    new SeasonReward(59600, new PackRewardItem(PackReward.ICON_MOMENTS_PACK)),
                    new SeasonReward(64600, new CoinsRewardItem(500000)),
                    new SeasonReward(69600, new CardRewardItem(399252)),
                    new SeasonReward(74600, new PackRewardItem(PackReward.PLUS_91)),
                    new SeasonReward(79600, new PackRewardItem(PackReward.PTG_PICK)),
                    new SeasonReward(85600, new PackRewardItem(PackReward.PICK_6)),
                    new SeasonReward(91600, new PackRewardItem(PackReward.TOTS_ULTIMATE)),
                    new SeasonReward(100000, new CardRewardItem(399251))
            ));
        }

        // An unmatched season number reaches this point with an empty list rather than null.
        return seasonRewardList;
    }


    /**
     * Returns the state last saved for this season, or null if none has been saved since the
     * process started.
     */
    @Override
    public Parcelable getRecyclerState() {
        // Season 1 reads slot 0 and season 8 reads slot 7.
        return recyclerState[seasonNum-1];
    }

    /**
     * The parameter shadows the static field, so the qualified name is needed to reach the array.
     */
    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        // The write goes to the static array, so every presenter for the same season shares and
        // overwrites one slot.
        this.recyclerState[seasonNum-1] = recyclerState;
    }

    /**
     * Delegates the check for one level to SeasonsService. Levels are one-based here too, matching
     * getSeasonRewardsList.
     */
    @Override
    public boolean isClaimed(int level) {
        return SeasonsService.isLevelClaimed(mainActivity, seasonNum, level);
    }

    /**
     * Records the claim, then opens a reward screen that shows the one item of the claimed level.
     */
    @Override
    public void claim(SeasonReward seasonReward, int level) {
        // The claim is stored before navigating. When this season's list is rebuilt through
        // getSeasonRewardsList, the level is then already in the claimed set.
        SeasonsService.claimLevel(mainActivity, seasonReward, seasonNum, level);
        // Wraps the single reward item in a fixed-size one-element list, the shape
        // ShowRewardPresenter takes.
        List<RewardItem> list = Arrays.asList(seasonReward.rewardItem);
        // The reward source tells the reward screen the items came from a season level claim.
        mainActivity.gotoPresenter(new ShowRewardPresenter(mainActivity, list,
                ShowRewardPresenter.RewardSource.SEASON_LEVEL));
    }

    /**
     * The fragment can compare this XP total against each SeasonReward's first value to decide
     * which levels are reachable.
     */
    @Override
    public long getXp() {
        return SeasonsService.getSeasonXp(mainActivity, seasonNum);
    }

    @Override
    public String getTitle() {
        // seasonNames is indexed with seasonNum-1 like recyclerState, and each element is passed
        // to getString as a string resource id.
        return mainActivity.getString(SeasonsService.seasonNames[seasonNum-1]);
    }


    /**
     * True only when the season stored in StateServiceSeasons equals this presenter's season.
     */
    @Override
    public boolean isSeasonActive() {
        return seasonsServiceSeasons.getActiveSeason() == seasonNum;
    }

    /**
     * Stores this season as the active one in StateServiceSeasons. isSeasonActive then returns
     * true for presenters of this season and false for presenters of the others.
     */
    @Override
    public void activateSeason() {
        seasonsServiceSeasons.setActiveSeason(seasonNum);
    }

    /**
     * Gathers every card id that season rewards hand out, across all seasons, then adds a fixed
     * set of ids listed below. The result is a List, so ids present in both parts stay duplicated.
     * Season 5's 320123 to 320128 each appear twice, for example. Season 1 gives three card ids
     * and seasons 2 to 8 six each, so the loop adds 45 ids before the 120 fixed ones, 165 entries
     * in all.
     */
    public static Collection<Integer> getUsedPlayersCardIds() {
        List<Integer> list = new ArrayList<>();
        // Passing null makes getSeasonRewards join all eight seasons, so cards from every season
        // are included.
        for (SeasonReward seasonReward : getSeasonRewards(null)) {
            // Coin and pack rewards are skipped. Only CardRewardItem entries hold a card id.
            if(seasonReward.rewardItem instanceof CardRewardItem) {
                CardRewardItem card = (CardRewardItem)seasonReward.rewardItem;
                // Ids are added in season order and level order.
                list.add(card.getCardId());
            }
        }
        // From here the list gets fixed card ids that are not produced by the loop above. They are
        // added in the order written, after all season reward ids.
        list.add(219023);
        list.add(219124);
        list.add(219125);
        list.add(219126);
        list.add(219201);
        list.add(219325);
        list.add(219426);
        list.add(219627);
        list.add(219650);
        list.add(221171);
        list.add(221223);
        list.add(221324);
        list.add(221340);
        list.add(221526);
        list.add(222023);
        list.add(222127);
        list.add(240500);
        list.add(243001);
        list.add(243030);
        list.add(245000);
        list.add(246130);
        list.add(246131);
        list.add(246132);
        list.add(246133);
        list.add(246161);
        list.add(246162);
        list.add(246163);
        list.add(246164);
        list.add(246223);
        list.add(246224);
        list.add(246225);
        list.add(246226);
        list.add(246227);
        list.add(311023);
        list.add(310128);
        list.add(312036);
        list.add(314073);
        list.add(314068);
        list.add(314069);
        list.add(314070);
        list.add(316023);
        list.add(316200);
        list.add(316201);
        list.add(316202);
        list.add(316088);
        list.add(317023);
        list.add(318024);
        list.add(318101);
        list.add(318100);
        list.add(318099);
        list.add(318102);
        list.add(319104);
        list.add(319122);
        list.add(319121);
        list.add(319123);
        list.add(320129);
        list.add(320123);
        list.add(320124);
        list.add(320125);
        list.add(320126);
        list.add(320127);
        list.add(320128);
        list.add(320262);
        list.add(320261);
        list.add(320260);
        list.add(320265);
        list.add(320427);
        list.add(320424);
        list.add(330193);
        list.add(330370);
        list.add(330297);
        list.add(334100);
        list.add(334225);
        list.add(337001);
        list.add(337002);
        list.add(338023);
        list.add(339120);
        list.add(339121);
        list.add(340101);
        list.add(339517);
        list.add(341021);
        list.add(341022);
        list.add(343200);
        list.add(345023);
        list.add(347002);
        list.add(347003);
        list.add(348018);
        list.add(350014);
        list.add(370015);
        list.add(370016);
        list.add(380053);
        list.add(390022);
        list.add(393016);
        list.add(393019);
        list.add(394023);
        list.add(395022);
        list.add(397015);
        list.add(397200);
        list.add(397138);
        list.add(399010);
        list.add(399013);
        list.add(399022);
        list.add(399114);
        list.add(399122);
        list.add(399123);
        list.add(399221);
        list.add(399224);
        list.add(399227);
        list.add(399228);
        list.add(399229);
        list.add(399239);
        list.add(399243);
        list.add(399245);
        list.add(399257);
        list.add(399261);
        list.add(399262);
        list.add(399264);
        list.add(400186);
        list.add(400187);
        list.add(400194);
        // The returned list is a new ArrayList on each call, so callers may change it without
        // touching the reward tables.
        return list;
    }
}
