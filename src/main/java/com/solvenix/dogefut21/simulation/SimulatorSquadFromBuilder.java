/*
 * Adapts a squad builder to the simulator's squad interface, reading the overall rating, cards and
 * formation position names from the builder on every call rather than copying them. The shooting
 * value is looked up per slot from the card store or the career card service. The host flag adds
 * one point to the overall rating.
 */
package com.solvenix.dogefut21.simulation;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public class SimulatorSquadFromBuilder implements SimulatorSquad {

    private SquadBuilder squadBuilder;
    private CardDao cardDao;
    private boolean hostTeam;
    private AppManager appManager;

    public SimulatorSquadFromBuilder(AppManager appManager, SquadBuilder squadBuilder) {
        this.cardDao = appManager.getCardDao();
        this.appManager = appManager;
        this.squadBuilder = squadBuilder;
    }

    public void setHostTeam(boolean hostTeam) {
        this.hostTeam = hostTeam;
    }

    @Override
    public int getOverall() {
        // The host side gets one extra point, e.g. a builder score of 84 becomes 85 after
        // setHostTeam(true).
        return squadBuilder.getScore() + (hostTeam ? 1 : 0);
    }

    @Override
    public SBCard getCardAtIndex(int position) {
        return squadBuilder.getCardAt(position);
    }

    @Override
    public int getSho(int position) {
        SBCard card = getCardAtIndex(position);
        // An empty slot contributes zero shooting.
        if(card == null){
            return 0;
        }

        // card id -1 marks the career card
        if(card.getCardId() == -1){
            return appManager.getCardService().getCareerCard().getSho();
        }
        // Any other card's shooting comes from the stored card record found by its id, not from
        // the SBCard itself.
        return cardDao.findById(card.getCardId()).getSho();
    }

    @Override
    public String getFormationPosAtIndex(int position) {
        // The index selects an entry from the formation's positions list and returns its position
        // name.
        return squadBuilder.getFormation().positions.get(position).positionName;
    }
}
