/*
 * Holds the current card-grid filter and sort choices and tests cards against them. A criterion
 * left null or false places no constraint, and isFulfilled requires every set criterion to match
 * at once. An inventory card must also pass the favorites check, and it can satisfy the
 * single-position filter through its changed position. Sort state is a type plus a direction, and
 * selecting the same type again toggles the direction.
 */
package com.solvenix.dogefut21.mycards;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.Nation;

import java.util.List;

public class CardFiltersInfo {

    private Card card;
    private boolean filterHidden;
    private CardType cardType;
    private League league;
    private Club club;
    private Integer overall;
    private String position;
    /**
     * Multi-position alternative to position. The two setters clear each other, so at most one of
     * the two is non-null.
     */
    private List<String> positions;
    private Nation nation;
    private GridSortType gridSortType;
    private boolean favorites;
    private boolean duplicates;
    private boolean onlyNotOwned;


    public void setPosition(String position) {
        this.position = position;
        this.positions = null;
    }

    public void setOverall(Integer overall) {
        this.overall = overall;
    }

    public void setDuplicates(boolean b) {
        this.duplicates = b;
    }

    public boolean getDuplicates() {
        return duplicates;
    }

    /**
     * This is simply the inverse of the duplicates flag.
     */
    public boolean getAllCards() {
        return !duplicates;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public boolean isFulfilled(Card c) {
        return isFulfilled(c, null);
    }

    private boolean isFulfilled(Card c, String changedPosition) {
        // Example: with a league set and position "ST", a card passes only if its league id
        // matches and either its own position or the changed position is "ST". The positions list,
        // by contrast, is checked against the card's own position only.
        return (card == null || c.id == card.id) &&
                (league == null || c.leagueId == league.id) &&
                (position == null || position.equals(c.position) || position.equals(changedPosition)) &&
                (nation == null || c.nationId == nation.getId()) &&
                (club == null || c.clubId == club.id) &&
                (cardType == null || c.cardType == cardType) &&
                (overall == null || c.overall == overall) &&
                (positions == null || positions.contains(c.position));
    }

    public boolean isFulfilled(InventoryCard inventoryCard) {
        // The favorites check applies only to inventory cards. The plain Card overload passes a
        // null changed position, so only the card's own position can match there.
        return (!favorites || inventoryCard.favorite) && isFulfilled(inventoryCard.card, inventoryCard.changedPosition);
    }

    public Card getCard() {
        return card;
    }

    public boolean getFilterHidden() {
        return filterHidden;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setFilterHidden(boolean filterHidden) {
        this.filterHidden = filterHidden;
    }

    public boolean getFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public League getLeague() {
        return league;
    }

    public Club getClub() {
        return club;
    }

    public Integer getOverall() {
        return overall;
    }

    public String getPosition() {
        return position;
    }

    public Nation getNation() {
        return nation;
    }

    public void setNation(Nation nation) {
        this.nation = nation;
    }

    public void setSortType(GridSortType sortType) {
        // Selecting the current type flips the direction, while a new type starts descending.
        // Example: choosing OVR, then OVR, then another type gives descending, ascending,
        // descending.
        if (sortType == gridSortType) {
            ascending = !ascending;
        } else {
            ascending = false;
            this.gridSortType = sortType;
        }
    }

    public GridSort getGridSort() {
        // With nothing chosen yet, the sort defaults to OVR descending, the same result as a first
        // OVR selection.
        if (gridSortType == null){
            return new GridSort(GridSortType.OVR, false);
        }
        return new GridSort(gridSortType, ascending);
    }

    boolean ascending = false;

    /**
     * Counts duplicates and favorites, but not the single-card, hidden, not-owned or sort
     * settings. isFulfilled itself tests neither duplicates nor onlyNotOwned.
     */
    public boolean isFiltered() {
        return duplicates ||
                favorites ||
                overall != null ||
                cardType != null ||
                position != null ||
                nation != null ||
                league != null ||
                club != null ||
                positions != null;
    }

    public boolean isOnlyNotOwned() {
        return onlyNotOwned;
    }

    public void setOnlyNotOwned(boolean onlyNotOwned) {
        this.onlyNotOwned = onlyNotOwned;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
        this.position = null;
    }

    public List<String> getPositions() {
        return positions;
    }
}
