/*
 * Predicates over cards, each given the CardDao for lookups in the icon tier lists, the regular
 * players with informs, and the getLastTotw ids. Many constants test the card type alone; others
 * add position, league, nation or card id conditions, and several leave out ancient cards. Two
 * factories build overall-range filters, and one of them also drops regular cards of players who
 * already have an inform.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public interface CardFilter {

    boolean check(CardDao cardDao, Card card);
    
    /**
     * The range on overall is inclusive: with 80 and 84, an 84 passes and an 85 fails. A regular
     * card in range is still rejected when its playerId is in getRegularPlayersWithInform; a
     * non-regular card in range always passes.
     */
    static CardFilter getOverallIntervalFilterForPick(final int minOverall, final int maxOverall) {
        return (cardDao, card) -> {
            boolean isInInterval = (card.overall >= minOverall && card.overall <= maxOverall);
            if(!isInInterval) {
                return false;
            }
            if(card.isRegular()) {
               return !cardDao.getRegularPlayersWithInform().contains(card.playerId);
            }
            return true;
        };
    }

    /**
     * Same inclusive range with no player check; a min above the max matches nothing.
     */
    static CardFilter getOverallIntervalFilter(final int minOverall, final int maxOverall) {
        return (cardDao, card) -> card.overall >= minOverall && card.overall <= maxOverall;
    }

    /**
     * Needs both an attacking position and an icon that is LEGENDP or is in the middle or prime
     * list; a null position fails because equals is called on the constant.
     */
    CardFilter ATTACKING_ICON = (cardDao, card) -> ("RW".equals(card.position) || "LW".equals(card.position) || "CF".equals(card.position) || "ST".equals(card.position))
            && (card.cardType == CardType.LEGENDP || cardDao.getMiddleIcons().contains(card) || cardDao.getPrimeIcons().contains(card));

    CardFilter WHAT = (cardDao, card) -> card.cardType == CardType.WHATIF || card.cardType == CardType.WHATIFPLUS;
    CardFilter HEADLINERS = (cardDao, card) -> card.cardType == CardType.HEAD || card.cardType == CardType.HEAD2;
    CardFilter RULEBREAKERS = (cardDao, card) -> card.cardType == CardType.RULEBREAKERS;
    CardFilter FLASHBACK = (cardDao, card) -> card.cardType == CardType.FLASH;
    CardFilter MOMENTS = (cardDao, card) -> card.cardType == CardType.PLAYER_MOMENT;
    /**
     * Besides the type, the id must be within 335000 to 335014 inclusive.
     */
    CardFilter TOTS_COMMUNITY = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.id >= 335000 && card.id <= 335014;
    /**
     * A TOTS_GOLD card matches only if its id is one of the fifteen listed.
     */
    CardFilter TOTS_ULTIMATE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && (
            card.id == 341002 || card.id == 370001 || card.id == 346000 || card.id == 393000
                || card.id == 370000 || card.id == 339105 || card.id == 339106 || card.id == 339102
                || card.id == 346004 || card.id == 339101 || card.id == 341010 || card.id == 370008 || card.id == 393003 || card.id == 370007 || card.id == 339107);
    
    CardFilter TOTS_ROW = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.id >= 394000 && card.id <= 394021;
    /**
     * Same condition as TOTS_ROW, so both accept the same cards.
     */
    CardFilter TOTS_MLS_AND_ROW = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.id >= 394000 && card.id <= 394021;
    /**
     * TOTS_GOLD in any of league ids 1 to 5; the single-league filters below each test one id.
     */
    CardFilter TOTS_DELUXE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && (card.leagueId == 5 || card.leagueId == 2 || card.leagueId == 1 || card.leagueId == 4|| card.leagueId == 3);
    CardFilter TOTS_LIGUE1 = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 5;
    CardFilter TOTS_EREDIVISIE_AND_CSL = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && (card.leagueId == 10 ||card.leagueId == 20001);
    CardFilter TOTS_SERIEA = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 3;
    CardFilter TOTS_LIGA_NOS = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 7;
    CardFilter TOTS_BUNDES = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 4;
    CardFilter TOTS_TURKISH_LEAGUE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 8;
    CardFilter TOTS_EFL_LEAGUE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 31;
    CardFilter TOTS_SAUDI_LEAGUE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 29;
    CardFilter TOTS_SPAIN_LEAGUE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 2;
    CardFilter TOTS_PREMIER_LEAGUE = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD && card.leagueId == 1;

    CardFilter SUMMER_STARS = (cardDao, card) -> card.cardType == CardType.PTGS;
    CardFilter PTG = (cardDao, card) -> card.cardType == CardType.PTG;
    CardFilter TOTS = (cardDao, card) -> card.cardType == CardType.TOTS_GOLD;
    CardFilter BIRTHDAY = (cardDao, card) -> card.cardType == CardType.BIR;
    CardFilter LIBERTADORESKNOCKOUT = (cardDao, card) -> card.cardType == CardType.LIB_KO;
    CardFilter LIBERTADORES = (cardDao, card) -> card.cardType == CardType.LIB;
    CardFilter SUDAMERICANA = (cardDao, card) -> card.cardType == CardType.LIB_SUDA;
    /**
     * Union of eleven event types, including both WHATIF variants and HEAD but not HEAD2.
     */
    CardFilter EVENT = (cardDao, card) -> card.cardType == CardType.RTTF || card.cardType == CardType.EURORTTF || card.cardType == CardType.HEAD || card.cardType == CardType.RULEBREAKERS || card.cardType == CardType.EUROPA_TOTGS
                                    || card.cardType == CardType.UCL_TOTGS || card.cardType == CardType.FUTMAS || card.cardType == CardType.WHATIF || card.cardType == CardType.FS || card.cardType == CardType.BIR || card.cardType == CardType.WHATIFPLUS;

    CardFilter MOTM = (cardDao, card) -> card.cardType == CardType.MOTM;
    CardFilter FUTTIES = (cardDao, card) -> card.cardType == CardType.FUTTIE || card.cardType == CardType.FUTTIE2;
    CardFilter SHAPESHIFTERS = (cardDao, card) -> card.cardType == CardType.SHAPES;
    CardFilter WINTER = (cardDao, card) -> card.cardType == CardType.WINTER;
    CardFilter FREEZE = (cardDao, card) -> card.cardType == CardType.FUTMAS;
    CardFilter NOMINEES = (cardDao, card) -> card.cardType == CardType.TOTYN;
    CardFilter FUTURE = (cardDao, card) -> card.cardType == CardType.FS;
    CardFilter HEAD = (cardDao, card) -> card.cardType == CardType.HEAD || card.cardType == CardType.HEAD2;
    CardFilter RTTF = (cardDao, card) -> card.cardType == CardType.RTTF || card.cardType == CardType.EURORTTF;
    CardFilter TOTY = (cardDao, card) -> card.cardType == CardType.TOTY;
    /**
     * The tier filters use the card's own overall checks and leave out ancient cards; OLD selects
     * regular ancient cards instead.
     */
    CardFilter SILVER = (cardDao, card) -> card.isSilverOvr() && !card.ancient;
    CardFilter GOLD = (cardDao, card) -> card.isGoldOvr() && !card.ancient;
    CardFilter BRONZE = (cardDao, card) -> card.isBronzeOvr() && !card.ancient;
    CardFilter ICON = (cardDao, card) -> card.cardType == CardType.LEGEND || card.cardType == CardType.LEGENDP;
    /**
     * Icon tiers come from list membership in CardDao, so a match follows the Card equality that
     * contains uses.
     */
    CardFilter BASE_ICON = (cardDao, card) -> cardDao.getBaseIcons().contains(card);
    CardFilter MID_ICON = (cardDao, card) -> cardDao.getMiddleIcons().contains(card);
    CardFilter PRIME_ICON = (cardDao, card) -> cardDao.getPrimeIcons().contains(card);
    CardFilter PRIME_OR_MID_ICON = (cardDao, card) -> cardDao.getPrimeIcons().contains(card)
            || cardDao.getMiddleIcons().contains(card);
    /**
     * Accepts icons in the prime list or any LEGENDP card; the middle list is not checked.
     */
    CardFilter PRIME_OR_MOMENTS_ICON = (cardDao, card) -> cardDao.getPrimeIcons().contains(card) || card.cardType == CardType.LEGENDP;
    CardFilter MOMENTS_ICON = (cardDao, card) -> card.cardType == CardType.LEGENDP;
    CardFilter SCREAM = (cardDao, card) -> card.cardType == CardType.SCREAM;
    CardFilter OTW = (cardDao, card) -> card.cardType == CardType.OTW && !card.ancient;
    /**
     * RED and UCL rely on CardType helpers, and UCL also leaves out ancient cards.
     */
    CardFilter RED = (cardDao, card) -> card.cardType.isRed();
    CardFilter UCL = (cardDao, card) -> card.cardType.isStdUCL() && !card.ancient;
    CardFilter TOTT = (cardDao, card) -> card.cardType == CardType.UCL_TOTGS || card.cardType == CardType.EUROPA_TOTGS;
    /**
     * An inform passes only when its id is absent from getLastTotw, so informs listed there are
     * left out.
     */
    CardFilter OLD_INFORM = (cardDao, card) -> card.isInform() && !cardDao.getLastTotw().contains(card.id);
    /**
     * The outfield groups use SquadBuilder's position checks, goalkeepers use the card's own
     * check, and all four leave out ancient cards.
     */
    CardFilter DEFENDER = (cardDao, card) -> SquadBuilder.isDefender(card.position) && !card.ancient;
    CardFilter FORWARD = (cardDao, card) -> SquadBuilder.isForward(card.position) && !card.ancient;
    CardFilter GOALKEEPER = (cardDao, card) -> card.isGoalkeeper() && !card.ancient;
    CardFilter MIDFIELDER = (cardDao, card) -> SquadBuilder.isMidfielder(card.position) && !card.ancient;
    /**
     * The only filter here that requires ancient, and only for regular cards.
     */
    CardFilter OLD = (cardDao, card) -> card.ancient && card.isRegular();
    /**
     * Prime-list or LEGENDP icons, limited to three nation ids.
     */
    CardFilter GER_BRA_SPA_ICON = (cardDao, card) -> (cardDao.getPrimeIcons().contains(card) || card.cardType == CardType.LEGENDP) &&
            (card.nationId == 45 || card.nationId == 21 || card.nationId == 54);
}
