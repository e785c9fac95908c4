/*
 * A plain mutable record with public fields and no logic beyond canChangeFormation, so the screens
 * and helpers that read it decide what each field means. SBCHelper, for example, resolves the
 * challenge's name from nameResId, then name, then a card reward, and grants the challenge's
 * reward through rewardItem.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;
import java.util.Map;

/**
 * One squad building challenge, or a group of them when childSBCs is set. Tournaments, season
 * battles and other squad screens reuse it to carry their squad rules.
 */
public class SquadBuilderChallange {
    public String code;

    /**
     * Name and description as resources; 0 means none, so name and description are used.
     */
    public int nameResId;
    /**
     * As with nameResId, 0 means no description resource.
     */
    public int descriptionResId;
    public String name;
    public String description;

    public int shieldResId;
    /**
     * SBCHelper.addSBCReward calls insertReward on this field, so any challenge that goes through
     * that method needs one.
     */
    public RewardItem rewardItem;
    public List<SBCRequirement> requirements;

    /**
     * Children of a group challenge, keyed by code; null for a plain challenge.
     */
    public Map<String, SquadBuilderChallange> childSBCs;
    public SBCSubType sbcSubType;

    /**
     * A reusable challenge is never marked finished, so it can be completed again.
     */
    public boolean reusable;

    /**
     * Formation the squad must use; null lets the player choose.
     */
    public String formation;

    /**
     * What the list row shows over the shield: a club badge, a league logo, a flag or the rating.
     */
    public Integer clubId;
    public Integer leagueId;
    public Integer nationId;
    public Integer overall;

    public String tournamentCardImg;
    public List<CardType> allowedCards;
    /**
     * Only stored here; no code in this class reads it.
     */
    public boolean allowedCardsCrossed;
    public int tournamentNum;
    public String tournamentName;

    /**
     * True exactly when formation is null; setting any formation locks the choice.
     */
    public boolean canChangeFormation() {
        return formation == null;
    }
}
