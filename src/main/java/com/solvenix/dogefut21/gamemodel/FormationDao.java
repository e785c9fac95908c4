/*
 * Looks up formations by name in a map supplied by the caller. The same map object is kept and
 * handed back by getFormationMap.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.Map;

public class FormationDao {
    private Map<String, SBFormation> formationMap;

    public FormationDao(Map<String, SBFormation> formationMap) {
        this.formationMap = formationMap;
    }

    public SBFormation get(String name) {
        return formationMap.get(name);
    }

    public Map<String, SBFormation> getFormationMap() {
        return formationMap;
    }
}
