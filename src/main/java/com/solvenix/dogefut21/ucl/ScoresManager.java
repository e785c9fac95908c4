/*
 * Runs the cup as one flat list of 63 matches in play order: 48 group matches day by day, then 8,
 * 4, 2 and 1 knock-out matches whose clubs record fills in as each stage ends. playedCount is the
 * single cursor into that list; record advances it, while simulate and addMyScore feed it, and
 * save writes everything before it. Squads for simulation are built on first use and cached per
 * club and side. The player's progress and placing are read back from the winners and losers of
 * the knock-out slots.
 */
package com.solvenix.dogefut21.ucl;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The whole cup: eight groups of four, each team meeting the others of its group once over three
 * matchdays, then a knock-out of sixteen (group winners against the runners-up of the paired
 * group), quarter-finals, semi-finals and the final. The player's matches are reported through
 * addMyScore; every other match is simulated from the two clubs' squads as play reaches it. The
 * results are kept in fixture order, so setScores can replay a saved cup exactly.
 */
public class ScoresManager {

    /**
     * Club ids of the 32 teams, one row per group.
     */
    public static final int[][] groups = {
            {1, 2, 3, 4},
            {5, 6, 7, 8},
            {9, 10, 11, 12},
            {13, 14, 15, 16},
            {17, 18, 19, 20},
            {21, 22, 23, 24},
            {25, 26, 27, 28},
            {29, 30, 31, 32},
    };

    /**
     * Group positions meeting on each matchday, two matches a day.
     */
    private static final int[][] GROUP_FIXTURES = {{0, 1}, {2, 3}, {0, 2}, {1, 3}, {0, 3}, {1, 2}};
    /**
     * Round of sixteen, by knock-out position pairs: winner and runner-up, group index each.
     */
    private static final int[][] ONE_EIGHT_DRAW = {
            {0, 1}, {1, 0}, {2, 3}, {3, 2}, {4, 5}, {5, 4}, {6, 7}, {7, 6}};
    /**
     * Eight groups of six matches; the offsets below give 48, 56, 60 and 62, and 63 matches in
     * all.
     */
    private static final int GROUP_MATCHES = 48;
    private static final int ONE_EIGHT_START = GROUP_MATCHES;
    private static final int QUARTER_START = ONE_EIGHT_START + 8;
    private static final int SEMI_START = QUARTER_START + 4;
    private static final int FINAL_INDEX = SEMI_START + 2;
    private static final int MATCH_COUNT = FINAL_INDEX + 1;

    private final int myNationId;
    private final NameLocalizer nameLocalizer;
    private final ScoresSerializer scoresSerializer;
    private final ScorerFinder scorerFinder;
    private final SimulatorSquadGenerator simulatorSquadGenerator;
    /**
     * Unseeded, so simulated results differ between runs; a loaded cup is rebuilt from saved
     * scores, not simulated again, so this sequence does not need to repeat.
     */
    private final Random random = new Random();

    /**
     * The same Team objects sit in the groups and the matches, so addToTable's updates show in the
     * group tables and in knock-out pairings alike.
     */
    private final Map<Integer, Team> teams = new HashMap<>();
    private final List<Group> groupList = new ArrayList<>();
    private final List<Match> matches = new ArrayList<>();
    /**
     * Keyed by club id and host flag, such as "5/true"; filled by getSimulatorSquad.
     */
    private final Map<String, SimulatorSquad> squads = new HashMap<>();
    /**
     * Number of recorded matches and the index of the next one; results are recorded strictly in
     * list order, so everything below this index has a result.
     */
    private int playedCount;

