/*
 * Builds the real drawers by handing the seed, the card list it was given and the formation DAO to
 * DraftDrawerImpl and FormationDrawerImpl, so the drawing itself happens in those classes.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBFormation;

import java.util.List;

public class DraftDrawersFactoryImpl implements DraftDrawersFactory {
    private List<Card> cards;
    private FormationDao formationDao;

    public DraftDrawersFactoryImpl(List<Card> cards, FormationDao formationDao) {
        this.cards = cards;
        this.formationDao = formationDao;
    }

    @Override
    public DraftDrawer createDrawDrawer(int newSeed, SBFormation formation) {
        // A new drawer is made on each call and is not drawn here; DraftPresenter calls draw()
        // right after creating one.
        return new DraftDrawerImpl(newSeed, cards, formation, formationDao);
    }

    @Override
    public FormationDrawer createFormationDrawer(int newSeed) {
        return new FormationDrawerImpl(formationDao, newSeed);
    }
}
