/*
 * Public-field holder for one side of a match: name, SquadBuilder, badge and kit ids, and a Card.
 */
package com.solvenix.dogefut21.match;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public class TeamSquad {

    public String teamName;
    public SquadBuilder squadBuilder;
    public int badgeId;
    public int kitId;
    public Card proCard;

}
