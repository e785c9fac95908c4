/*
 * Builds one scratch-card round from a pack code: the card service supplies a draw, three of its
 * cards are each placed three times into a shuffled list of nine boxes, and another card is kept
 * aside as the guaranteed reward. getGuaranteedItem returns null until draw has run.
 */
package com.solvenix.dogefut21.scratches;

import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScratchGame {
    private String packCode;
    private CardService cardService;
    private Card guarenteeItem;

    public ScratchGame(String packCode, CardService cardService) {
        this.packCode = packCode;
        this.cardService = cardService;
    }

    public Card getGuaranteedItem(){
        return guarenteeItem;
    }
    public List<Card> draw() {
        List<CardInfo> cardInfos = this.cardService.generateScratchDraw(packCode);

        // The draw must hold at least four entries: indices 0, 1 and 3 become the three box cards,
        // while index 2 is stored only as the guaranteed reward and never placed in a box.
        Card guaranteeItem =  cardInfos.get(0).card;
        Card firstItem = cardInfos.get(1).card;
        this.guarenteeItem = cardInfos.get(2).card;
        Card secondItem = cardInfos.get(3).card;

        // Each of the three cards fills three of the nine boxes
        List<Card> result = new ArrayList<>();

        result.add(guaranteeItem);
        result.add(guaranteeItem);
        result.add(guaranteeItem);
        result.add(firstItem);
        result.add(firstItem);
        result.add(firstItem);
        result.add(secondItem);
        result.add(secondItem);
        result.add(secondItem);

        Collections.shuffle(result);

        return result;
    }
}
