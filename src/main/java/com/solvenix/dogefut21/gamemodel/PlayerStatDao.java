/*
 * Indexes player stats by player id and answers birthday lookups, including a scan for every
 * player born on a given day.
 */
package com.solvenix.dogefut21.gamemodel;

import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerStatDao {
    private Map<Integer, PlayerStat> statMap = new HashMap<>();

    public PlayerStatDao(List<PlayerStat> stats) {
        Log.i("smok", "Dao size: " + stats.size());
        for (PlayerStat s : stats) {
            // A repeated player id replaces the earlier entry, so getCount can be lower than the
            // logged size.
            statMap.put(s.playerId, s);
        }
    }

    public PlayerStat findById(int playerId) {
        return statMap.get(playerId);
    }

    public Calendar getBirthday(int playerId) {
        PlayerStat s = statMap.get(playerId);
        return s != null ? s.birthday : null;
    }

    public int getCount() {
        return statMap.size();
    }

    /**
     * month follows Calendar.MONTH and starts at 0, so 5 March is queried as (5, Calendar.MARCH =
     * 2). Every stored stat needs a non-null birthday.
     */
    public Set<Integer> getAllBirthdayPlayers(int dayOfMonth, int month) {
        Set<Integer> result = new HashSet<>();
        for (PlayerStat stats : statMap.values()) {
            if (stats.birthday.get(Calendar.MONTH) == month && stats.birthday.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                result.add(stats.playerId);
            }
        }
        return result;
    }
}
