/*
 * Turns a simulated FUT Champions match into career records. It pairs the squad with bench stored
 * under squadPrefix, read at call time, with the injury, yellow and red ids of the result, and
 * passes them to CareerDao.finalizeMatch under division 0. Each call builds a new CareerDao.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;

/**
 * Books the injuries and cards of a FUT Champions match against the squad stored under the given
 * squad prefix.
 */
public class CareerService {

    public static final int FUT_CHAMPIONS_DIVISION = 0;

    private MainActivity mainActivity;
    private String squadPrefix;

    public CareerService(MainActivity mainActivity, String squadPrefix) {
        this.mainActivity = mainActivity;
        this.squadPrefix = squadPrefix;
    }

    public void addFutChampionMatch(MatchSimulationResult result) {
        new CareerDao(mainActivity).finalizeMatch(FUT_CHAMPIONS_DIVISION,
                mainActivity.getStateService().getMySquadWithBench(squadPrefix),
                result.getInjuryMapIds(), result.getYellowsInventoryIds(), result.getRedsInventoryIds());
    }
}
