/*
 * Serves the choices of a draft-master draft from a precomputed OneDraftDrawer by turning its
 * stored ids into objects through the card DAO and ManagersDao. Captains come from the `captains`
 * row and each pick from the row `cards[index]`. Every lookup builds a new list of five cards.
 * draw has no work here, because the draw is already fixed in the given ids.
 */
package com.solvenix.dogefut21.draftmaster;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.squadbuilder.DraftDrawer;
import com.solvenix.dogefut21.squadbuilder.ManagersDao;

import java.util.ArrayList;
import java.util.List;

public class DraftMasterDrawer implements DraftDrawer {

    private OneDraftDrawer oneDraftDrawer;
    private CardDao cardDao;

    public DraftMasterDrawer(OneDraftDrawer oneDraftDrawer, CardDao cardDao) {
        this.oneDraftDrawer = oneDraftDrawer;
        this.cardDao = cardDao;
    }

    @Override
    public void draw() {


    }

    @Override
    public List<Card> getCapitans() {
        List<Card> capitans = new ArrayList<>();
        // Reads exactly the first five captain ids, so the array must hold at least five entries.
        for(int i = 0; i < 5; i ++) {
            capitans.add(cardDao.findById(oneDraftDrawer.captains[i]));
        }
        return capitans;
    }

    @Override
    public List<Card> getDrawAtIndex(int index) {
        List<Card> drawList = new ArrayList<>();
        for(int i = 0; i < 5; i ++) {
            // `index` picks the row of the draw, and each row must hold at least five card ids.
            drawList.add(cardDao.findById(oneDraftDrawer.cards[index][i]));
        }
        return drawList;
    }

    @Override
    public ManagersDao.SBManager getManager(int index) {
        return ManagersDao.findById(oneDraftDrawer.managers[index]);
    }

    @Override
    public int getCaptainIndex(int index) {
        return 0;
    }


}
