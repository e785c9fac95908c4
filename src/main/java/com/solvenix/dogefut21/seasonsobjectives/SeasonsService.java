/*
 * Static helpers for season progress. Claimed levels and claimed objective groups are read and
 * written through DAOs created anew on each call, while season XP lives in the seasons state
 * service. Claiming a level records the claim before granting its reward, and finishing a group
 * marks it claimed before calling the group's own claim. Other helpers clear objective progress
 * for a season, fill finished counts and claimed flags onto group objects, and build the fixed
 * catalogue of seasons.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonDao;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectivesDao;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectivesGroupDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SeasonsService {

    /**
     * Must equal the number of seasons built in getSeasons, which checks it; the presenters use it
     * as the upper bound for season numbers.
     */
    public static final int SEASONS_COUNT = 8;

    /**
     * String resource ids for seasons 1 to 8 in order, the same ids getSeasons assigns to
     * seasonTextResId.
     */
    public static final int[] seasonNames = {
            R.string.menu_seasons_1,
            R.string.menu_seasons_2,
            R.string.menu_seasons_3,
            R.string.menu_seasons_4,
            R.string.menu_seasons_5,
            R.string.menu_seasons_6,
            R.string.menu_seasons_7,
            R.string.menu_seasons_8,

    };


    public static Set<Integer> getClaimedLevels(MainActivity mainActivity, int season) {
        SeasonDao seasonDao = new SeasonDao(mainActivity);
        return seasonDao.getClaimedLevels(season);
    }

    /**
     * The claim is stored before the reward item is inserted.
     */
    public static void claimLevel(MainActivity mainActivity, SeasonReward seasonReward, int season, int level) {
        SeasonDao seasonDao = new SeasonDao(mainActivity);
        seasonDao.insertClaimed(season, level);
        seasonReward.rewardItem.insertReward(mainActivity);
    }

    public static void setObjectiveGroupClaimed(Activity activity, SeasonObjectiveGroup seasonObjectiveGroup) {
        SeasonObjectivesGroupDao dao = new SeasonObjectivesGroupDao(activity);
        dao.updateSeasonObjectiveGroupClaimed(seasonObjectiveGroup.getGroupCode());
    }

    public static boolean isGroupClaimed(Activity activity, SeasonObjectiveGroup seasonObjectiveGroup) {
        SeasonObjectivesGroupDao dao = new SeasonObjectivesGroupDao(activity);
        return dao.getClaimed(seasonObjectiveGroup.getGroupCode());
    }

    public static Set<String> getClaimedGroups(Activity activity) {
        SeasonObjectivesGroupDao dao = new SeasonObjectivesGroupDao(activity);
        return dao.getClaimed();
    }

    /**
     * Persists the group as claimed first, then lets the group run its own claim step.
     */
    public static void finishObjectiveGroup(MainActivity mainActivity, SeasonObjectiveGroup seasonObjectiveGroup) {
        setObjectiveGroupClaimed(mainActivity, seasonObjectiveGroup);
        seasonObjectiveGroup.claim(mainActivity);
    }

    public static boolean isLevelClaimed(Activity activity, int season, int level) {
        SeasonDao seasonDao = new SeasonDao(activity);
        return seasonDao.getClaimed(season, level);
    }

    public static void addXP(MainActivity mainActivity, int xpToAdd, int season) {
        Log.i("smok", "addXp: " + xpToAdd);
        mainActivity.getAppManager().getStateManager().getStateServiceSeasons().addSeasonsXP(xpToAdd, season);
    }

    public static long getSeasonXp(MainActivity mainActivity, int season) {
        return mainActivity.getAppManager().getStateManager().getStateServiceSeasons().getSeasonsXP(season);
    }

    /**
     * For each group, the progress of every objective the group holds for seasonNum is removed,
     * and then the group's own progress is removed.
     */
    public static void restartAllObjectives(MainActivity mainActivity, Collection<SeasonObjectiveGroup> seasonObjectiveGroups, int seasonNum) {
        SeasonObjectivesDao seasonObjectivesDao = new SeasonObjectivesDao(mainActivity);
        SeasonObjectivesGroupDao seasonObjectivesGroupDao = new SeasonObjectivesGroupDao(mainActivity);

        for (SeasonObjectiveGroup seasonObjectiveGroup : seasonObjectiveGroups) {
            List<SeasonObjective> seasonObjectives = SeasonObjectivesService.getSeasonObjectiveDetails(mainActivity, seasonObjectiveGroup.getGroupCode(), seasonNum);
            for (SeasonObjective objective : seasonObjectives) {
                seasonObjectivesDao.removeProgress(objective.getCode());
            }
            seasonObjectivesGroupDao.removeProgress(seasonObjectiveGroup.getGroupCode());
        }
    }

    /**
     * Claimed group codes are read once before the loop; groups in the set are marked claimed, and
     * others are left unchanged rather than reset.
     */
    public static void setFinishedInfo(MainActivity mainActivity, List<SeasonObjectiveGroup> objectiveGroups) {
        Set<String> claimedGroups = getClaimedGroups(mainActivity);

        for (SeasonObjectiveGroup seasonObjectiveGroup : objectiveGroups) {
            // Passes null instead of a season number, unlike restartAllObjectives.
            List<SeasonObjective> seasonObjectives = SeasonObjectivesService.getSeasonObjectiveDetails(mainActivity, seasonObjectiveGroup.getGroupCode(), null);
            int finished = 0;
            int total = 0;
            // Counts claimed objectives as finished: 2 claimed out of 5 gives setProgress(2, 5).
            for (SeasonObjective seasonObjective : seasonObjectives) {
                if (seasonObjective.isClaimed()) {
                    finished++;
                }
                total++;
            }
            seasonObjectiveGroup.setProgress(finished, total);

            if (claimedGroups.contains(seasonObjectiveGroup.getGroupCode())) {
                seasonObjectiveGroup.setClaimed(true);
            }
        }
    }

    /**
     * Builds a new list on every call, adding seasons 1 to 8 in ascending order, so callers may
     * change it freely.
     */
    public static List<Season> getSeasons() {
        List<Season> seasons = new ArrayList<>();

        Season season2 = new Season();
        season2.cardId = 200443;
        season2.seasonNum = 1;
        season2.seasonTextResId = R.string.menu_seasons_1;
        seasons.add(season2);

        Season season3 = new Season();
        season3.cardId = 218079;
        season3.seasonNum = 2;
        season3.seasonTextResId = R.string.menu_seasons_2;
        seasons.add(season3);

        Season season3a = new Season();
        season3a.cardId = 221173;
        season3a.seasonNum = 3;
        season3a.seasonTextResId = R.string.menu_seasons_3;
        seasons.add(season3a);

        Season season4 = new Season();
        season4.cardId = 246125;
        season4.seasonNum = 4;
        season4.seasonTextResId = R.string.menu_seasons_4;
        seasons.add(season4);

        Season season5 = new Season();
        season5.cardId = 320125;
        season5.seasonNum = 5;
        season5.seasonTextResId = R.string.menu_seasons_5;
        seasons.add(season5);

        Season season6 = new Season();
        season6.cardId = 341015;
        season6.seasonNum = 6;
        season6.seasonTextResId = R.string.menu_seasons_6;
        seasons.add(season6);

        Season season7 = new Season();
        season7.cardId = 399000;
        season7.seasonNum = 7;
        season7.seasonTextResId = R.string.menu_seasons_7;
        seasons.add(season7);

        Season season8 = new Season();
        season8.cardId = 399251;
        season8.seasonNum = 8;
        season8.seasonTextResId = R.string.menu_seasons_8;
        seasons.add(season8);

        // Fails fast if the catalogue size drifts from SEASONS_COUNT.
        if (seasons.size() != SEASONS_COUNT) throw new RuntimeException("Niezgdona liczba sezon\u00f3w");

        // Newest season first
        Collections.reverse(seasons);
        // After the reverse, index 0 holds season 8 and index 7 holds season 1.
        return seasons;
    }
}