    public ScoresManager(int nation, NameLocalizer nameLocalizer, ScoresSerializer scoresSerializer,
                         ScorerFinder scorerFinder, SimulatorSquadGenerator simulatorSquadGenerator) {
        this.myNationId = nation;
        this.nameLocalizer = nameLocalizer;
        this.scoresSerializer = scoresSerializer;
        this.scorerFinder = scorerFinder;
        this.simulatorSquadGenerator = simulatorSquadGenerator;

        // Set while building the groups; a club outside the 32 ids stops construction before any
        // match is built.
        boolean found = false;
        for (int g = 0; g < groups.length; g++) {
            Group group = new Group(g);
            for (int nationId : groups[g]) {
                Team team = new Team(nationId, nameLocalizer.getName(nationId), nameLocalizer.getCode(nationId));
                teams.put(nationId, team);
                group.addTeam(team);
                found |= nationId == nation;
            }
            groupList.add(group);
        }
        if (!found) {
            throw new IllegalArgumentException("Not in the cup: " + nation);
        }
        // Day-major order: all groups' first-day pairs, then the second day, then the third, so a
        // match's index is day * 16 + group * 2 + f; group 2's second match of day 1 is 16 + 4 + 1
        // = 21.
        for (int day = 0; day < 3; day++) {
            for (int g = 0; g < groups.length; g++) {
                for (int f = 0; f < 2; f++) {
                    // Two fixtures per day, so day 1 uses entries 2 and 3: positions 0 against 2
                    // and 1 against 3.
                    int[] fixture = GROUP_FIXTURES[day * 2 + f];
                    Match match = new Match(teams.get(groups[g][fixture[0]]), teams.get(groups[g][fixture[1]]));
                    groupList.get(g).addMatch(match);
                    matches.add(match);
                }
            }
        }
        // Placeholders for the 15 knock-out matches; their clubs stay null until record reaches
        // the end of the previous stage.
        for (int i = ONE_EIGHT_START; i < MATCH_COUNT; i++) {
            matches.add(new Match(null, null));
        }
    }

    /**
     * A random minute of normal time, 1 to 90.
     */
    public static int getRandomMinute(Random rand) {
        // nextInt(90) yields 0 to 89, shifted up by one.
        return rand.nextInt(90) + 1;
    }

