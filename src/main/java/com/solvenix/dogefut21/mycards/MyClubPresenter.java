/*
 * Backs MyClubFragment by reading and writing the player's chosen badge and kits in the
 * StateService. StateService holds only ids. getClub, getKitHome and getKitAway resolve those ids
 * by a linear search of the club and kit inventory lists from the card service. When the id is not
 * owned, getClub falls back to the rest-of-world club and the kit getters build placeholder kits
 * from it. The change methods only store ids, so the next read reflects the new choice.
 */
package com.solvenix.dogefut21.mycards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;

public class MyClubPresenter implements MyClubFragment.ActivityInterface, StackablePresenter {

    private MainActivity mainActivity;

    public MyClubPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return MyClubFragment.newInstance(this);
    }

    @Override
    public Club getClub() {
        // The stored badge is a club id; findClub turns it into a Club from the owned clubs.
        int badge = mainActivity.getStateService().getBadge();
        Club club = findClub(badge);
        return club;
    }

    @Override
    public LeagueDao getLeagueDao() {
        return mainActivity.getAppManager().getLeagueDao();
    }

    @Override
    public void changeCardHomeKit(CardInfo cardInfo) {
        // Only the id is persisted; getKitHome later looks it up again among owned kits.
        mainActivity.getStateService().setKitHome(cardInfo.clubKit.getId());
    }

    @Override
    public void changeCardAwayKit(CardInfo cardInfo) {
        mainActivity.getStateService().setKitAway(cardInfo.clubKit.getId());
    }

    @Override
    public void changeCardClub(CardInfo cardInfo) {
        mainActivity.getStateService().setBadge(cardInfo.club.id);
    }

    @Override
    public SquadBuilder getSquadBuilder() {
        AppManager appManager = mainActivity.getAppManager();
        StateService stateService = appManager.getStateService();
        // Builds a new builder on every call from the saved squad formation and the saved squad,
        // both read with the key "". The formation is looked up in the formation DAO.
        SquadBuilder draftBuilder = SquadBuilderFactory.createSquadFromInventory(appManager.getFormationDao().get(stateService.getSquadFormation("")), stateService.getMySquad(""), appManager.getCardService(), false, false);
        return draftBuilder;
    }

    @Override
    public ClubKit getKitHome() {
        int kitHome = mainActivity.getStateService().getKitHome();
        ClubKit clubKit = findKit(kitHome);

        // No owned kit has the stored id, so a kit with id 0, the rest-of-world club, the value 9
        // and the label "HOME KIT" is made in its place.
        if(clubKit == null) {
            Club club = mainActivity.getAppManager().getClubDao().getRestOfWorldClub();
            clubKit = new ClubKit(0, club, 9, "HOME KIT");
        }
        return clubKit;
    }

    @Override
    public ClubKit getKitAway() {
        int id = mainActivity.getStateService().getKitAway();
        ClubKit clubKit = findKit(id);
        // Same fallback as the home kit, but with id 1 and the label "AWAY KIT".
        if(clubKit == null) {
            Club club = mainActivity.getAppManager().getClubDao().getRestOfWorldClub();
            clubKit = new ClubKit(1, club, 9, "AWAY KIT");
        }
        return clubKit;
    }

    /**
     * Returns the first owned kit whose id matches, or null if none does; the callers supply the
     * fallback.
     */
    private ClubKit findKit(int kitId) {
        ClubKit clubKit = null;
        for (InventoryItem inventoryItem : mainActivity.getAppManager().getCardService().getInventoryClubKitList()) {
            if (inventoryItem.clubKit.getId() == kitId) {
                clubKit = inventoryItem.clubKit;
                break;
            }
        }

        return clubKit;
    }

    /**
     * Linear search of the owned clubs; an id not found yields the rest-of-world club instead of
     * null.
     */
    public Club findClub(int id) {
        Club club = null;
        for (InventoryItem inventoryItem : mainActivity.getAppManager().getCardService().getInventoryClubList()) {
            if (inventoryItem.club.id == id) {
                club = inventoryItem.club;
                break;
            }
        }

        if(club == null) {
            club = mainActivity.getAppManager().getClubDao().getRestOfWorldClub();
        }

        return club;
    }
}
