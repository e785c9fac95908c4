/*
 * The storage ScoresManager writes the cup's results and scorers to after each step.
 */
package com.solvenix.dogefut21.ucl;

import java.util.List;

/**
 * Where ScoresManager keeps the results played so far, so a cup can be resumed.
 */
public interface ScoresSerializer {

    void serializeScores(List<Integer> scores);

    void serializeGoalScorers(List<Integer> goalScorers);

    void removeAborted();
}