    /**
     * Replays a saved cup: scores starts with the player's club id, then holds goals and penalties
     * of both sides for each played match; goalScorers holds, per match, the number of goals and
     * then each scorer's card id, negative for the second side. A match the player left unfinished
     * (aborted) is then lost 0:3.
     */
    public void setScores(List<Integer> scores, List<Integer> goalScorers, boolean aborted) {
        // Index 0 holds the player's club id, so results start at 1.
        int s = 1;
        int g = 0;
        // Only a complete group of four values counts as a match; a list holding just the club id
        // replays nothing.
        while (s + 3 < scores.size()) {
            int count = goalScorers.get(g++);
            List<Goal> goals = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                int cardId = goalScorers.get(g++);
                // Minutes are not saved, so replayed goals get minute 0; the sign of the stored id
                // gives the side.
                goals.add(new Goal(0, cardId > 0, Math.abs(cardId)));
            }
            // record also fills each knock-out stage as its boundary is reached, so the replay
            // rebuilds the bracket without simulating anything.
            record(matches.get(playedCount), scores.get(s), scores.get(s + 1), scores.get(s + 2), scores.get(s + 3), goals);
            s += 4;
        }
        if (aborted) {
            // Clearing the mark first keeps the forfeit from being applied again on the next load;
            // addMyScore then saves the cup with the 0:3 result included.
            scoresSerializer.removeAborted();
            addMyScore(0, 3, new ArrayList<Goal>(), 0, 0);
        }
    }

    /**
     * Records the player's next match (goals from his side, so a goal's forFirstTeam means his
     * club) with the penalties that settle a level knock-out tie, plays every other match up to
     * his next one, and saves the cup.
     */
    public void addMyScore(int myGoals, int opponentGoals, List<Goal> scorers, int myPenalties, int opponentPenalties) {
        // Simulates any other clubs' matches that come before the player's next one; on a fresh
        // cup in group 5, matches 0 to 9 are simulated here.
        playUntilMyMatch();
        // If the cursor ran to the end, the player is out of the cup and the reported score is
        // dropped.
        if (playedCount < MATCH_COUNT) {
            Match match = matches.get(playedCount);
            boolean first = match.team1.nationId == myNationId;
            List<Goal> goals = new ArrayList<>();
            for (Goal goal : scorers) {
                // Turns "for my side" into "for team1": with the player as team2, a goal marked
                // true becomes false.
                goals.add(new Goal(goal.minute, goal.forFirstTeam == first, goal.scorerCardId));
            }
            if (first) {
                record(match, myGoals, opponentGoals, myPenalties, opponentPenalties, goals);
            } else {
                record(match, opponentGoals, myGoals, opponentPenalties, myPenalties, goals);
            }
        }
        // Moves on to the player's next match, so the saved state and getNextOpponent both point
        // at it.
        playUntilMyMatch();
        save();
    }

    private void playUntilMyMatch() {
        while (playedCount < MATCH_COUNT && !matches.get(playedCount).involves(myNationId)) {
            simulate(matches.get(playedCount));
        }
    }

    private void simulate(Match match) {
        // team1 always plays as host, team2 as guest, each with its own cached squad.
        SimulatorSquad squad1 = getSimulatorSquad(match.team1.nationId, true);
        SimulatorSquad squad2 = getSimulatorSquad(match.team2.nationId, false);
        MatchSimulator simulator = new MatchSimulator(squad1, squad2, random.nextLong(), match.team1.name, match.team2.name);
        // Passes whether this is a group match.
        MatchSimulationResult result = simulator.simulate(playedCount < GROUP_MATCHES);
        List<Goal> goals = new ArrayList<>();
        for (OneMatchMinute minute : result.list) {
            for (MatchEvent event : minute.matchEvents) {
                // A goal without a player still counts in goals1 and goals2 as the simulator
                // reports them, but gets no scorer entry.
                if (event.matchEventType == MatchEventType.GOAL && event.player != null) {
                    goals.add(new Goal(minute.minute, event.forFirstTeam, event.player.getCardId()));
                }
            }
        }
        // Simulated matches always store 0 penalties for both sides.
        record(match, result.goals1, result.goals2, 0, 0, goals);
    }

    private SimulatorSquad getSimulatorSquad(int nationId, boolean hostTeam) {
        // The host flag is part of the key, so one club can have two cached squads.
        String key = nationId + "/" + hostTeam;
        SimulatorSquad squad = squads.get(key);
        if (squad == null) {
            squad = simulatorSquadGenerator.getSimulatorSquad(nationId, hostTeam);
            squads.put(key, squad);
        }
        return squad;
    }

    /**
     * Stores the result of the next match in fixture order, updates the group table and, once a
     * stage is complete, fills the fixtures of the next one.
     */
    private void record(Match match, int goals1, int goals2, int penalty1, int penalty2, List<Goal> goals) {
        match.setResult(goals1, goals2, penalty1, penalty2, goals);
        // Only group matches change the tables; knock-out results leave points and goal counts
        // alone.
        if (playedCount < GROUP_MATCHES) {
            addToTable(match.team1, goals1, goals2);
            addToTable(match.team2, goals2, goals1);
        }
        // Incremented before the checks, so playedCount equals the number of finished matches when
        // they compare it with the stage offsets.
        playedCount++;
        if (playedCount == GROUP_MATCHES) {
            // Match i of the round of sixteen takes knock-out positions 2i and 2i+1: match 0 is
            // group 0's winner against group 1's runner-up.
            for (int i = 0; i < 8; i++) {
                matches.get(ONE_EIGHT_START + i).team1 = getKnockoutTeamAtPos(i * 2);
                matches.get(ONE_EIGHT_START + i).team2 = getKnockoutTeamAtPos(i * 2 + 1);
            }
        } else if (playedCount == QUARTER_START || playedCount == SEMI_START || playedCount == FINAL_INDEX) {
            // The source stage is the one just finished; at 56 it reads 48 to 55 and pairs their
            // winners in twos into 56 to 59, and at 62 it pairs 60 and 61 into the final.
            int from = playedCount == QUARTER_START ? ONE_EIGHT_START : playedCount == SEMI_START ? QUARTER_START : SEMI_START;
            for (int i = 0; from + i * 2 < playedCount; i++) {
                matches.get(playedCount + i).team1 = matches.get(from + i * 2).getWinnerTeam();
                matches.get(playedCount + i).team2 = matches.get(from + i * 2 + 1).getWinnerTeam();
            }
        }
    }

    /**
     * Three points for a win, one for a draw, none for a loss.
     */
    private static void addToTable(Team team, int goalsFor, int goalsAgainst) {
        team.played++;
        team.goalsFor += goalsFor;
        team.goalsAgainst += goalsAgainst;
        if (goalsFor > goalsAgainst) {
            team.wins++;
            team.points += 3;
        } else if (goalsFor == goalsAgainst) {
            team.draws++;
            team.points += 1;
        } else {
            team.losses++;
        }
    }

    /**
     * Writes, for example, club 7 with one played match 2:1 and two goals as scores [7, 2, 1, 0,
     * 0] and goalScorers [2, 101, -205]. Only played matches are saved; the knock-out pairings are
     * rebuilt by record on replay.
     */
    private void save() {
        List<Integer> scores = new ArrayList<>();
        List<Integer> goalScorers = new ArrayList<>();
        scores.add(myNationId);
        for (int i = 0; i < playedCount; i++) {
            Match match = matches.get(i);
            scores.add(match.goals1);
            scores.add(match.goals2);
            scores.add(match.penalty1);
            scores.add(match.penalty2);
            goalScorers.add(match.goals.size());
            for (Goal goal : match.goals) {
                goalScorers.add(goal.forFirstTeam ? goal.scorerCardId : -goal.scorerCardId);
            }
        }
        scoresSerializer.serializeScores(scores);
        scoresSerializer.serializeGoalScorers(goalScorers);
    }

    public Group getGroup(int groupNum) {
        return groupList.get(groupNum);
    }

    public int getMyNationId() {
        return myNationId;
    }

    public int getMyGroupNum() {
        for (Group group : groupList) {
            if (group.contains(myNationId)) {
                return group.getNum();
            }
        }
        return -1;
    }

    /**
     * The club the player meets next, or -1 when he is out or the cup is over.
     */
    public int getNextOpponent() {
        // Scans from the cursor, so matches already played are never reported.
        for (int i = playedCount; i < MATCH_COUNT; i++) {
            Match match = matches.get(i);
            if (i >= GROUP_MATCHES && match.team1 == null) {
                // The next stage is not drawn yet: the player is still in only if he won his tie.
                return -1;
            }
            if (match.involves(myNationId)) {
                // Returns the other side's id.
                return match.team1.nationId == myNationId ? match.team2.nationId : match.team1.nationId;
            }
        }
        return -1;
    }

    public boolean isGroupStageOver() {
        return playedCount >= GROUP_MATCHES;
    }

    /**
     * Knock-out positions in draw order: even positions are group winners, odd ones runners-up of
     * the paired group. Null until the group stage is over.
     */
    public Team getKnockoutTeamAtPos(int pos) {
        if (!isGroupStageOver()) {
            return null;
        }
        // pos 3 takes draw pair 1, {1, 0}, and place 1, so it reads entry 1 of group 0's teams.
        int[] draw = ONE_EIGHT_DRAW[pos / 2];
        int place = pos % 2;
        return groupList.get(draw[place]).getTeams().get(place);
    }

    /**
     * Label of a knock-out position before the draw is known: place and group, such as "1A".
     */
    public String getKnockoutTeamWithGroupAtPos(int pos) {
        // Uses the same mapping as getKnockoutTeamAtPos, with place + 1 printed before the group's
        // name.
        int[] draw = ONE_EIGHT_DRAW[pos / 2];
        int place = pos % 2;
        return (place + 1) + groupList.get(draw[place]).getName();
    }

    public Match getOneEightScoreAtPos(int pos) {
        return matches.get(ONE_EIGHT_START + pos);
    }

    public Match getQuarterFinalScoreAtPos(int pos) {
        return matches.get(QUARTER_START + pos);
    }

    public Match getSemiFinalScoreAtPos(int pos) {
        return matches.get(SEMI_START + pos);
    }

    public Match getFinalScore() {
        return matches.get(FINAL_INDEX);
    }

    private boolean wonAnyOf(int from, int count) {
        for (int i = from; i < from + count; i++) {
            // An unplayed match's winner is checked for null and skipped, so a stage not yet
            // reached answers false.
            Team winner = matches.get(i).getWinnerTeam();
            if (winner != null && winner.nationId == myNationId) {
                return true;
            }
        }
        return false;
    }

    private boolean lostAnyOf(int from, int count) {
        for (int i = from; i < from + count; i++) {
            Team loser = matches.get(i).getLoserTeam();
            if (loser != null && loser.nationId == myNationId) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAdvancedGroupStage() {
        if (!isGroupStageOver()) {
            return false;
        }
        // Checks all 16 knock-out positions against the player's club.
        for (int pos = 0; pos < 16; pos++) {
            if (getKnockoutTeamAtPos(pos).nationId == myNationId) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAdvancedOneEight() {
        return wonAnyOf(ONE_EIGHT_START, 8);
    }

    public boolean hasAdvancedQuorterFinal() {
        return wonAnyOf(QUARTER_START, 4);
    }

    public boolean hasAdvancedSemiFinal() {
        return wonAnyOf(SEMI_START, 2);
    }

    public boolean amIChampion() {
        return wonAnyOf(FINAL_INDEX, 1);
    }

    public boolean amISecond() {
        return lostAnyOf(FINAL_INDEX, 1);
    }

    /**
     * Both losing semi-finalists share third place.
     */
    public boolean amIThird() {
        return lostAnyOf(SEMI_START, 2);
    }

    public int getMyPointsCount() {
        // Counts group points only, because addToTable runs only during the group stage.
        return teams.get(myNationId).points;
    }

    /**
     * Goals in every match the player played, penalties not counted.
     */
    public int getMyGoalsCount() {
        // Counts goals in normal play only, summed over matches already recorded.
        int goals = 0;
        for (int i = 0; i < playedCount; i++) {
            Match match = matches.get(i);
            if (match.team1.nationId == myNationId) {
                goals += match.goals1;
            } else if (match.team2.nationId == myNationId) {
                goals += match.goals2;
            }
        }
        return goals;
    }

    /**
     * Goals per scorer's card id over all matches played.
     */
    public Map<Integer, Integer> getBestStrikers() {
        // Insertion order keeps each scorer where his first goal came; goals by 11, 11 and 4 give
        // {11=2, 4=1}, unsorted.
        Map<Integer, Integer> strikers = new LinkedHashMap<>();
        for (int i = 0; i < playedCount; i++) {
            for (Goal goal : matches.get(i).goals) {
                Integer goals = strikers.get(goal.scorerCardId);
                strikers.put(goal.scorerCardId, goals == null ? 1 : goals + 1);
            }
        }
        return strikers;
    }

    public Card getGoalkeeperCardId(int nationId) {
        // The scorer and goalkeeper lookups use the club's guest-side cached squad.
        return scorerFinder.findGoalkeeper(getSimulatorSquad(nationId, false));
    }

    public Card getPossibleScorerCardId(int nationId) {
        return scorerFinder.findScorer(getSimulatorSquad(nationId, false));
    }

    public Card getPenaltyScorer(int num, int nationId) {
        return scorerFinder.findPenaltyScorer(getSimulatorSquad(nationId, false), num);
    }

    public TeamSquad getTeamSquad(int teamId) {
        TeamSquad teamSquad = new TeamSquad();
        teamSquad.teamName = nameLocalizer.getName(teamId);
        // The squad builder comes straight from the generator, not from the cached simulator
        // squads.
        teamSquad.squadBuilder = simulatorSquadGenerator.getSquadBuilder(teamId);
        teamSquad.badgeId = teamId;
        return teamSquad;
    }

    /**
     * Supplies squads per club and side; the cache in getSimulatorSquad asks it once per pair.
     */
    public interface SimulatorSquadGenerator {
        SimulatorSquad getSimulatorSquad(int clubId, boolean hostTeam);

        SquadBuilder getSquadBuilder(int clubId);
    }

    public interface NameLocalizer {
        String getName(int clubId);

        String getCode(int clubId);
    }
}
