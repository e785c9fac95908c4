/*
 * Registers each challenge that a builder reports with SBCService. When no map is given, the
 * challenge goes into the service's root map. When collectBuilders is set, it also remembers which
 * builder produced each challenge code; a later registration of the same code replaces the earlier
 * builder.
 */
package com.solvenix.dogefut21.sbc;

import java.util.HashMap;
import java.util.Map;

public class SBCServiceCollector implements SBCCollector {

    private Map<String, SquadBuilderChallange> rootChallenges;
    private SBCService sbcService;
    private Map<String, SBCBuilder> buildersMap = new HashMap<>();

    private boolean collectBuilders;

    public SBCServiceCollector(SBCService sbcService, boolean collectBuilders) {
        this.sbcService = sbcService;
        rootChallenges = sbcService.getAllSBCs();
        this.collectBuilders = collectBuilders;
    }


    @Override
    public void addSBC(SBCBuilder sbcBuilder, Map<String, SquadBuilderChallange> map, SquadBuilderChallange challange, boolean isPromo) {
        map = map != null ? map : rootChallenges;
        sbcService.addSBC(map, challange, isPromo);
        if (collectBuilders) {
            buildersMap.put(challange.code, sbcBuilder);
        }
    }

    public Map<String, SBCBuilder> getBuildersMap() {
        return buildersMap;
    }
}
