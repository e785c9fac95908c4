/*
 * Sorts the card catalogue into fourteen reward pools, one per 2048 tile level, and draws a random
 * card from the pool for a given level. The constructor classifies each droppable card once. It
 * checks card type for the four lowest pools and overall rating for the rest. drawCardFor2048 then
 * maps level n to the pool for tile 2^n and hands that pool to DrawPackService.
 */
package com.solvenix.dogefut21.game2048;

import android.util.Log;

import com.solvenix.dogefut21.cards.DrawPackService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Game2048DrawService {

    /**
     * Each pool is named after its tile value and is filled only in the constructor.
     */
    private List<Card> cards_2 = new ArrayList<>();
    private List<Card> cards_4 = new ArrayList<>();
    private List<Card> cards_8 = new ArrayList<>();
    private List<Card> cards_16 = new ArrayList<>();
    private List<Card> cards_32 = new ArrayList<>();
    private List<Card> cards_64 = new ArrayList<>();
    private List<Card> cards_128 = new ArrayList<>();
    private List<Card> cards_256 = new ArrayList<>();
    private List<Card> cards_512 = new ArrayList<>();
    private List<Card> cards_1024 = new ArrayList<>();
    private List<Card> cards_2048 = new ArrayList<>();
    private List<Card> cards_4096 = new ArrayList<>();
    private List<Card> cards_8192 = new ArrayList<>();
    private List<Card> cards_16384 = new ArrayList<>();
    /**
     * Stays empty and is passed as the second pool on every draw.
     */
    private List<Card> empty_list = new ArrayList<>();

    public Game2048DrawService(CardDao cardDao) {
        for (Card card : cardDao.getList()) {
            // Branch order matters: a card that matches an earlier type check goes to that pool
            // whatever its overall. Undroppable cards land in no pool. So do cards of other types
            // rated below 75.
            if (card.cardType == CardType.NONRARE_BRONZE && !card.undroppable) {
                cards_2.add(card);
            } else if (card.cardType == CardType.RARE_BRONZE && !card.undroppable) {
                cards_4.add(card);
            } else if (card.cardType == CardType.NONRARE_SILVER && !card.undroppable) {
                cards_8.add(card);
            } else if (card.cardType == CardType.RARE_SILVER && !card.undroppable) {
                cards_16.add(card);
            } else if (card.overall >= 75 && card.overall <= 76 && !card.undroppable) {
                cards_32.add(card);
            } else if (card.overall >= 77 && card.overall <= 78 && !card.undroppable) {
                cards_64.add(card);
            } else if (card.overall >= 79 && card.overall <= 80 && !card.undroppable) {
                cards_128.add(card);
            } else if (card.overall >= 81 && card.overall <= 83 && !card.undroppable) {
                cards_256.add(card);
            } else if (card.overall >= 84 && card.overall <= 85 && !card.undroppable) {
                cards_512.add(card);
            } else if (card.overall >= 86 && card.overall <= 87 && !card.undroppable) {
                cards_1024.add(card);
            } else if (card.overall >= 88 && card.overall <= 89 && !card.undroppable) {
                cards_2048.add(card);
            } else if (card.overall == 90 && !card.undroppable) {
                cards_4096.add(card);
                cards_8192.add(card);
            } else if (card.overall >= 91 && !card.undroppable) {
                cards_8192.add(card);
                cards_16384.add(card);
            }
        }

        // Writes the pool counts, in the order listed, to the info log under the tag smok.
        Log.i("smok", "" + cards_2.size());
        Log.i("smok", "" + cards_4.size());
        Log.i("smok", "" + cards_8.size());
        Log.i("smok", "" + cards_16.size());
        Log.i("smok", "" + cards_32.size());
        Log.i("smok", "" + cards_64.size());
        Log.i("smok", "" + cards_256.size());
        Log.i("smok", "" + cards_512.size());
        Log.i("smok", "" + cards_1024.size());
        Log.i("smok", "" + cards_2048.size());
        Log.i("smok", "" + cards_4096.size());
        Log.i("smok", "" + cards_8192.size());
        Log.i("smok", "" + cards_16384.size());
    }

    /**
     * Level n selects the pool for tile 2^n: level 5 selects cards_32, the cards rated 75 to 76.
     * Any level outside 1 to 14, including 0 or negatives, falls back to the 16384 pool.
     */
    public Card drawCardFor2048(Random rand, int level) {

        Card card;

        switch (level) {
            case 1:
                card = DrawPackService.drawRandomCard(cards_2, empty_list, rand);
                break;
            case 2:
                card = DrawPackService.drawRandomCard(cards_4, empty_list, rand);
                break;
            case 3:
                card = DrawPackService.drawRandomCard(cards_8, empty_list, rand);
                break;
            case 4:
                card = DrawPackService.drawRandomCard(cards_16, empty_list, rand);
                break;
            case 5:
                card = DrawPackService.drawRandomCard(cards_32, empty_list, rand);
                break;
            case 6:
                card = DrawPackService.drawRandomCard(cards_64, empty_list, rand);
                break;
            case 7:
                card = DrawPackService.drawRandomCard(cards_128, empty_list, rand);
                break;
            case 8:
                card = DrawPackService.drawRandomCard(cards_256, empty_list, rand);
                break;
            case 9:
                card = DrawPackService.drawRandomCard(cards_512, empty_list, rand);
                break;
            case 10:
                card = DrawPackService.drawRandomCard(cards_1024, empty_list, rand);
                break;
            case 11:
                card = DrawPackService.drawRandomCard(cards_2048, empty_list, rand);
                break;
            case 12:
                card = DrawPackService.drawRandomCard(cards_4096, empty_list, rand);
                break;
            case 13:
                card = DrawPackService.drawRandomCard(cards_8192, empty_list, rand);
                break;
            case 14:
                card = DrawPackService.drawRandomCard(cards_16384, empty_list, rand);
                break;
            default:
                card = DrawPackService.drawRandomCard(cards_16384, empty_list, rand);
                break;
        }

        return card;
    }
}
