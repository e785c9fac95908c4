/*
 * Plain data record for one tournament shown in the active list; status starts as READY_TO_ADD
 * until it is set.
 */
package com.solvenix.dogefut21.tournaments;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.sbc.SBCRequirement;

import java.util.List;

public class ActiveTournament {

    public String room;
    public String cardImg;
    /**
     * Also used to build the challenge code "t" + num and to select the current tournament.
     */
    public int num;
    public List<CardType> allowedCards;
    public String name;
    public TournamentStatus status = TournamentStatus.READY_TO_ADD;
    public SBCRequirement requirement;
    public boolean allowedCardsCrossed;
}
