/*
 * Holds a fixed roster of managers, each with nation, league and club ids, in a static list and a
 * static id-keyed map. Both are filled during class initialisation: every list entry is created
 * through addManager, which also stores it in the map and rejects a repeated id. drawFiveManagers
 * samples the list with a caller-supplied random source, and findById looks managers up in the
 * map.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.utils.FixedSecureRandom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagersDao {

    public static class SBManager {
        public int id;
        public String name;
        public int nationId;
        public int leagueId;
        public int clubId;

        public SBManager(int id, String name, int nationId, int leagueId, int clubId) {
            this.id = id;
            this.name = name;
            this.nationId = nationId;
            this.leagueId = leagueId;
            this.clubId = clubId;
        }
    }

    /**
     * Must be declared before managers: static fields initialise in order, and addManager writes
     * here while that list is being built.
     */
    private static Map<Integer, SBManager> managerMap = new HashMap<>();

    /**
     * A repeated id throws during class initialisation, so the class fails to load.
     */
    private static SBManager addManager(int id, String name, int nationId, int leagueId, int clubId) {
        SBManager manager = new SBManager(id, name, nationId, leagueId, clubId);
        if(managerMap.containsKey(id)) {
            throw new RuntimeException("Same manager id two times:" + id);
        }
        managerMap.put(id, manager);
        return manager;
    }

    /**
     * Seventeen entries, which drawFiveManagers needs to be at least five.
     */
    private static List<SBManager> managers = Arrays.asList(
            addManager(1, "Simeone", 52, 2, 240),
            addManager(20, "Zidane", 18, 2, 243),
            addManager(7, "Klopp", 21, 1, 9),
            addManager(13, "Guardiola", 45, 1, 10),
            addManager(21, "Solskjær", 36, 1, 11),
            addManager(22, "Lampard", 14, 1, 5),
            addManager(5, "Dyche", 14, 1, 1796),
            addManager(29, "Conte", 27, 3, 44),
            addManager(27, "Tuchel", 21, 5, 73),
            addManager(16, "Emery", 45, 2, 461),
            addManager(4, "Pellegrini", 55, 2, 449),
            addManager(28, "Ancelotti", 27, 1, 7),
            addManager(25, "Kovač", 10, 5, 69),
            addManager(26, "Favre", 47, 4, 22),
            addManager(15, "Benítez", 45, 20001, 112378),
            addManager(11, "Conceição", 38, 7, 236),
            addManager(3, "Ferretti", 54, 13, 1970)
    );

    public static List<SBManager> getManagers() {
        return managers;
    }

    /**
     * Draws indexes until five distinct managers are held; SBManager does not override equals, so
     * distinctness is by instance. The result follows HashSet iteration order, not draw order.
     */
    public static List<SBManager> drawFiveManagers(FixedSecureRandom random) {
        Set<SBManager> drawnSet = new HashSet<>();
        do {
            drawnSet.add(managers.get(random.nextInt(managers.size())));
        } while(drawnSet.size() < 5);
        return new ArrayList<>(drawnSet);
    }

    /**
     * Returns null for an id not in the roster.
     */
    public static SBManager findById(int id) {
        return managerMap.get(id);
    }
}
