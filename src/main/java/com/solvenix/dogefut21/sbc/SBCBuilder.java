/*
 * Fluent setup for one challenge: rule methods append requirements in call order and record club,
 * league and nation ids. buildAdd turns the builder into a SquadBuilderChallange, fills in a
 * default name, description and shield from the child type and reward, recursively builds child
 * builders into the challenge's own child map, and finally passes everything to the factory's
 * SBCCollector. Children must be attached with addChildren before buildAdd, because they are built
 * only then.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one challenge's rules in call order and builds it. Rating and chemistry minimums come
 * after the other rules; the collector then appends the 11-player rule unless players was set.
 */
public class SBCBuilder {
    /**
     * Supplies the strings, collector and lookups shared by every builder from the same factory.
     */
    private final SBCBuilderFactory factory;
    private final String code;
    private final SBCSubType sbcSubType;
    /**
     * minRating and minChemistry are null for parents; a value of 0 or less adds no rule.
     */
    private final Integer minRating;
    private final Integer minChemistry;
    private final RewardItem reward;
    /**
     * Null means build() falls back to the child type's shield, or 0 when there is no child type.
     */
    private final Integer shieldResId;
    /**
     * Null for parents and single challenges; it decides which id is copied and how default names
     * and descriptions are made.
     */
    private final SBCChildType childType;

    private final List<SBCRequirement> requirements = new ArrayList<>();
    private final List<SBCBuilder> children = new ArrayList<>();
    /**
     * nameResId and descResId use 0 to mean unset, and build() treats 0 that way.
     */
    private int nameResId;
    private int descResId;
    private String name;
    private String description;
    /**
     * clubId, leagueId and nationId stay null until club, league or nation is called; a later call
     * replaces the id but keeps the earlier rule.
     */
    private Integer clubId;
    private Integer leagueId;
    private Integer nationId;
    /**
     * Set by players and passed to the collector as the negated flag in buildAdd.
     */
    private boolean exactPlayersSet;

    SBCBuilder(SBCBuilderFactory factory, String code, SBCSubType sbcSubType, Integer minRating, Integer minChemistry,
               RewardItem reward, Integer shieldResId, SBCChildType childType) {
        this.factory = factory;
        this.code = code;
        this.sbcSubType = sbcSubType;
        this.minRating = minRating;
        this.minChemistry = minChemistry;
        this.reward = reward;
        this.shieldResId = shieldResId;
        this.childType = childType;
    }

    public SBCBuilder nameResId(int nameResId) {
        this.nameResId = nameResId;
        return this;
    }

    public SBCBuilder descResId(int descResId) {
        this.descResId = descResId;
        return this;
    }

    public SBCBuilder name(String name) {
        this.name = name;
        return this;
    }

    public SBCBuilder description(String description) {
        this.description = description;
        return this;
    }

    public SBCBuilder addChildren(SBCBuilder... children) {
        this.children.addAll(Arrays.asList(children));
        return this;
    }

    public SBCBuilder totw(int count) {
        requirements.add(new MinTotwRequirement(count));
        return this;
    }

    public SBCBuilder totwAndChampions(int count) {
        requirements.add(new MinTotwAndFutChampionsRequirement(count));
        return this;
    }

    /**
     * Records leagueId for naming and the child-type copy, and adds the rule with the arguments
     * reordered to (count, leagueId).
     */
    public SBCBuilder league(int leagueId, int count) {
        this.leagueId = leagueId;
        requirements.add(new MinLeagueRequirement(count, leagueId, factory.getLeagueDao()));
        return this;
    }

    /**
     * Records clubId for naming and the child-type copy; calling it twice adds two rules.
     */
    public SBCBuilder club(int clubId, int count) {
        this.clubId = clubId;
        requirements.add(new MinClubRequirement(clubId, count, factory.getClubDao()));
        return this;
    }

    /**
     * Records nationId for naming and the child-type copy; calling it twice adds two rules.
     */
    public SBCBuilder nation(int nationId, int count) {
        this.nationId = nationId;
        requirements.add(new MinCountryRequirement(nationId, count, factory.getNationDao()));
        return this;
    }

    public SBCBuilder exactlyRare(int count) {
        requirements.add(new ExactlyRareRequirement(count));
        return this;
    }

    public SBCBuilder exactlyGold() {
        requirements.add(new ExactlyGoldRequirement());
        return this;
    }

    public SBCBuilder exactlySilver() {
        requirements.add(new ExactlySilverRequirement());
        return this;
    }

    public SBCBuilder exactlyBronze() {
        requirements.add(new ExactlyBronzeRequirement());
        return this;
    }

    /**
     * Exactly count cards of the third icon swap set.
     */
    public SBCBuilder exactlySwap3(int count) {
        requirements.add(new ExactlyCountIconSwapRequirement(count, 3));
        return this;
    }

    /**
     * Replaces the usual 11-player rule with exactly count players.
     */
    public SBCBuilder players(int count) {
        // The flag is set before the rule is added, so buildAdd sees it however many times players
        // is called.
        exactPlayersSet = true;
        requirements.add(new ExactlyPlayersRequirement(count));
        return this;
    }

    public SBCBuilder minRare(int count) {
        requirements.add(new MinRareRequirement(count));
        return this;
    }

    public SBCBuilder minClubs(int count) {
        requirements.add(new MinDifferentClubsRequirement(count));
        return this;
    }

