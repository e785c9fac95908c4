/*
 * A club record kept in plain fields. Its rarity from 0 to 4 picks both a CardType and a price
 * pair, and any other rarity falls back to NONRARE_BRONZE and the default pair. The resource ids
 * for card art come from that CardType.
 */
package com.solvenix.dogefut21.gamemodel;

import com.solvenix.dogefut21.duel.AntiHackInteger;

public class Club {

    public int id;
    public String shortName;
    public String code;
    public String cleanName;
    public int rarity;
    public boolean png;
    public boolean kit;
    public int leagueId;

    /**
     * Static and takes the club as argument; each rarity builds its own AntiHackInteger from two
     * fixed numbers and returns its getValue().
     */
    public static int getClubPrice(Club card) {
        switch (card.rarity) {
            case 0: return new AntiHackInteger(2550, 2450).getValue();
            case 1: return new AntiHackInteger(1050, 950).getValue();
            case 2: return new AntiHackInteger(450, 50).getValue();
            case 3: return new AntiHackInteger(250, 50).getValue();
            case 4: return new AntiHackInteger(150, 50).getValue();
            default: return new AntiHackInteger(60, 40).getValue();
        }
    }

    public int getSBCardResourceId() {
        return getCardType().getSBClubResourceId();
    }

    public int getBigCardResourceId() {
        return getCardType().getClubResourceId();
    }

    /**
     * Reads flagId from the league that leagueDao finds for this club's leagueId.
     */
    public int getLeagueNationId(LeagueDao leagueDao) {
        return leagueDao.findById(leagueId).flagId;
    }

    /**
     * Example: rarity 2 gives RARE_SILVER, and rarity 7 falls through to NONRARE_BRONZE.
     */
    public CardType getCardType() {
        switch (rarity) {
            case 0: return CardType.RARE_GOLD;
            case 1: return CardType.NONRARE_GOLD;
            case 2: return CardType.RARE_SILVER;
            case 3: return CardType.NONRARE_SILVER;
            case 4: return CardType.RARE_BRONZE;
        }

        return CardType.NONRARE_BRONZE;
    }

    @Override
    public String toString() {
        return shortName + " (" + rarity + ")";
    }

}
