/*
 * Picks five different formations at random from every name known to FormationHelper and loads
 * each through FormationDao. The random source is built once from the constructor's seed, so
 * successive calls continue the same index sequence. The map's keys are copied into a list so a
 * random index can address them.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.utils.FixedSecureRandom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FormationDrawerImpl implements FormationDrawer {

    private FormationDao formationDao;
    private FixedSecureRandom random;

    public FormationDrawerImpl(FormationDao formationDao, int seed) {
        this.formationDao = formationDao;
        this.random = new FixedSecureRandom(seed);
    }

    @Override
    public List<SBFormation> drawFormations() {
        Set<String> names = new HashSet<>();
        List<SBFormation> sbFormations = new ArrayList<>();
        List<String> formations = getFormations();
        // Repeats until five distinct names are collected; duplicate picks are dropped by the set,
        // so the map needs at least five keys or the loop never ends.
        while(sbFormations.size() != 5) {
            String formationName = formations.get(random.nextInt(formations.size()));
            if(names.add(formationName)) {
                SBFormation formation = formationDao.get(formationName);
                sbFormations.add(formation);
            }
        }
        return sbFormations;
    }


    /**
     * Builds a new list on each call, in the key order of the map.
     */
    public static List<String> getFormations() {
        return new ArrayList<>(FormationHelper.getFormationMap().keySet());
    }

}
