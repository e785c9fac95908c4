/*
 * Keeps the player's saved game state in one private SharedPreferences file named "state",
 * mirroring most values in fields so getters avoid disk reads. readState must run before the
 * getters: until readInitValues runs, coins, points and usedCodes are null. readInitValues creates
 * and stores a random userId on first run before any AntiHackLong is read, since each one is built
 * with that id. Setters update the field, then commit the key at once. SBC completion, formations,
 * squads for a non-empty card code, the pending transaction, the first-start flag and the last day
 * are read from preferences on every call instead of being cached.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.solvenix.dogefut21.utils.AntiHackLong;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class StateService {
    /**
     * These strings are the stored key names, so changing one leaves values saved under the old
     * key unread.
     */
    private static final String PREF_NAME = "state";
    private static final String PREF_LANGUAGE = "language";
    private static final String PREF_USER_ID = "userId";
    private static final String PREF_COINS = "save_time";
    private static final String PREF_POINTS = "save_ptime";
    private static final String PREF_ROOM = "room";
    private static final String PREF_FORMATION = "formation";
    private static final String PREF_FLAG = "flag3";
    private static final String PREF_KIT_HOME = "kit_home";
    private static final String PREF_KIT_AWAY = "kit_away";
    private static final String PREF_BADGE = "badge";
    private static final String PREF_BONUS = "bonus";
    private static final String PREF_SQUAD = "squad";
    private static final String PREF_PACKS = "bestpack";
    private static final String PREF_COUNTER_PACK = "openedPackCount";
    private static final String PREF_COUNTER_CASE = "openedCaseCount";
    private static final String PREF_COUNTER_SCRATCH = "openedScratchCount";
    private static final String PREF_COUNTER_LLAMA = "openedLllamaCount";
    private static final String PREF_COUNTER_WHEEL = "openedWheelCount";
    private static final String PREF_FIRST_START = "firstStart";
    private static final String PREF_RATED = "rated";
    private static final String PREF_LAST_POINTS_FRIENDLY = "lpfriendly";
    private static final String PREF_LAST_POINTS_FUT_CHAMP = "lpchamp";
    private static final String PREF_SOUND_ON = "soundOn";
    private static final String PREF_MEMORY = "memory";
    private static final String PREF_DUEL_HIGH_SCORE = "dhs";
    private static final String PREF_UNCOMITED_TRAN = "unctrn";
    private static final String PREF_PROMO_SHOWN = "promo3";
    private static final String PREF_YOU_TUBE_CLICKED = "you_tube_clicked";
    private static final String PREF_FACEBOOK_CLICKED = "facebook_clicked";
    /**
     * Prefix keys: a card code or game code is appended, e.g. "sbc_" plus the card code, and only
     * the key's presence is checked later.
     */
    private static final String PREF_FINISHED_SBC = "sbc_";
    private static final String PREF_USED_CODES = "used_";
    private static final String PREF_LAST_UPDATE_TIME = "lastUpdateTime";
    private static final String PREF_LAST_DATE = "bonus_last_date";

    private final Context context;
    /**
     * Generated once per install; it is passed to every AntiHackLong, and its first five
     * characters form the install number.
     */
    private String userId;

    private AntiHackLong coins;
    private AntiHackLong points;
    private String language;
    private boolean facebookClicked;
    private boolean youtubeClicked;
    private int flag;
    private int badge;
    private int kitHome;
    private int kitAway;
    private int packsToBonus;
    /**
     * Either empty, when nothing was saved, or exactly nine entries.
     */
    private List<Integer> bestPack = new ArrayList<>();
    /**
     * Cached squad for the empty card code only: 11 entries after a read, or 23 after
     * setMySquadWithBench with "".
     */
    private List<Integer> mySquad = new ArrayList<>();
    private int openedPackCount;
    private int openedLlamaCount;
    private int openedScratchCount;
    private int openedWheelCount;
    private int openedCaseCount;
    private boolean soundOn;
    private String displayPlayerName;
    private String playerId;
    private int room;
    private boolean rated;
    private boolean promoShown;
    private int lastPointsFriendly;
    private int lastPointsFutChamp;
    private AntiHackLong bestScoreMemory;
    private AntiHackLong bestScoreDuel;
    /**
     * Holds only codes that were in CodesUtils.getGameCodes() when state was read; a stored
     * "used_" key for any other code is not loaded.
     */
    private Set<String> usedCodes;
    private long lastUpdateTime;

    public StateService(Context context) {
        this.context = context;
    }

    public void readState() {
        readInitValues();

    }

    private void readInitValues() {
        SharedPreferences sharedPref = this.getSharedPreferences();

        // The locale is changed only when a language was saved before; otherwise the device
        // configuration stays as is.
        language = sharedPref.getString(PREF_LANGUAGE, null);
        if (language != null) {
            setLocaleForApp(language);
        }
        userId = sharedPref.getString(PREF_USER_ID, null);
        // This must come before the readAntiHackLong calls below, since they build each value with
        // userId.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            saveStringParameter(PREF_USER_ID, userId);
        }
        // A fresh install starts with 100000 coins and 10 points, used only when the key is
        // absent.
        coins = readAntiHackLong(sharedPref, PREF_COINS, 100000);
        points = readAntiHackLong(sharedPref, PREF_POINTS, 10);
        flag = sharedPref.getInt(PREF_FLAG, 0);
        kitHome = sharedPref.getInt(PREF_KIT_HOME, 0);
        kitAway = sharedPref.getInt(PREF_KIT_AWAY, 0);
        badge = sharedPref.getInt(PREF_BADGE, 0);
        packsToBonus = sharedPref.getInt(PREF_BONUS, 150);
        lastPointsFriendly = sharedPref.getInt(PREF_LAST_POINTS_FRIENDLY, 0);
        lastPointsFutChamp = sharedPref.getInt(PREF_LAST_POINTS_FUT_CHAMP, 0);
        bestScoreMemory = readAntiHackLong(sharedPref, PREF_MEMORY, 0);
        bestScoreDuel = readAntiHackLong(sharedPref, PREF_DUEL_HIGH_SCORE, 0);
        room = sharedPref.getInt(PREF_ROOM, 0);
        rated = sharedPref.getBoolean(PREF_RATED, false);
        promoShown = sharedPref.getBoolean(PREF_PROMO_SHOWN, false);

        youtubeClicked = sharedPref.getBoolean(PREF_YOU_TUBE_CLICKED, false);
        facebookClicked = sharedPref.getBoolean(PREF_FACEBOOK_CLICKED, false);

        soundOn = sharedPref.getBoolean(PREF_SOUND_ON, true);

        bestPack = new ArrayList<>();
        // The presence of slot 0 decides whether any best pack exists; if it does, all nine slots
        // are read and a missing slot reads as 0.
        if (sharedPref.contains(getPackPlayerCode(0))) {
            for (int i = 0; i < 9; i++) {
                int playerId = sharedPref.getInt(getPackPlayerCode(i), 0);
                bestPack.add(playerId);
            }
        }
        // The empty card code gives keys "squad_0" to "squad_10".
        mySquad = readMySquad("", sharedPref);
        openedPackCount = sharedPref.getInt(PREF_COUNTER_PACK, 0);
        openedCaseCount = sharedPref.getInt(PREF_COUNTER_CASE, 0);
        openedWheelCount = sharedPref.getInt(PREF_COUNTER_WHEEL, 0);
        openedLlamaCount = sharedPref.getInt(PREF_COUNTER_LLAMA, 0);
        openedScratchCount = sharedPref.getInt(PREF_COUNTER_SCRATCH, 0);

        lastUpdateTime = sharedPref.getLong(PREF_LAST_UPDATE_TIME, 0);

        usedCodes = new HashSet<>();
        // Loads used codes by checking each known game code for a "used_" key.
        for (String gameCode : CodesUtils.getGameCodes().keySet()) {
            if (sharedPref.contains(PREF_USED_CODES + gameCode)) {
                usedCodes.add(gameCode);
            }
        }
    }

    /**
     * Always returns 11 entries, with 0 for any slot never saved.
     */
    private List<Integer> readMySquad(String cardCode, SharedPreferences sharedPref) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            int playerId = sharedPref.getInt(getSquadPlayerCode(cardCode, i), 0);
            result.add(playerId);
        }
        return result;
    }

    /**
     * Reads 23 slots; the first 11 use the same keys readMySquad uses for that card code, so the
     * starting eleven and the bench share one key range.
     */
    private List<Integer> readMySquadSeasons(String cardCode, SharedPreferences sharedPref) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            int playerId = sharedPref.getInt(getSquadPlayerCode(cardCode, i), 0);
            result.add(playerId);
        }
        return result;
    }

    /**
     * Stores 1 under "used_" plus the code; on the next read only the key's presence counts.
     */
    public void useCode(String codeValue) {
        usedCodes.add(codeValue);
        saveIntParameter(PREF_USED_CODES + codeValue, 1);
    }

    public void removeCode(String codeValue) {
        usedCodes.remove(codeValue);
        removeParameter(PREF_USED_CODES + codeValue);
    }

    public boolean isTrueNamesOn() {
        return wasCodeUsed("TRUENAMES");
    }

    public boolean isTrueFacesOn() {
        return wasCodeUsed("MODFACES");
    }

    /**
     * Checks the in-memory set, so it reflects useCode and removeCode immediately without touching
     * preferences.
     */
    public boolean wasCodeUsed(String code) {
        return usedCodes.contains(code);
    }

    public void unfinishSBC(String cardCode) {
        removeKey(PREF_FINISHED_SBC + cardCode);
    }

    public void finishSBC(String cardCode) {
        saveIntParameter(PREF_FINISHED_SBC + cardCode, 1);
    }

    /**
     * Not cached: the key is checked in preferences on every call, and unfinishSBC removes it.
     */
    public boolean isSBCFinished(String cardCode) {
        return getSharedPreferences().contains(PREF_FINISHED_SBC + cardCode);
    }

    /**
     * The key is the card code, an underscore and "formation"; getSquadFormation returns null
     * until one is set.
     */
    public void setSquadFormation(String cardCode, String formationId) {
        saveStringParameter(cardCode + "_" + PREF_FORMATION, formationId);
    }

    public String getSquadFormation(String cardCode) {
        return getSharedPreferences().getString(cardCode + "_" + PREF_FORMATION, null);
    }

    /**
     * Always reads preferences, even for the empty card code, so it does not return the cached
     * mySquad.
     */
    public List<Integer> getMySquadWithBench(String cardCode) {
        SharedPreferences sharedPref = this.getSharedPreferences();
        return readMySquadSeasons(cardCode, sharedPref);
    }

    /**
     * For the empty card code the cached list itself is returned, so changes made by the caller
     * alter that field without being saved; other card codes get a freshly read list.
     */
    public List<Integer> getMySquad(String cardCode) {
        if ("".equals(cardCode)) {
            return mySquad;
        }
        SharedPreferences sharedPref = this.getSharedPreferences();
        return readMySquad(cardCode, sharedPref);
    }

    /**
     * A stored value is passed to setValue as its saved string, a missing one to setValue as the
     * long default; the result is bound to the current userId.
     */
    public AntiHackLong readAntiHackLong(SharedPreferences sharedPref, String name, long defaultValue) {
        AntiHackLong antiHackLong = new AntiHackLong(userId);
        if (sharedPref.contains(name)) {
            antiHackLong.setValue(sharedPref.getString(name, ""));
        } else {
            antiHackLong.setValue(defaultValue);
        }
        return antiHackLong;
    }

    public String getLastDay() {
        SharedPreferences sharedPref = this.getSharedPreferences();
        return sharedPref.getString(PREF_LAST_DATE, null);
    }

    public void setLastDay(String date) {
        saveStringParameter(PREF_LAST_DATE, date);
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setLanguage(String newLanguage) {
        this.language = newLanguage;
        setLocaleForApp(newLanguage);
        saveStringParameter(PREF_LANGUAGE, newLanguage);
    }

    /**
     * commit writes synchronously on the calling thread; each helper commits its own editor, so
     * two helper calls are two separate writes.
     */
    private void saveIntParameter(String name, int newValue) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putInt(name, newValue);
        editor.commit();
    }

    private void removeParameter(String name) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.remove(name);
        editor.commit();
    }

    private void saveLongParameter(String name, long newValue) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putLong(name, newValue);
        editor.commit();
    }

    private void saveSetParameter(String name, Set<String> newValue) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putStringSet(name, newValue);
        editor.commit();
    }

    private void removeKey(String name) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.remove(name);
        editor.commit();
    }

    private void saveStringParameter(String name, String newValue) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putString(name, newValue);
        editor.commit();
    }

    private void saveBooleanParameter(String name, boolean newValue) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putBoolean(name, newValue);
        editor.commit();
    }

    /**
     * Builds a new Configuration holding only this locale and applies it to the context's
     * resources.
     */
    public void setLocaleForApp(String language) {
        Locale locale = new Locale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public String getLanguage() {
        return language;
    }

    /**
     * A negative stored value is reported as 0.
     */
    public long getCoins() {
        long coinsValue = coins.getTrueValue();
        if (coinsValue < 0) {
            coinsValue = 0;
        }
        return coinsValue;
    }

    public long getPoints() {
        long pointsValue = points.getTrueValue();
        if (pointsValue < 0) {
            pointsValue = 0;
        }
        return pointsValue;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int newRoom) {
        this.room = newRoom;
        saveIntParameter(PREF_ROOM, newRoom);
    }

    /**
     * Amounts above 10,000,000 are dropped without effect, while negatives subtract. The sum
     * starts from the clamped getCoins: with 500 coins, adding -800 stores -300 and getCoins
     * reports 0; adding 100 afterwards stores 0 + 100 = 100. The lock keeps two concurrent adds
     * from both reading the same old value.
     */
    public void addCoins(long coinsToAdd) {
        if(coinsToAdd > 10000000) {
            return;
        }
        synchronized (this) {
            coins.setValue(getCoins() + coinsToAdd);
            saveStringParameter(PREF_COINS, coins.getEncryptedValue());
        }
    }

    public void setPoints(long newPoints) {
        synchronized (this) {
            points.setValue(newPoints);
            saveStringParameter(PREF_POINTS, points.getEncryptedValue());
        }
    }

    public boolean wasRated() {
        return rated;
    }

    public void setWasRated() {
        this.rated = true;
        saveBooleanParameter(PREF_RATED, true);
    }

    public boolean wasFacebookClicked() {
        return facebookClicked;
    }

    public void setFacebookClicked() {
        this.facebookClicked = true;
        saveBooleanParameter(PREF_FACEBOOK_CLICKED, true);
    }

    public boolean wasYoutubeClicked() {
        return youtubeClicked;
    }

    public void setYoutubeClicked() {
        this.youtubeClicked = true;
        saveBooleanParameter(PREF_YOU_TUBE_CLICKED, true);
    }

    public int getFlag() {
        return flag;
    }

    /**
     * 0 means no flag was chosen, so 14 is returned in its place.
     */
    public int getFlagOrDefault() {
        return flag == 0 ? 14 : flag;
    }

    public int getBadge() {
        return badge;
    }

    public int getPacksToBonus() {
        return packsToBonus;
    }

    public int getKitAway() {
        return kitAway;
    }

    public int getKitHome() {
        return kitHome;
    }

    public void setKitAway(int newKitAway) {
        this.kitAway = newKitAway;
        saveIntParameter(PREF_KIT_AWAY, newKitAway);
    }

    public void setKitHome(int newKitHome) {
        this.kitHome = newKitHome;
        saveIntParameter(PREF_KIT_HOME, newKitHome);
    }

    public void setBadge(int newBadge) {
        this.badge = newBadge;
        saveIntParameter(PREF_BADGE, newBadge);
    }

    public void setPacksToBonus(int newPacksToBonus) {
        this.packsToBonus = newPacksToBonus;
        saveIntParameter(PREF_BONUS, newPacksToBonus);
    }

    public void setFlag(int newFlag) {
        this.flag = newFlag;
        saveIntParameter(PREF_FLAG, newFlag);
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        saveBooleanParameter(PREF_SOUND_ON, soundOn);
    }

    /**
     * Not saved to preferences; both fields stay null until this is called.
     */
    public void setPlayer(Player player) {
        this.displayPlayerName = player.getDisplayName();
        this.playerId = player.getPlayerId();
    }

    public String getDisplayPlayerName() {
        return displayPlayerName;
    }

    public String getPlayerId() {
        return playerId;
    }

    /**
     * reward needs at least nine entries; all nine slots go out in one commit and the field gets a
     * copy.
     */
    public void setBestPack(List<Integer> reward) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        bestPack = new ArrayList<>(reward);
        for (int i = 0; i < 9; i++) {
            editor.putInt(getPackPlayerCode(i), reward.get(i));
        }
        editor.commit();
    }

    /**
     * Writes only the first 11 entries in one commit; the cached copy is replaced only for the
     * empty card code.
     */
    public void setMySquad(String cardCode, List<Integer> squad) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        if ("".equals(cardCode)) {
            mySquad = new ArrayList<>(squad);
        }
        for (int i = 0; i < 11; i++) {
            editor.putInt(getSquadPlayerCode(cardCode, i), squad.get(i));
        }
        editor.commit();
    }

    /**
     * Writes 23 entries in one commit; for the empty card code the cached squad becomes this
     * 23-entry copy.
     */
    public void setMySquadWithBench(String cardCode, List<Integer> squad) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        if ("".equals(cardCode)) {
            mySquad = new ArrayList<>(squad);
        }
        for (int i = 0; i < 23; i++) {
            editor.putInt(getSquadPlayerCode(cardCode, i), squad.get(i));
        }
        editor.commit();
    }

    /**
     * Saves one slot; for the empty card code squadPosition must also be inside the cached list.
     */
    public void setMySquadCard(String cardCode, int squadPosition, int cardId) {
        if ("".equals(cardCode)) {
            mySquad.set(squadPosition, cardId);
        }
        saveIntParameter(getSquadPlayerCode(cardCode, squadPosition), cardId);
    }

    public List<Integer> getBestPack() {
        return bestPack;
    }

    public void increaseOpenedPackCount() {
        openedPackCount++;
        saveIntParameter(PREF_COUNTER_PACK, openedPackCount);
    }

    public void increaseOpenedScratchCount() {
        openedScratchCount++;
        saveIntParameter(PREF_COUNTER_SCRATCH, openedScratchCount);
    }

    public void increaseOpenedLlamaCount() {
        openedLlamaCount++;
        saveIntParameter(PREF_COUNTER_LLAMA, openedLlamaCount);
    }

    public int getOpenedPackCount() {
        return openedPackCount;
    }

    public int getOpenedLlamaCount() {
        return openedLlamaCount;
    }

    public int getOpenedScratchCount() {
        return openedScratchCount;
    }

    public int getOpenedWheelCount() {
        return openedWheelCount;
    }

    public int getOpenedCaseCount() {
        return openedCaseCount;
    }

    /**
     * E.g. slot 3 gives "bestpack_3".
     */
    private String getPackPlayerCode(int playerOrder) {
        return PREF_PACKS + "_" + playerOrder;
    }

    /**
     * E.g. card code "" and slot 0 give "squad_0"; card code "X" gives "squadX_0".
     */
    private String getSquadPlayerCode(String cardCode, int playerOrder) {
        return PREF_SQUAD + cardCode + "_" + playerOrder;
    }

    /**
     * For a generated UUID these are its first five hex digits.
     */
    public String getInstallNumber() {
        return userId.substring(0, 5);
    }

    /**
     * Clearing also removes userId, so readInitValues makes a new one and every AntiHackLong value
     * restarts from its default.
     */
    public void reset() {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.clear();
        editor.commit();
        readInitValues();
    }

    public int getBestScoreMemory() {
        // The cast keeps only the low 32 bits before negatives are clamped to 0.
        int bestScoreMemoryValue = (int) bestScoreMemory.getTrueValue();
        if (bestScoreMemoryValue < 0) {
            bestScoreMemoryValue = 0;
        }
        return bestScoreMemoryValue;
    }

    public void setBestScoreMemory(long bestScore) {
        bestScoreMemory.setValue(bestScore);
        saveStringParameter(PREF_MEMORY, bestScoreMemory.getEncryptedValue());
    }

    public int getBestScoreDuel() {
        int bestScoreDuelValue = (int) bestScoreDuel.getTrueValue();
        if (bestScoreDuelValue < 0) {
            bestScoreDuelValue = 0;
        }
        return bestScoreDuelValue;
    }

    public void setBestScoreDuel(long bestScore) {
        bestScoreDuel.setValue(bestScore);
        saveStringParameter(PREF_DUEL_HIGH_SCORE, bestScoreDuel.getEncryptedValue());
    }

    /**
     * Returns null when no transaction id is pending.
     */
    public String getPendingTran() {
        String pendingTran = getSharedPreferences().getString(PREF_UNCOMITED_TRAN, null);
        return pendingTran;
    }

    /**
     * A fresh id replaces any pending one; removePendingTran clears it.
     */
    public String createPendingTranId() {
        String pendingTran = UUID.randomUUID().toString();
        saveStringParameter(PREF_UNCOMITED_TRAN, pendingTran);
        return pendingTran;
    }

    public void removePendingTran() {
        removeKey(PREF_UNCOMITED_TRAN);
    }

    /**
     * True until setFirstStartFalse runs, and true again after reset clears the file.
     */
    public boolean isFirstStart() {
        boolean isFirstStart = getSharedPreferences().getBoolean(PREF_FIRST_START, true);
        return isFirstStart;
    }

    public void setFirstStartFalse() {
        saveBooleanParameter(PREF_FIRST_START, false);
    }

    public int getLastPointsFriendly() {
        return lastPointsFriendly;
    }

    public int getLastPointsFutChamp() {
        return lastPointsFutChamp;
    }

    public void setLastPointsFriendly(int lastPointsFriendly) {
        this.lastPointsFriendly = lastPointsFriendly;
        saveIntParameter(PREF_LAST_POINTS_FRIENDLY, lastPointsFriendly);
    }

    public void setLastPointsFutChamp(int lastPointsFutChamp) {
        this.lastPointsFutChamp = lastPointsFutChamp;
        saveIntParameter(PREF_LAST_POINTS_FUT_CHAMP, lastPointsFutChamp);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        saveLongParameter(PREF_LAST_UPDATE_TIME, lastUpdateTime);
    }

    public void increaseRank() {
    }

    public int getRank() {
        return 0;
    }
}
