/*
 * Builds challenges through SBCBuilderFactory and checks their rules, names, shields and how they
 * reach the collector. setUp wires the factory to one known league, a card lookup that resolves a
 * single id, and a collector lambda that records every call and files each challenge into the
 * given map under its code. Each test then reads the built challenge together with the three
 * recording lists, whose indexes line up call by call. The fields are fresh for every test, so
 * index 0 is always that test's first collector call.
 */
package com.solvenix.dogefut21.sbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardLookupProvider;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SBCBuilderTest {

    /**
     * Records what the builders hand over, in order, with the map each went to.
     */
    private final List<SquadBuilderChallange> added = new ArrayList<>();
    private final List<Map<String, SquadBuilderChallange>> maps = new ArrayList<>();
    /**
     * The collector's last argument for each call; the tests read true as the usual 11-player rule
     * being added and false as it having been replaced.
     */
    private final List<Boolean> exactPlayers = new ArrayList<>();
    private SBCBuilderFactory factory;

    private final StringsProvider strings = new ResourceIdStrings();

    @Before
    public void setUp() {
        League serieA = new League();
        serieA.id = 3;
        serieA.name = "Serie A";
        Card reward = new Card();
        reward.name = "Pierre";
        // Only id 400195 resolves, to the card named in reward; the parent test's CardRewardItem
        // uses that id, which is how the parent gets its name.
        CardLookupProvider cards = id -> id == 400195 ? reward : null;
        SBCCollector collector = (builder, map, challange, addExactPlayers) -> {
            added.add(challange);
            maps.add(map);
            exactPlayers.add(addExactPlayers);
            // A null map means the service's top level, as the parent test shows; only real maps
            // are filled, keyed by code, which is how the parent's childSBCs receives its
            // children.
            if (map != null) {
                map.put(challange.code, challange);
            }
        };
        // The nation and club DAOs are empty and league 3 is the only league, so a child with a
        // league rule can take its name from it.
        factory = new SBCBuilderFactory(strings, collector,
                new NationDao(Collections.emptyList()), new LeagueDao(Collections.singletonList(serieA)),
                new ClubDao(Collections.emptyList()), cards);
    }

    @Test
    public void childRulesComeInCallOrderThenRatingAndChemistry() {
        // league(3, 2) and totw(1) add their rules in call order, and the two createChild numbers
        // 84 and 70 add the rating and chemistry rules after them, giving four.
        SquadBuilderChallange child = factory.createChild("c1", 84, 70, new PackRewardItem("p"), null, SBCChildType.LEAGUE)
                .league(3, 2).totw(1).buildAdd(new LinkedHashMap<>());

        assertEquals(4, child.requirements.size());
        assertTrue(child.requirements.get(0) instanceof MinLeagueRequirement);
        assertTrue(child.requirements.get(1) instanceof MinTotwRequirement);
        assertTrue(child.requirements.get(2) instanceof MinTeamRatingRequirement);
        assertTrue(child.requirements.get(3) instanceof MinTeamChemistryRequirement);
        assertTrue("the collector adds the usual 11 players", exactPlayers.get(0));
        assertEquals(Integer.valueOf(3), child.leagueId);
        // Only OVERALL children record their rating as overall, as the parent test shows with 81;
        // a LEAGUE child leaves it null.
        assertNull(child.overall);
        assertEquals("named after its league", "Serie A", child.name);
        // A null shield argument makes the child take its type's own shield.
        assertEquals(SBCChildType.LEAGUE.getShieldResId(), child.shieldResId);
    }

    @Test
    public void zeroOrNullMinimumsAndPlayersCountAddNoRule() {
        // A rating of 0 and a null chemistry add no rule, so only exactlySwap3(8) and players(8)
        // remain, giving two.
        SBCBuilder builder = factory.createChild("s1", 0, null, new PackRewardItem("p"), R.drawable.sbc_shield_small_8, SBCChildType.OVERALL)
                .exactlySwap3(8).players(8);
        SquadBuilderChallange child = builder.buildAdd(new LinkedHashMap<>());

        assertEquals(2, child.requirements.size());
        assertFalse("players replaces the 11-player rule", exactPlayers.get(0));
        // A non-null shield argument is kept as the override and also becomes the child's shield,
        // instead of the OVERALL default.
        assertEquals(Integer.valueOf(R.drawable.sbc_shield_small_8), builder.getOverriddenShield());
        assertEquals(R.drawable.sbc_shield_small_8, child.shieldResId);
    }

    @Test
    public void parentHoldsItsChildrenAndGoesToTheTopLevel() {
        // addChildren makes the parent's buildAdd build each child into childSBCs before the
        // parent itself is handed over.
        SquadBuilderChallange parent = factory.createParent("pierre", SBCSubType.EVENT, new CardRewardItem(400195), R.drawable.sbc_shield_icon)
                .addChildren(
                        factory.createChild("pierre1", 80, 80, new PackRewardItem("p"), null, SBCChildType.OVERALL),
                        factory.createChild("pierre2", 81, 80, new PackRewardItem("p"), null, SBCChildType.OVERALL))
                .buildAdd();

        // Two children plus the parent make three collector calls in that order, so index 2 is the
        // parent.
        assertEquals(3, added.size());
        assertSame("children first, each into the parent's map", parent.childSBCs, maps.get(0));
        assertSame(parent, added.get(2));
        assertNull("the parent goes to the service's top level", maps.get(2));
        assertEquals(2, parent.childSBCs.size());
        assertEquals(Integer.valueOf(81), parent.childSBCs.get("pierre2").overall);
        // The child's name is sbc_name_overall formatted with 81, which ResourceIdStrings renders
        // as the id followed by [81].
        assertEquals(R.string.sbc_name_overall + "[81]", parent.childSBCs.get("pierre2").name);
        // Children get OTHERS, while the parent keeps the EVENT sub-type it was given.
        assertEquals(SBCSubType.OTHERS, parent.childSBCs.get("pierre2").sbcSubType);
        assertTrue(parent.requirements.get(0) instanceof ComplexSBCRequirement);
        assertEquals("named after the reward card", "Pierre", parent.name);
        assertEquals(SBCSubType.EVENT, parent.sbcSubType);
    }
}
