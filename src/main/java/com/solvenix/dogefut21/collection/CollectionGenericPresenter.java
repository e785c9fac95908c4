/*
 * Supplies data and navigation for CollectionGenericFragment for one CollectionType, optionally
 * scoped by parentId; for LEAGUES a parentId switches the list from leagues to the clubs of that
 * league. getItems turns CardService summaries into ItemProgress entries whose id is a league or
 * club id, a country id, a CardType ordinal, a rank or a position index. getDrawable,
 * getOptionalName and onClickItem decode that id the same way, so all four must stay in step. A
 * click either pushes another presenter for the league drill-down or opens a
 * CollectionBookPresenter filtered by the item. Scroll states live in a per-instance map keyed by
 * type and parent.
 */
package com.solvenix.dogefut21.collection;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.CardTypeInfo;
import com.solvenix.dogefut21.cards.CountryInfo;
import com.solvenix.dogefut21.cards.LeagueClubInfo;
import com.solvenix.dogefut21.cards.LeagueInfo;
import com.solvenix.dogefut21.cards.PositionInfo;
import com.solvenix.dogefut21.cards.RankInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionGenericPresenter implements StackablePresenter, CollectionGenericFragment.CollectionGenericFragmentInterface {

    private MainActivity mainActivity;
    private CollectionGridFragment.CollectionType collectionType;
    private Integer parentId;
    /**
     * Saved layout-manager states for this instance, keyed by getKey.
     */
    private Map<String, Parcelable> recyclerStates = new HashMap<>();

    public CollectionGenericPresenter(MainActivity mainActivity, CollectionGridFragment.CollectionType collectionType, Integer parentId) {
        this.mainActivity = mainActivity;
        this.collectionType = collectionType;
        this.parentId = parentId;
    }
    @Override
    public void setRecyclerState(Parcelable r) {
        recyclerStates.put(getKey(), r);
    }

    private String getKey() {
        // Example: LEAGUES with parent 13 gives "LEAGUES13", and a null parent gives "LEAGUES0".
        return collectionType.name() + (parentId != null ? parentId : 0);
    }

    @Override
    public void onClickItem(CollectionGenericFragment.ItemProgress item) {
        CollectionBookFragment.CollectionBookParams collectionBookParams = new CollectionBookFragment.CollectionBookParams();
        switch (collectionType) {
            case LEAGUES:
                // A set parentId means this screen lists clubs, so item.id is a club id.
                if (parentId != null) {
                    collectionBookParams.clubId = item.id;
                    showCollectionBook(collectionBookParams);
                } else {
                    // From the top-level league list, a click pushes a new presenter scoped to
                    // that league. The new presenter then lists the league's clubs.
                    mainActivity.gotoPresenter(new CollectionGenericPresenter(mainActivity, collectionType, item.id));
                }
                break;
            case NATIONS:
                collectionBookParams.nationId = item.id;
                showCollectionBook(collectionBookParams);
                break;
            case OVERALLS:
                collectionBookParams.overall = item.id;
                showCollectionBook(collectionBookParams);
                break;
            case CARDTYPES:
                // The id is the CardType ordinal stored by getItems.
                collectionBookParams.cardType = getCardType(item.id);
                showCollectionBook(collectionBookParams);
                break;
            case POSITIONS:
                // The id is the index produced by getIndexOfPos in getItems, turned back into a
                // position.
                collectionBookParams.position = SquadBuilder.getPosByIndex(item.id);
                showCollectionBook(collectionBookParams);
                break;
            default:
                break;
        }
    }

    public void showCollectionBook(CollectionBookFragment.CollectionBookParams collectionBookParams) {
        mainActivity.gotoPresenter(new CollectionBookPresenter(mainActivity, collectionBookParams));
    }

    @Override
    public String getCaption() {
        String info = null;
        switch (collectionType) {
            case LEAGUES:
                // Inside a league, the caption is that league's name from the DAO rather than a
                // fixed string.
                info = parentId == null ? mainActivity.getString(R.string.leagues) : mainActivity.getAppManager().getLeagueDao().findById(parentId).name;
                break;
            case NATIONS:
                info = mainActivity.getString(R.string.nations);
                break;
            case CARDTYPES:
                info = mainActivity.getString(R.string.card_types);
                break;
            case POSITIONS:
                info = mainActivity.getString(R.string.positions);
                break;
            case OVERALLS:
                info = mainActivity.getString(R.string.overalls);
                break;
        }
        return info;
    }

    @Override
    public String getOptionalName(int id) {
        // NATIONS, CARDTYPES and the top-level league list keep the empty default label.
        String name = "";
        switch (collectionType) {
            case LEAGUES:
                if (parentId != null) {
                    Club club = mainActivity.getAppManager().getClubDao().findById(id);
                    // A club with a png badge gets a null label because getDrawable shows its
                    // badge. Other clubs get their code as text, and their drawable is null.
                    if (club.png) {
                        name = null;
                    } else {
                        name = club.code;
                    }
                }
                break;
            case POSITIONS:
                // Shows the localised name of the position decoded from the index.
                name = new ActivityUtils(mainActivity).getLocatedPosition(SquadBuilder.getPosByIndex(id));
                break;
            case OVERALLS:
                name = String.valueOf(id);
                break;
        }
        return name;
    }

    @Override
    public Drawable getDrawable(int id) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        // POSITIONS and OVERALLS fall to the default and return null, relying on their text label
        // instead of an image.
        switch (collectionType) {
            case LEAGUES:
                if (parentId != null) {
                    Club club = mainActivity.getAppManager().getClubDao().findById(id);
                    if (club.png) {
                        return activityUtils.getPngBadge(id);
                    } else {
                        return null;
                    }
                }
                return activityUtils.getPngLeague(id);
            case NATIONS:
                return activityUtils.getPngFlagNationId(id);
            case CARDTYPES:
                return CardType.getSBDrawable(mainActivity, getCardType(id));
            default:
                return null;
        }
    }

    @Override
    public List<CollectionGenericFragment.ItemProgress> getItems() {
        List<CollectionGenericFragment.ItemProgress> l = new ArrayList<>();
        CardService cardService = mainActivity.getAppManager().getCardService();
        switch (collectionType) {
            case LEAGUES:
                if (parentId != null) {
                    // Club summaries for the league named by parentId, keyed by club id.
                    List<LeagueClubInfo> clubsInfo = cardService.getClubInfo(parentId);
                    for (LeagueClubInfo leagueClubInfo : clubsInfo) {
                        l.add(new CollectionGenericFragment.ItemProgress(leagueClubInfo.club.shortName, leagueClubInfo.club.id, leagueClubInfo.have, leagueClubInfo.all));
                    }
                } else {
                    List<LeagueInfo> leagueInfos = cardService.getLeagueInfo();
                    for (LeagueInfo leagueInfo : leagueInfos) {
                        l.add(new CollectionGenericFragment.ItemProgress(leagueInfo.league.name, leagueInfo.league.id, leagueInfo.have, leagueInfo.all));
                    }
                }
                break;
            case NATIONS:
                List<CountryInfo> countryInfos = cardService.getCountriesInfo();
                for (CountryInfo countryInfo : countryInfos) {
                    l.add(new CollectionGenericFragment.ItemProgress(countryInfo.name, countryInfo.countryId, countryInfo.have, countryInfo.all));
                }
                break;
            case CARDTYPES:
                List<CardTypeInfo> cardTypeInfos = mainActivity.getAppManager().getCardService().getCardTypesInfo();
                for (CardTypeInfo cardTypeInfo : cardTypeInfos) {
                    // Uses the enum name as the item name and the ordinal as its id. getCardType
                    // reverses the ordinal.
                    l.add(new CollectionGenericFragment.ItemProgress(cardTypeInfo.cardType.name(), cardTypeInfo.cardType.ordinal(), cardTypeInfo.have, cardTypeInfo.all));
                }
                break;
            case OVERALLS:
                for (RankInfo rankInfo : mainActivity.getAppManager().getCardService().getRanksInfo()) {
                    l.add(new CollectionGenericFragment.ItemProgress(String.valueOf(rankInfo.rank), rankInfo.rank, rankInfo.have, rankInfo.all));
                }
                break;
            case POSITIONS:
                for (PositionInfo positionInfo : mainActivity.getAppManager().getCardService().getPositionsInfo(mainActivity)) {
                    // The position string is stored as its index, which onClickItem and
                    // getOptionalName turn back into a position.
                    l.add(new CollectionGenericFragment.ItemProgress(positionInfo.position, SquadBuilder.getIndexOfPos(positionInfo.position), positionInfo.have, positionInfo.all));
                }
                break;
        }
        return l;
    }

    @Override
    public Parcelable getRecyclerState() {
        return recyclerStates.get(getKey());
    }

    private CardType getCardType(int id) {
        // The id must be a valid ordinal, or the array access throws.
        return CardType.values()[id];
    }

    @Override
    public Fragment createFragment() {
        // The fragment calls back into this instance, so states it saves land in this presenter's
        // map.
        return CollectionGenericFragment.newInstance(this);
    }

    @Override
    public boolean isEqual(StackablePresenter p) {
        // Two presenters count as equal only when both the collection type and the parentId match,
        // as compared by StringUtils.equals.
        if (p instanceof CollectionGenericPresenter) {
            CollectionGenericPresenter presenter = (CollectionGenericPresenter) p;
            return StringUtils.equals(presenter.collectionType, collectionType) && StringUtils.equals(presenter.parentId, parentId);
        }
        return false;
    }
}
