/*
 * Indexes a supplied league list by id in insertion order and filters out the leagues whose png
 * flag is set.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LeagueDao {

    private Map<Integer, League> leaguesIds = new LinkedHashMap<>();
    private List<League> leagues;

    public LeagueDao(List<League> leagueList) {
        this.leagues = leagueList;
        for (League l : leagueList) {
            League old = leaguesIds.put(l.id, l);
            // A repeated id aborts construction with a RuntimeException naming that id; by then
            // the map already holds the later league.
            if (old != null) {
                throw new RuntimeException("Duplicate:" + old.id);
            }
        }
    }

    public List<League> getList() {
        return leagues;
    }

    public League findById(int leagueId) {
        return leaguesIds.get(leagueId);
    }

    public int getCount() {
        return leagues.size();
    }

    public Map<Integer, League> getLeaguesIds() {
        return leaguesIds;
    }

    public List<League> getVisibleLeagues() {
        // Builds a new list on each call and keeps the original list order.
        List<League> result = new ArrayList<>();
        for (League l : leagues) {
            if (l.png) {
                result.add(l);
            }
        }


        return result;
    }
}
