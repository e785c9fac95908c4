/*
 * Prices cards from a table keyed by overall rating, then scales the result by a percentage chosen
 * from the card type. getCardPrice looks up the base price, adds a fixed seed and applies
 * getCardTypeMultiplier with integer division by 100.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.Map;

public class PriceDao {
    public static final int ANTI_HACK_PRICE_SEED = 123456;

    private final Map<Integer, Integer> prices;


    public PriceDao(Map<Integer, Integer> priceByOverall) {
        this.prices = priceByOverall;
    }

    public int getCardPrice(Card card) {
        return getCardPrice(card.cardType, card.overall);
    }

    public int getCardPrice(CardType cardType, int overall) {
        // The map value is unboxed into an int, so an overall missing from the table throws
        // NullPointerException.
        int cardPrice = prices.get(overall);
        // For example, base 1000 with multiplier 110 gives (1000 + 123456) * 110 / 100 = 13690160
        // / 100 = 136901, with the fraction dropped. The sum times the multiplier, which can be up
        // to 400, must stay below Integer.MAX_VALUE.
        int typePrice = (cardPrice + ANTI_HACK_PRICE_SEED) * getCardTypeMultiplier(cardType) / 100;
        return typePrice;
    }

    public static int getCardTypeMultiplier(CardType cardType) {
        // A percentage where 100 leaves the price unchanged; any type not listed below keeps that
        // value.
        int multiplier = 100;

        // A null cardType makes this switch throw NullPointerException.
        switch (cardType) {
            case RARE_SILVER:
            case RARE_GOLD:
            case RARE_BRONZE:
            case NONRARE_CHAMP: {
                multiplier = 110;
                break;
            }
            case TOTS_MOMENTS:
            case TOTS_GOLD:
            case POTM:
            case POTML:
            case POTMM:
            case POTMB:
            case POTMS:
            case RB:
            case FUTTIE2:
                multiplier = 160;
                break;
            // SWAP, SWAP2 and SWAP3 fall through to the TOTW group and get 120.
            case SWAP:

            case SWAP2:
            case SWAP3:

            case TOTW_MOMENTS_SILVER:
            case TOTW_MOMENTS:
            case TOTW_GOLD: {
                multiplier = 120;
                break;
            }
            case TOTW_SILVER: {
                multiplier = 200;
                break;
            }
            case TOTS_SILVER: {
                multiplier = 250;
                break;
            }
            case TOTY:
            case TOTYN:
            case HERO:
            case WINTER:
            case MOTM:
            case IMOTM:
            case BIR:
            case ORANGE:
            case PTG: {
                multiplier = 150;
                break;
            }
            case RTTF:
            case RED_GOLD:
            case RED_SILVER: {
                multiplier = 170;
                break;
            }
            case LEGENDP:
            case LEGEND:
                multiplier = 180;
                break;
            case TOTW_BRONZE: {
                multiplier = 300;
                break;
            }
            case TOTS_BRONZE: {
                multiplier = 400;
                break;
            }
            case SBCP:
                multiplier = 210;
                break;
            case SCREAM:
            case PINK:
            case POTY:
            case EURORTTF:
            case EUROPA_TOTGS:
            case UCL_TOTGS:
            case EUROPA_MOMENTS:
            case UCL_MOMENTS:
            case SWAP_REWARD:
            case RARE_CHAMP:
                multiplier = 130;
                break;
            case SUMMER:
            case SUMMER_NOMINEE:
            case PTGS:
            case FS:
            case FS2:
            case FUTTIE:
            case PRO:
            case OTW:
            case HEAD:
            case HEAD2:
                multiplier = 140;
                break;
            case PLAYER_MOMENT:
            case SBC:
            case FUTMAS:
            case FLASH:
                multiplier = 200;
                break;

        }

        return multiplier;
    }
}
