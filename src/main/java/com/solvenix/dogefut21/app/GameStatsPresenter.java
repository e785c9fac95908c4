/*
 * Builds the rows for the stats screen from the state service, the card service and the club and
 * kit DAOs. All counts are gathered first and then turned into a fixed sequence of eleven GameStat
 * rows, with every number formatted by ActivityUtils.formatPrice. The three "unique" rows use the
 * four-argument constructor, so they carry a percent and render as big rows.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameStatsPresenter implements StackablePresenter, GameStatsFragment.GameStatsFragmentInterface {

    private MainActivity mainActivity;

    public GameStatsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return GameStatsFragment.newInstance(this);
    }

    @Override
    public List<GameStat> get2048RewardsList() {
        StateService stateService = this.mainActivity.getStateService();

        AppManager appManager = this.mainActivity.getAppManager();

        long coins = stateService.getCoins();

        int allCount = appManager.getCardService().getAllCardsCount();
        int uniqueCount = appManager.getCardService().getUniqueCardIds().size();
        int openedPackCount = stateService.getOpenedPackCount();
        stateService.getOpenedLlamaCount();
        int openedScratchCount = stateService.getOpenedScratchCount();
        stateService.getOpenedCaseCount();
        stateService.getOpenedWheelCount();
        int cardsCount = appManager.getCardService().getPlayersCount();
        long score = appManager.getCardService().getScore();
        int bestPackScore = appManager.getCardService().getBestPackScore();

        List<InventoryItem> inventoryClubList = appManager.getCardService().getInventoryClubList();
        // Club ids go into a set so that duplicates collapse; for example, three inventory items
        // from two clubs give clubsCount 3 and uniqueClubsCount 2.
        Set<Object> clubSet = new HashSet<>();
        for (InventoryItem inventoryItem : inventoryClubList) {
            clubSet.add(inventoryItem.club.id);
        }
        int clubsCount = inventoryClubList.size();
        int uniqueClubsCount = clubSet.size();
        // The total number of clubs with badges is the denominator for the unique-badges percent.
        int totalClubs = appManager.getClubDao().getClubWithBadgesList().size();

        List<InventoryItem> inventoryClubKitList = appManager.getCardService().getInventoryClubKitList();
        // Kit ids are de-duplicated the same way as the clubs, using getId on each clubKit.
        Set<Object> kitSet = new HashSet<>();
        for (InventoryItem inventoryItem : inventoryClubKitList) {
            kitSet.add(inventoryItem.clubKit.getId());
        }
        int kitClubsCount = inventoryClubKitList.size();
        int uniqueKitsCount = kitSet.size();
        // The DAO's kit count is the denominator for the unique-kits percent.
        int totalKits = appManager.getClubKitDao().getCount();

        List<GameStat> rewards = new ArrayList<>();
        rewards.add(new GameStat(R.string.coins, ActivityUtils.formatPrice(coins), R.drawable.coins_many));
        rewards.add(new GameStat(R.string.cards, ActivityUtils.formatPrice(cardsCount), R.drawable.cards_all));
        // The percent uses double division and then truncation; for example, 37 unique of 120
        // gives 30.83, shown as 30. If allCount is 0, the division yields NaN or Infinity, which
        // the int cast turns into 0 or Integer.MAX_VALUE.
        rewards.add(new GameStat(R.string.unique_cards, ActivityUtils.formatPrice(uniqueCount) + "/" + ActivityUtils.formatPrice(allCount), (int) (uniqueCount * 100. / allCount), R.drawable.unique_cards));
        rewards.add(new GameStat(R.string.sc_in_cards, ActivityUtils.formatPrice(score), R.drawable.coinsincards));
        rewards.add(new GameStat(R.string.opened_packs, ActivityUtils.formatPrice(openedPackCount), R.drawable.packs_opened));
        rewards.add(new GameStat(R.string.opened_scratches, ActivityUtils.formatPrice(openedScratchCount), R.drawable.cases_scratches));
        rewards.add(new GameStat(R.string.best_pack, ActivityUtils.formatPrice(bestPackScore), R.drawable.best_pack));
        rewards.add(new GameStat(R.string.badges, ActivityUtils.formatPrice(clubsCount), R.drawable.badges_all));
        rewards.add(new GameStat(R.string.unique_badges, ActivityUtils.formatPrice(uniqueClubsCount) + "/" + ActivityUtils.formatPrice(totalClubs), (int) (uniqueClubsCount * 100. / totalClubs), R.drawable.badges));
        rewards.add(new GameStat(R.string.kits, ActivityUtils.formatPrice(kitClubsCount), R.drawable.kits_all));
        rewards.add(new GameStat(R.string.unique_kits, ActivityUtils.formatPrice(uniqueKitsCount) + "/" + ActivityUtils.formatPrice(totalKits), (int) (uniqueKitsCount * 100. / totalKits), R.drawable.kits_unique));

        return rewards;
    }

}
