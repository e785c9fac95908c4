/*
 * Keeps a capped, newest-first list of met players as one Gson JSON string in the "played_players"
 * preferences file; the regular and iOS lists differ only in their key. Every insert reads the
 * whole list, edits it in memory and writes it all back.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The players met most recently, newest first, kept in shared preferences. Players met in iOS
 * trades are kept in a list of their own.
 */
public class PlayedPlayerDao {
    private static final String PREF_NAME = "played_players";
    private static final String KEY = "list";
    private static final String KEY_IOS = "list_ios";
    private static final int MAX_PLAYERS = 20;

    private final Context context;
    /**
     * KEY or KEY_IOS, fixed for the life of the instance.
     */
    private final String key;

    public PlayedPlayerDao(Context context) {
        this(context, KEY);
    }

    private PlayedPlayerDao(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public static PlayedPlayerDao createForIos(Context context) {
        return new PlayedPlayerDao(context, KEY_IOS);
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public List<PlayedPlayer> getLastPlayedList() {
        // With nothing stored yet the result is an empty list. Each call parses a new list, so
        // changing the returned list saves nothing.
        String json = getSharedPreferences().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<PlayedPlayer>>() {
        }.getType());
    }

    /**
     * Puts the player first, stamped with the current time; an earlier entry with the same uid is
     * dropped, and only the newest MAX_PLAYERS are kept.
     */
    public void insertPlayedPlayer(PlayedPlayer playedPlayer) {
        List<PlayedPlayer> list = getLastPlayedList();
        // Walks backwards so that removing an entry does not shift the ones still to check; an
        // entry without uid is never treated as a duplicate.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).uid != null && list.get(i).uid.equals(playedPlayer.uid)) {
                list.remove(i);
            }
        }
        playedPlayer.timestamp = System.currentTimeMillis();
        list.add(0, playedPlayer);
        // Drops entries from the end, where the oldest are; for example a 21st distinct player
        // removes the one met longest ago.
        while (list.size() > MAX_PLAYERS) {
            list.remove(list.size() - 1);
        }
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new list.
        getSharedPreferences().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
