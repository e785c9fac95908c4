/*
 * Static helpers that merge objective definitions from SeasonsDataManager with per-objective
 * progress stored through SeasonObjectivesDao, matched by objective code. Events add points to the
 * stored counts of the active season's objectives. Claiming writes the claimed flag and then lets
 * the objective grant itself. Each call builds its own DAO, so nothing is kept between calls.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.events.SeasonObjectiveEvent;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectiveRecord;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectivesDao;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonsDataManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeasonObjectivesService {

    public static List<SeasonObjective> getSeasonObjectiveDetails(Activity activity, String groupCode, Integer season) {
        SeasonObjectivesDao seasonObjectivesDao = new SeasonObjectivesDao(activity);

        // Keyed by code; if two records share a code, the later one in the DAO's list wins.
        Map<String, SeasonObjectiveRecord> resultMap = new HashMap<>();

        for (SeasonObjectiveRecord seasonObjectiveRecord : seasonObjectivesDao.getObjectivesList()) {
            resultMap.put(seasonObjectiveRecord.code, seasonObjectiveRecord);
        }

        List<SeasonObjective> seasonObjectives = SeasonsDataManager.getSeasonObjectives(activity, groupCode, season);

        for (SeasonObjective seasonObjective : seasonObjectives) {
            SeasonObjectiveRecord seasonObjectiveRecord = resultMap.get(seasonObjective.getCode());

            if (seasonObjectiveRecord != null) {
                // Stored counts are capped at the objective's total, so 12 recorded against a
                // total of 10 shows 10. Objectives with no stored record keep the values they were
                // created with.
                seasonObjective.setCount(Math.min(seasonObjectiveRecord.cnt, seasonObjective.getTotal()));
                seasonObjective.setClaimed(seasonObjectiveRecord.claimed);
            }
        }

        return seasonObjectives;
    }

    public static void setObjectiveClaimed(Activity activity, SeasonObjective seasonObjective) {
        SeasonObjectivesDao seasonObjectivesDao = new SeasonObjectivesDao(activity);
        seasonObjectivesDao.updateSeasonObjectiveClaimed(seasonObjective.getCode());
    }

    public static boolean isClaimed(Activity activity, SeasonObjective seasonObjective) {
        return new SeasonObjectivesDao(activity).getClaimed(seasonObjective.getCode());
    }

    public static void checkObjectiveForEvent(Activity activity, SeasonObjectiveEvent event) {
        // The activity must be a MainActivity, or this cast throws.
        int activeSeason = ((MainActivity) activity).getAppManager().getStateManager().getStateServiceSeasons().getActiveSeason();

        SeasonObjectivesDao seasonObjectivesDao = new SeasonObjectivesDao(activity);

        // A null group code together with the active season selects the objectives checked against
        // the event.
        List<SeasonObjective> seasonObjectives = SeasonsDataManager.getSeasonObjectives(activity, null, activeSeason);

        for (SeasonObjective seasonObjective : seasonObjectives) {
            int count = seasonObjective.getPoints(event);
            // Only positive points are written, so an event that matches no objective causes no
            // database update.
            if (count > 0) {
                seasonObjectivesDao.increaseObjectiveCount(seasonObjective.getCode(), count);
            }
        }
    }

    public static void finishObjective(MainActivity activity, SeasonObjective seasonObjective) {
        // Storage is updated before claim runs.
        SeasonObjectivesService.setObjectiveClaimed(activity, seasonObjective);
        seasonObjective.claim(activity);
    }
}
