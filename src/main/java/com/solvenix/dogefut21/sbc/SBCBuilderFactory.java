/*
 * Holds the dependencies every SBCBuilder needs and creates builders in three forms: group parents
 * without minimums or child type, children that carry a child type and possible minimums, and
 * top-level single challenges. Each builder keeps a reference back to this factory and reads the
 * strings, collector and lookups through the package-private getters when it is built.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.gamemodel.CardLookupProvider;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

/**
 * Starts SBCBuilders that share the same strings, collector and lookups.
 */
public class SBCBuilderFactory {
    private final StringsProvider context;
    private final SBCCollector sbcCollector;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;
    private final CardLookupProvider cardLookupProvider;

    public SBCBuilderFactory(StringsProvider context, SBCCollector sbcCollector, NationDao nationDao, LeagueDao leagueDao, ClubDao clubDao, CardLookupProvider cardLookupProvider) {
        this.context = context;
        this.sbcCollector = sbcCollector;
        this.nationDao = nationDao;
        this.leagueDao = leagueDao;
        this.clubDao = clubDao;
        this.cardLookupProvider = cardLookupProvider;
    }

    /**
     * A group: its children are added with addChildren and it is finished by finishing them all.
     */
    public SBCBuilder createParent(String code, SBCSubType sbcSubType, RewardItem reward, Integer shieldResId) {
        // Rating and chemistry are null, so a parent never gets a rating or chemistry rule, and a
        // null child type keeps it from copying ids or making type-based names.
        return new SBCBuilder(this, code, sbcSubType, null, null, reward, shieldResId, null);
    }

    /**
     * A challenge inside a group. A null or 0 rating or chemistry adds no minimum for it; a null
     * shield takes the child type's shield.
     */
    public SBCBuilder createChild(String code, Integer minRating, Integer minChemistry, RewardItem reward, Integer shieldResId, SBCChildType childType) {
        // Children always get SBCSubType.OTHERS; the caller cannot choose a sub type for them.
        return new SBCBuilder(this, code, SBCSubType.OTHERS, minRating, minChemistry, reward, shieldResId, childType);
    }

    /**
     * A top-level challenge with no children.
     */
    public SBCBuilder createSingle(String code, SBCSubType sbcSubType, Integer minRating, Integer minChemistry, RewardItem reward, Integer shieldResId) {
        // The child type is null, so no id is copied; the name comes from the reward's card, or
        // stays null unless one is given.
        return new SBCBuilder(this, code, sbcSubType, minRating, minChemistry, reward, shieldResId, null);
    }

    /**
     * These getters are package-private, so only code in this package, such as SBCBuilder, can
     * read the shared dependencies.
     */
    StringsProvider getContext() {
        return context;
    }

    SBCCollector getSbcCollector() {
        return sbcCollector;
    }

    NationDao getNationDao() {
        return nationDao;
    }

    LeagueDao getLeagueDao() {
        return leagueDao;
    }

    ClubDao getClubDao() {
        return clubDao;
    }

    /**
     * May be null; SBCBuilder checks for that before looking up a reward card.
     */
    CardLookupProvider getCardLookupProvider() {
        return cardLookupProvider;
    }
}
