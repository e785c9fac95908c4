/*
 * Stores one draft run in shared preferences and reads it back. Each field is a typed preference
 * value with its own key and default, and readState loads all of them. The picked cards and both
 * goal tallies are kept as comma-joined strings: getters parse them into fresh lists, and setters
 * or addScore turn the lists back into text. clearDraft writes back the same defaults the
 * constructor gives, so a cleared draft and a never-started one look alike. getWins compares the
 * two goal lists index by index, so they are expected to grow together through addScore.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.framework.SharedPrefBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the draft in progress: its state (0 none, 1 drafting, 2 playing, 3 ended with its reward
 * to claim, 4 prizes claimed), the seed and formation it was drawn with, the picked cards and
 * manager, the ticket sent with the prize claim, and the score of every match played with it.
 */
public class StateServiceDraft extends SharedPrefBase {
    /**
     * Joins the numbers in the squad and goal strings. toList and toText must use the same
     * separator, or stored lists can no longer be read back.
     */
    private static final String LIST_SEPARATOR = ",";

    private IntPreferenceValue draftState;
    private IntPreferenceValue draftSeed;
    private StringPreferenceValue draftSquadFormation;
    private StringPreferenceValue draftSquad;
    private IntPreferenceValue draftManagerId;
    private StringPreferenceValue ticket;
    private BooleanPreferenceValue botDraft;
    private StringPreferenceValue myGoals;
    private StringPreferenceValue opponentGoals;

    public StateServiceDraft(Context context) {
        super(context);
        draftState = new IntPreferenceValue("state", 0);
        // The -1 default must match the value clearDraft writes, since -1 means no draft has been
        // drawn.
        draftSeed = new IntPreferenceValue("seed", -1);
        draftSquadFormation = new StringPreferenceValue("formation", null);
        draftSquad = new StringPreferenceValue("squad", "");
        draftManagerId = new IntPreferenceValue("manager", 0);
        ticket = new StringPreferenceValue("ticket", null);
        botDraft = new BooleanPreferenceValue("bot", false);
        myGoals = new StringPreferenceValue("myGoals", "");
        opponentGoals = new StringPreferenceValue("opponentGoals", "");
    }

    @Override
    public void readState() {
        SharedPreferences sharedPref = this.getSharedPreferences();
        draftState.readValue(sharedPref);
        draftSeed.readValue(sharedPref);
        draftSquadFormation.readValue(sharedPref);
        draftSquad.readValue(sharedPref);
        draftManagerId.readValue(sharedPref);
        ticket.readValue(sharedPref);
        botDraft.readValue(sharedPref);
        myGoals.readValue(sharedPref);
        opponentGoals.readValue(sharedPref);
    }

    /**
     * Forgets the whole draft, so the menu sees no unfinished one.
     */
    public void clearDraft() {
        // Each value here must equal its constructor default, so a cleared draft reads exactly
        // like one that was never started.
        draftState.setValue(0);
        draftSeed.setValue(-1);
        draftSquadFormation.setValue(null);
        draftSquad.setValue("");
        draftManagerId.setValue(0);
        ticket.setValue(null);
        botDraft.setValue(false);
        myGoals.setValue("");
        opponentGoals.setValue("");
    }

    public int getDraftState() {
        return draftState.getValue();
    }

    public void setDraftState(int value) {
        draftState.setValue(value);
    }

    /**
     * -1 when no draft has been drawn.
     */
    public int getDraftSeed() {
        return draftSeed.getValue();
    }

    public void setDraftSeed(int value) {
        draftSeed.setValue(value);
    }

    /**
     * Null when no draft has been drawn.
     */
    public String getDraftSquadFormation() {
        return draftSquadFormation.getValue();
    }

    public void setDraftSquadFormation(String formation) {
        draftSquadFormation.setValue(formation);
    }

    /**
     * A new list is parsed on every call, so changing it stores nothing until it is passed to
     * setDraftSquad.
     */
    public List<Integer> getDraftSquad() {
        return toList(draftSquad.getValue());
    }

    public void setDraftSquad(List<Integer> cardIds) {
        draftSquad.setValue(toText(cardIds));
    }

    public int getDraftManagerId() {
        return draftManagerId.getValue();
    }

    public void setDraftManagerId(int managerId) {
        draftManagerId.setValue(managerId);
    }

    public String getTicket() {
        return ticket.getValue();
    }

    public void setTicket(String value) {
        ticket.setValue(value);
    }

    public boolean getBotDraft() {
        return botDraft.getValue();
    }

    public void setBotDraft(boolean value) {
        botDraft.setValue(value);
    }

    /**
     * Records one played match of the draft.
     */
    public void addScore(int goals, int opponentGoals) {
        // Both lists are read, extended and written back as text. Because addScore appends to
        // both, entry i of each list belongs to the same match.
        List<Integer> my = getDraftMyGoals();
        my.add(goals);
        myGoals.setValue(toText(my));
        List<Integer> opponent = getDraftOpponentGoals();
        opponent.add(opponentGoals);
        // The parameter opponentGoals hides the field of the same name, so "this." is needed to
        // reach the stored value.
        this.opponentGoals.setValue(toText(opponent));
    }

    public List<Integer> getDraftMyGoals() {
        return toList(myGoals.getValue());
    }

    public List<Integer> getDraftOpponentGoals() {
        return toList(opponentGoals.getValue());
    }

    public int getPlayedMatches() {
        // Counts only the entries in my goals list; the opponent list is not checked.
        return getDraftMyGoals().size();
    }

    /**
     * Matches won outright; a draw is no win.
     */
    public int getWins() {
        List<Integer> my = getDraftMyGoals();
        List<Integer> opponent = getDraftOpponentGoals();
        int wins = 0;
        // Example: my goals [3,1,2] against [1,1,4] gives one win, because 1-1 is a draw and 2-4
        // is a loss.
        for (int i = 0; i < my.size(); i++) {
            if (my.get(i) > opponent.get(i)) {
                wins++;
            }
        }
        return wins;
    }

    /**
     * Null or empty text gives an empty list, and "3,1,2" gives [3,1,2]. Integer.valueOf throws
     * NumberFormatException on any entry that is not a number.
     */
    private static List<Integer> toList(String text) {
        List<Integer> list = new ArrayList<>();
        if (text != null && !text.isEmpty()) {
            for (String value : text.split(LIST_SEPARATOR)) {
                list.add(Integer.valueOf(value));
            }
        }
        return list;
    }

    /**
     * The separator goes only between values, so [2,0] becomes "2,0" and an empty list becomes "",
     * which toList reads back as an empty list.
     */
    private static String toText(List<Integer> list) {
        StringBuilder text = new StringBuilder();
        for (Integer value : list) {
            if (text.length() > 0) {
                text.append(LIST_SEPARATOR);
            }
            text.append(value);
        }
        return text.toString();
    }
}
