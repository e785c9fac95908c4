/*
 * Groups fifteen tie results by round; Tournament fills the lists in ladder order, and finalScore
 * stays null until results arrive.
 */
package com.solvenix.dogefut21.tournaments;

import java.util.ArrayList;
import java.util.List;

/**
 * A knock-out ladder's results: eight first-round ties, four quarter-finals, two semi-finals and
 * the final.
 */
public class ScoresHolder {
    public List<Score> scores = new ArrayList<>();
    public List<Score> scores2 = new ArrayList<>();
    public List<Score> scores3 = new ArrayList<>();
    public Score finalScore;
}
