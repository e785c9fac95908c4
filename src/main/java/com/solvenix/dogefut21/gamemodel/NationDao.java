/*
 * Adds a by-name index to the inherited nation lookup. When names repeat, the nation listed last
 * wins.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NationDao extends AbstractDao<Nation> {

    private Map<String, Nation> nationMapByName = new HashMap<>();

    public NationDao(List<Nation> nationList) {
        super(nationList);
        for (Nation n : nationList) {
            nationMapByName.put(n.name, n);
        }
    }

    public Nation findByName(String name) {
        return nationMapByName.get(name);
    }
}
