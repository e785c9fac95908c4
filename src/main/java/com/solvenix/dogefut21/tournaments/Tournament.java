/*
 * Tracks one sixteen-team knock-out room. addPlayer seats teams in first-round slots and
 * calcTournament stores the room's fifteen results; every later round is worked out from those
 * results rather than stored. slotInRound follows a slot up the ladder by halving it after each
 * tie won, and the getters for later-round places, the player's opponent and his result all rely
 * on it. currentRound is set from the stored status and advanced by increaseCurrentRound, and it
 * picks which round the player-facing getters answer for.
 */
package com.solvenix.dogefut21.tournaments;

import java.util.List;
import java.util.Random;

/**
 * One room of a tournament: sixteen teams in slots 0 to 15, slot 2i meeting slot 2i+1 in the
 * first round, then the winners of neighbouring ties meeting in the quarter-finals, semi-finals
 * and final. The room's fifteen results arrive together in ladder order; the player watches his
 * own matches one round at a time.
 */
public class Tournament {
    private static final int TEAMS = 16;

    private final ActiveTournament activeTournament;
    private final String uid;
    private final String room;
    /**
     * Slots stay null until addPlayer fills them; getMySlot skips empty slots.
     */
    private final ChampionPlayer[] players = new ChampionPlayer[TEAMS];
    private ScoresHolder scoresHolder = new ScoresHolder();
    private boolean completed;
    private int currentRound;

    public Tournament(ActiveTournament activeTournament, String uid, String room) {
        this.activeTournament = activeTournament;
        this.uid = uid;
        this.room = room;
        // A room already watched resumes at the round after the last one watched.
        switch (activeTournament.status) {
            case WATCHED1:
                currentRound = 1;
                break;
            case WATCHED2:
                currentRound = 2;
                break;
            case WATCHED3:
                currentRound = 3;
                break;
            case FINISHED:
                currentRound = 4;
                break;
            default:
                currentRound = 0;
                break;
        }
    }

    public ActiveTournament getActiveTournament() {
        return activeTournament;
    }

    public String getRoomKey() {
        return room;
    }

    public void addPlayer(int num, ChampionPlayer player) {
        // A null uid marks no team as the player's own.
        player.myTeam = uid != null && uid.equals(player.uid);
        players[num] = player;
    }

    /**
     * Takes the room's results: 8, 4, 2 and 1 ties in ladder order. A tie level on goals is
     * settled by penalties drawn from the room key, so every player of the room sees the same.
     */
    public void calcTournament(List<Score> scores) {
        // Fewer than fifteen results leave the room uncompleted and keep the previous results.
        if (scores.size() < TEAMS - 1) {
            return;
        }
        // Seeded from the room key, or 0 when there is none, so every device draws the same
        // penalties in the same order.
        Random random = new Random(room == null ? 0 : room.hashCode());
        ScoresHolder holder = new ScoresHolder();
        for (int i = 0; i < TEAMS - 1; i++) {
            Score score = scores.get(i);
            // Penalties are filled in only when goals and penalties are both level. penalty1 is 3
            // to 5 and penalty2 is one more or one less, so 2-2 might become 4-5 on penalties and
            // the tie always gets a winner. The values are written into the caller's Score
            // objects.
            if (score.goals1 == score.goals2 && score.penalty1 == score.penalty2) {
                score.penalty1 = 3 + random.nextInt(3);
                score.penalty2 = random.nextBoolean() ? score.penalty1 + 1 : score.penalty1 - 1;
            }
            // Index 0-7 is the first round, 8-11 the quarter-finals, 12-13 the semi-finals and 14
            // the final; entries after 14 are ignored.
            if (i < 8) {
                holder.scores.add(score);
            } else if (i < 12) {
                holder.scores2.add(score);
            } else if (i < 14) {
                holder.scores3.add(score);
            } else {
                holder.finalScore = score;
            }
        }
        scoresHolder = holder;
        completed = true;
    }

    public boolean isCompleted() {
        return completed;
    }