    public SBCBuilder maxSameLeague(int count) {
        requirements.add(new SameLeagueMaxRequirement(count));
        return this;
    }

    public SBCBuilder maxSameClub(int count) {
        requirements.add(new SameClubMaxRequirement(count));
        return this;
    }

    /**
     * The shield given to the factory, or null when the challenge uses its child type's shield.
     */
    public Integer getOverriddenShield() {
        return shieldResId;
    }

    /**
     * Builds and adds a top-level challenge to the service.
     */
    public SquadBuilderChallange buildAdd() {
        // A null map marks this as a top-level challenge.
        return buildAdd(null);
    }

    /**
     * Builds the challenge, then its children into its own child map, and hands it to the
     * collector for map; a null map means the service's top level.
     */
    public SquadBuilderChallange buildAdd(Map<String, SquadBuilderChallange> map) {
        // The parent is built first so its childSBCs map exists before the children add themselves
        // to it.
        SquadBuilderChallange sbc = build();
        if (!children.isEmpty()) {
            // A LinkedHashMap keeps the children in the order they were added.
            sbc.childSBCs = new LinkedHashMap<>();
            for (SBCBuilder child : children) {
                // Each child runs buildAdd itself, so nested groups build depth first and the
                // collector gets the children before their parent.
                child.buildAdd(sbc.childSBCs);
            }
            // A group's player rule goes after all its other rules, including the rating and
            // chemistry minimums.
            sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        }
        // The collector gets this builder, the target map, the built challenge and whether to add
        // the default player rule.
        factory.getSbcCollector().addSBC(this, map, sbc, !exactPlayersSet);
        return sbc;
    }

    private SquadBuilderChallange build() {
        StringsProvider context = factory.getContext();
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = code;
        sbc.sbcSubType = sbcSubType;
        sbc.rewardItem = reward;
        // The list is copied, so the rules appended below and in buildAdd never reach this
        // builder's own list.
        sbc.requirements = new ArrayList<>(requirements);
        // Only positive minimums become rules; for example, minRating 84 with minChemistry 0 adds
        // a rating rule and no chemistry rule.
        if (minRating != null && minRating > 0) {
            sbc.requirements.add(new MinTeamRatingRequirement(minRating));
        }
        if (minChemistry != null && minChemistry > 0) {
            sbc.requirements.add(new MinTeamChemistryRequirement(minChemistry));
        }
        // The shield is chosen in order: an explicit shield, then the child type's shield, then 0
        // when neither exists.
        sbc.shieldResId = shieldResId != null ? shieldResId : (childType != null ? childType.getShieldResId() : 0);
        sbc.nameResId = nameResId;
        sbc.descriptionResId = descResId;
        sbc.name = name;
        sbc.description = description;

        if (childType != null) {
            // Only the id that matches the child type is copied; for OVERALL, overall takes
            // minRating, so a minimum of 84 gives overall 84.
            switch (childType) {
                case CLUB:
                    sbc.clubId = clubId;
                    break;
                case LEAGUE:
                    sbc.leagueId = leagueId;
                    break;
                case NATION:
                    sbc.nationId = nationId;
                    break;
                case OVERALL:
                    sbc.overall = minRating;
                    break;
                default:
                    break;
            }
        }

        // A default name is used only when neither a resource id nor a literal name was given, and
        // it may still be null.
        if (sbc.nameResId == 0 && sbc.name == null) {
            sbc.name = getDefaultName(context);
        }
        // A default description needs a child type; its string is formatted with sbc.name, which
        // the step above may have just filled.
        if (sbc.descriptionResId == 0 && sbc.description == null && childType != null) {
            sbc.description = context.getString(childType.getDescResId(), sbc.name);
        }
        return sbc;
    }

    /**
     * A card reward names the challenge after the card; a child is named after what its type is
     * about. Null when nothing gives a name.
     */
    private String getDefaultName(StringsProvider context) {
        // Parents, single challenges and any challenge with a card reward take this branch, so a
        // card reward wins over the child type's naming.
        if (childType == null || reward instanceof CardRewardItem) {
            // Without a card lookup, or when the card isn't found, the result is null and the
            // challenge stays unnamed.
            if (reward instanceof CardRewardItem && factory.getCardLookupProvider() != null) {
                Card card = factory.getCardLookupProvider().findById(((CardRewardItem) reward).getCardId());
                return card != null ? card.name : null;
            }
            return null;
        }
        switch (childType) {
            case CLUB:
                // A club child named by club falls back to the generic club string when club was
                // never called.
                return clubId != null ? factory.getClubDao().findById(clubId).shortName : context.getString(R.string.sbc_name_club);
            case LEAGUE:
                return leagueId != null ? factory.getLeagueDao().findById(leagueId).name : context.getString(R.string.sbc_name_league);
            case NATION:
                // Nation names go through StringsProvider.getNation with the stored nation name,
                // rather than through MinCountryRequirement.getNationName.
                return nationId != null ? context.getNation(((Nation) factory.getNationDao().findById(nationId)).name) : context.getString(R.string.sbc_name_nation);
            case OVERALL:
                // For example, minRating 86 is formatted into the generic overall name.
                return context.getString(R.string.sbc_name_overall, minRating);
            case TOTW:
            // TOTW and any child type not listed above share the team of the week name.
            default:
                return context.getString(R.string.sbc_name_totw);
        }
    }
}
