/*
 * Plain value object built by DivisionDao.getDivision; its public fields are set only by the
 * constructor.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.sbc.SBCRequirement;

import java.util.List;

/**
 * One season battle division (1 is the top, 10 the bottom): which cards its squads may use
 * (allowedCards, or else every card but notAllowedCards), the rule the squad must meet, and the
 * reward for going up (or winning the title in division 1).
 */
public class Division {
    public int divisionNum;
    /**
     * Null in divisions 1 to 7, where notAllowedCards applies instead; an empty notAllowedCards
     * then admits every card.
     */
    public List<CardType> allowedCards;
    public List<CardType> notAllowedCards;
    public SBCRequirement requirement;
    /**
     * Ranges from 2000 in division 10 to 20000 in division 1, as set by DivisionDao.
     */
    public int rewardCoins;
    public PackReward rewardPack;

    public Division(int divisionNum, List<CardType> allowedCards, List<CardType> notAllowedCards,
                    SBCRequirement requirement, int rewardCoins, PackReward rewardPack) {
        this.divisionNum = divisionNum;
        this.allowedCards = allowedCards;
        this.notAllowedCards = notAllowedCards;
        this.requirement = requirement;
        this.rewardCoins = rewardCoins;
        this.rewardPack = rewardPack;
    }
}
