/*
 * Builds the collection hub: it opens the card, badge, kit and generic collection screens, and
 * tallies completion for the hub's progress display. getCollectionProgress walks each category
 * list from the card service and counts a category as complete only when every item in it is
 * owned. It then delegates the badge, kit, card and player totals to calcCards. The score and
 * leaderboard calls both use the same best-collection leaderboard id.
 */
package com.solvenix.dogefut21.collection;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.CardTypeInfo;
import com.solvenix.dogefut21.cards.CountryInfo;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.cards.LeagueInfo;
import com.solvenix.dogefut21.cards.PositionInfo;
import com.solvenix.dogefut21.cards.RankInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.HashSet;
import java.util.Set;

public class CollectionGridPresenter implements StackablePresenter, CollectionGridFragment.CollectionGridFragmentInterface {
    private MainActivity mainActivity;

    public CollectionGridPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void gotoCardCollection() {
        mainActivity.gotoPresenter(new CollectionBookPresenter(mainActivity, new CollectionBookFragment.CollectionBookParams()));
    }

    @Override
    public void gotoClubCollection() {
        mainActivity.gotoPresenter(new CollectionBadgesPresenter(mainActivity));
    }

    @Override
    public void gotoKitsCollection() {
        mainActivity.gotoPresenter(new CollectionKitsPresenter(mainActivity));
    }

    @Override
    public void gotoCollection(CollectionGridFragment.CollectionType collectionType) {
        mainActivity.gotoPresenter(new CollectionGenericPresenter(mainActivity, collectionType, null));
    }

    @Override
    public Fragment createFragment() {
        return CollectionGridFragment.newInstance(this);
    }
    
    /**
     * Fills a fresh CollectionProgress. Each category count is the number of complete entries, and
     * each "All" count is the number of entries listed. For example, three leagues with have/all
     * of 5/5, 2/5 and 0/4 give leagues 1 and leaguesAll 3.
     */
    @Override
    public CollectionProgress getCollectionProgress() {
        CollectionProgress collectionProgress = new CollectionProgress();
        CardService cardService = mainActivity.getAppManager().getCardService();

        collectionProgress.cardTypes = 0;
        collectionProgress.cardTypesAll = 0;

        for (CardTypeInfo cardTypeInfo : cardService.getCardTypesInfo()) {
            collectionProgress.cardTypes += cardTypeInfo.have == cardTypeInfo.all ? 1 : 0;
            collectionProgress.cardTypesAll++;
        }

        collectionProgress.leagues = 0;
        collectionProgress.leaguesAll = 0;

        for (LeagueInfo leagueInfo : cardService.getLeagueInfo()) {
            collectionProgress.leagues += leagueInfo.have == leagueInfo.all ? 1 : 0;
            collectionProgress.leaguesAll++;
        }

        collectionProgress.nations = 0;
        collectionProgress.nationsAll = 0;

        for (CountryInfo countryInfo : cardService.getCountriesInfo()) {
            collectionProgress.nations += countryInfo.have == countryInfo.all ? 1 : 0;
            collectionProgress.nationsAll++;
        }

        // Overwrites the badge, kit, card and player fields. The overall and position counts below
        // start from the int default of 0, because the object was just created.
        calcCards(mainActivity, collectionProgress);

        for (RankInfo rankInfo : mainActivity.getAppManager().getCardService().getRanksInfo()) {
            collectionProgress.overalls += rankInfo.have == rankInfo.all ? 1 : 0;
            collectionProgress.overallsAll++;
        }

        for (PositionInfo positionInfo : mainActivity.getAppManager().getCardService().getPositionsInfo(mainActivity)) {
            collectionProgress.positions += positionInfo.have == positionInfo.all ? 1 : 0;
            collectionProgress.positionsAll++;
        }
        return collectionProgress;
    }

    /**
     * Unlike the categories above, these totals count distinct owned items rather than complete
     * groups. The method is static, so other code can fill a CollectionProgress without a
     * presenter.
     */
    public static void calcCards(MainActivity mainActivity, CollectionProgress collectionProgress) {
        CardService cardService = mainActivity.getAppManager().getCardService();

        // Duplicate inventory entries for one club collapse to one id, so badges counts distinct
        // clubs owned, not copies.
        Set<Integer> badgeSet = new HashSet<>();
        for (InventoryItem inventoryItem : cardService.getInventoryClubList()) {
            badgeSet.add(inventoryItem.club.id);
        }
        collectionProgress.badges = badgeSet.size();
        // The denominator counts only clubs that have badges, so a club without one does not lower
        // the ratio.
        collectionProgress.badgesAll = mainActivity.getAppManager().getClubDao().getClubWithBadgesList().size();

        Set<Integer> kitSet = new HashSet<>();
        for (InventoryItem inventoryItem : cardService.getInventoryClubKitList()) {
            kitSet.add(inventoryItem.clubKit.getId());
        }
        collectionProgress.kits = kitSet.size();
        collectionProgress.kitsAll = mainActivity.getAppManager().getClubKitDao().getCount();

        // One pass fills both sets. Two owned cards of the same player add 2 to cards but 1 to
        // players.
        Set<Integer> inventoryCardSet = new HashSet<>();
        Set<Integer> inventoryPlayerSet = new HashSet<>();
        for (CardInfo cardInfo : cardService.getInventoryCards()) {
            inventoryPlayerSet.add(cardInfo.card.playerId);
            inventoryCardSet.add(cardInfo.card.id);
        }

        collectionProgress.cards = inventoryCardSet.size();
        collectionProgress.cardsAll = mainActivity.getAppManager().getCardDao().getCount();

        // playersAll is the number of distinct player ids across every card in the DAO.
        Set<Integer> playerSet = new HashSet<>();
        for (Card card : mainActivity.getAppManager().getCardDao().getList()) {
            playerSet.add(card.playerId);
        }


        collectionProgress.players = inventoryPlayerSet.size();
        collectionProgress.playersAll = playerSet.size();
    }

    @Override
    public void submitScore(int percent) {
        // The percent is sent as the score value without change.
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_collection), percent);
    }

    @Override
    public void gotoYoutube() {
        SocialMediaHelper.gotoYouTube(mainActivity);
    }

    @Override
    public void gotoLeaderboard() {
        mainActivity.showLeaderboards(R.string.leaderboard_best_collection);
    }
}
