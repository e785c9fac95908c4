/*
 * Declares what a pack-opening flow needs from its host: the pack being opened, the card service
 * and scratch game, and generation of regular, llama and player-pick draws. It also covers
 * inventory additions, coin checks and card sales, removal of opened items, and navigation between
 * screens. Only the signatures are fixed here; every behaviour comes from the implementing class.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.scratches.ScratchGame;

import java.util.List;

public interface PackOpenInterface {
    boolean hasTrueName(int rg);

    CardService getCardService();

    Pack getCase();

    ScratchGame getScratchGame();

    int getCardPrice(Card card);

    void checkPackAchievements(PackInfo packInfo);

    boolean isCardLimitExceeded();

    void addCoins(int coins);

    int addLlamaCardToInventory(Card card);

    int addScratchWinningItem(Card card);

    void sellCard(int maxCnt, Card card);

    CardInfo chooseCardFromPlayerPick(Card card, CardInfo cardInfo);

    PackInfo generatePack(Pack pack);

    InventoryCard generatePack16();

    LLamaDraw generateLlamaDraw(Pack pack);

    List<Card> generatePickDraw(Pack pack);

    void gotoShowPack(PackInfo packInfo);

    void goBack();

    boolean hasEnoughCoins(int i);

    boolean hasEnoughCoins();

    void gotoCards();

    void removeScratchesPack();

    void removePackItem(CardInfo random);

    void removePlayerPickPack();

    Card getCardToShow();

    boolean onlyShowCard();

    boolean showSkipButton();

    int calcPackScore(List<CardInfo>  cardInfos);

    int addPlayerPickCardToInventory(Card card);

    boolean dontShowNextPack();
}