    public ScoresHolder getScoresHolder() {
        return scoresHolder;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void increaseCurrentRound() {
        currentRound++;
    }

    public ChampionPlayer getFirstRoundPlayer(int i) {
        return players[i];
    }

    /**
     * The argument is a place in round 1, 0 to 7, not a tie number; places 2k and 2k+1 meet in
     * quarter-final k.
     */
    public ChampionPlayer getQuarterFinalPlayerAt(int i) {
        return winnerOf(i, 1);
    }

    public ChampionPlayer getSemiFinalPlayerAt(int i) {
        return winnerOf(i, 2);
    }

    public ChampionPlayer getFinalPlayerAt(int i) {
        return winnerOf(i, 3);
    }

    /**
     * The place in the given round (0 is the first) of the team from first-round slot slot, or -1
     * when it went out before.
     */
    private int slotInRound(int slot, int round) {
        // Covers the -1 that getMySlot returns when the player has no team here.
        if (slot < 0) {
            return -1;
        }
        // Example: slot 5 for round 2 needs side 1 to win first-round tie 2, which gives place 2,
        // then side 0 to win quarter-final tie 1, which gives place 1. A missing result also
        // counts as out.
        for (int r = 0; r < round; r++) {
            Score score = getRoundScore(r, slot / 2);
            if (score == null || score.getWinnerIndex() != slot % 2) {
                return -1;
            }
            slot = slot / 2;
        }
        return slot;
    }

    private Score getRoundScore(int round, int tie) {
        // Round 3 holds a single tie, the final; round 4 and above have none.
        List<Score> list = round == 0 ? scoresHolder.scores : round == 1 ? scoresHolder.scores2 : round == 2 ? scoresHolder.scores3 : null;
        if (list == null) {
            return round == 3 && tie == 0 ? scoresHolder.finalScore : null;
        }
        return tie < list.size() ? list.get(tie) : null;
    }

    private ChampionPlayer winnerOf(int tie, int round) {
        // Scans every slot, so a null result means no team has reached that place yet, for example
        // before calcTournament.
        for (int slot = 0; slot < TEAMS; slot++) {
            if (slotInRound(slot, round) == tie) {
                return players[slot];
            }
        }
        return null;
    }

    private int getMySlot() {
        for (int slot = 0; slot < TEAMS; slot++) {
            if (players[slot] != null && players[slot].myTeam) {
                return slot;
            }
        }
        return -1;
    }

    public ChampionPlayer getMyTeam() {
        int slot = getMySlot();
        return slot >= 0 ? players[slot] : null;
    }

    /**
     * The team met in the current round, or null once the player is out or the final is watched.
     */
    public ChampionPlayer getNextOpponent() {
        int mySlot = getMySlot();
        if (!completed || mySlot < 0 || currentRound > 3) {
            return null;
        }
        int slot = slotInRound(mySlot, currentRound);
        if (slot < 0) {
            return null;
        }
        // Places pair as 2k and 2k+1, so flipping the low bit gives the other side: place 5 meets
        // place 4.
        int opponentSlot = slot ^ 1;
        for (int s = 0; s < TEAMS; s++) {
            if (slotInRound(s, currentRound) == opponentSlot) {
                return players[s];
            }
        }
        return null;
    }

    public boolean isMyTeamFirstInNextMatch() {
        int slot = slotInRound(getMySlot(), currentRound);
        // In Java -1 % 2 is -1, so a team already out gives false.
        return slot % 2 == 0;
    }

    /**
     * The result of the player's tie in the current round, in ladder order.
     */
    public Score getNextScore() {
        // The place divided by two is the tie index: place 5 plays tie 2 of that round.
        int slot = slotInRound(getMySlot(), currentRound);
        return getRoundScore(currentRound, slot / 2);
    }

    public boolean isOurTeamWinner() {
        int mySlot = getMySlot();
        // Place 0 after round 4 means the final was won as well.
        return completed && mySlot >= 0 && slotInRound(mySlot, 4) == 0;
    }

    /**
     * The same two names in the same room always give the same seed.
     */
    public long getSeed(String teamName1, String teamName2) {
        // The first name goes into the high 32 bits and the second into the low ones, so swapping
        // the names changes the seed. A null name or room is concatenated as the text null.
        return ((long) (room + "/" + teamName1).hashCode() << 32) ^ (teamName2 + "").hashCode();
    }
}
