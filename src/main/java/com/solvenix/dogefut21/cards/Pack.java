/*
 * A bean holding one pack definition: its type flags, card and badge filters, extra-chance
 * settings, guaranteed-overall rules, content maps and price. Chance odds are kept in a list, and
 * setChancesList indexes them into two maps, one by overall and one by card type. setChanceValue
 * then changes an odds object through a map, and because the map and the list hold the same
 * objects, the list sees the new percent. The price is stored with a fixed offset that the getter
 * removes.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.AbstractBean;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.packs.PackSubType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pack extends AbstractBean {

    public PackType packType;

    public PackSubType packSubType;

    public String name;

    public String fileName;

    public List<CardFilter> cardFilters;

    public CardFilter withUndroppableCardFilter;

    public float additionalChance;

    public float additionalBadgeChance;

    public float additionalBadgeOrKitChance;

    public float additionalKitChance;

    public CardFilter additionalChanceCardFilter;

    public BadgeFilter additionalChanceBadgeFilter;

    public int cardCount;

    private int price;

    /**
     * The offset added to the stored price. It is 99 for every instance.
     */
    private int ANTI_HACK_VALUE = 99;

    public boolean hidden;

    private List<ChanceOdds> chancesList;

    private Map<Integer, ChanceOdds> chancesOverallMap;

    private Map<CardType, ChanceOdds> chancesCardTypeMap;

    public boolean dontHaveGuaranteed;

    public int guaranteedOverall;
    public int guaranteedOverallCnt;

    public Map<CardFilter, Integer> packContent;

    public Map<BadgeFilter, Integer> packBadgeContent;

    public int kits;
    public int rares;

    public Shield shield;

    public int posChanges;

    public boolean isPack16() {
        return packType == PackType.PACK16;
    }

    public boolean isCase() {
        return packType == PackType.CASE;
    }

    public boolean isPack() {
        return packType == PackType.PACK;
    }

    public boolean isAdsPack() {
        return packSubType == PackSubType.ADS_PACK;
    }

    /**
     * Works only after setChancesList has built the maps, and the overall must match an entry, or
     * the lookup gives null and the call throws.
     */
    public void setChanceValue(int overall, int value) {
        chancesOverallMap.get(overall).setPercent(value);
    }
    public void setChanceValue(CardType cardType, int value) {
        chancesCardTypeMap.get(cardType).setPercent(value);
    }

    public boolean isScratch() {
        return packType == PackType.SCRATCH;
    }

    public List<ChanceOdds> getChancesList() {
        return chancesList;
    }

    public boolean isPlusPack() {
        // True when the inherited code field contains a plus sign. A null code would throw here.
        return code.contains("+");
    }

    public void setPrice(int price) {
        // The value is stored shifted by 99 and getPrice subtracts it again. For example,
        // setPrice(500) stores 599, and getPrice returns 500.
        this.price = ANTI_HACK_VALUE + price;
    }

    public void setChancesList(List<ChanceOdds> chancesList) {
        this.chancesList = chancesList;

        // New maps are built on each call, so odds from an earlier list are dropped. If two
        // entries share an overall or a card type, the later one wins in the map, while the list
        // keeps both.
        chancesOverallMap = new HashMap<>();
        chancesCardTypeMap = new HashMap<>();

        for (ChanceOdds chanceOdds : chancesList) {
            if (chanceOdds.isForOverall()) {
                chancesOverallMap.put(chanceOdds.getOverall(), chanceOdds);
            } else {
                chancesCardTypeMap.put(chanceOdds.getCardType(), chanceOdds);
            }
        }
    }

    public int getPrice() {
        return price - ANTI_HACK_VALUE;
    }
}
