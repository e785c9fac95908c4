/*
 * Builds the fixed list of game levels: the first starts unlocked, and each later level gets a
 * rising logosToUnlock threshold of 5, 14, 23, 32, 41 and 49.
 */
package com.solvenix.dogefut21.dbc;

import java.util.ArrayList;
import java.util.List;

public class LevelManager {

    /**
     * Builds the whole list just to count it, which gives 7.
     */
    public static int getLevelCount() {
        return getGameLevels().size();
    }

    public static List<GameLevel> getGameLevels() {
        List<GameLevel> list = new ArrayList<>();
        GameLevel l;
        l = new GameLevel();
        l.levelUnlocked = true;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 5;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 14;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 23;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 32;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 41;
        list.add(l);

        l = new GameLevel();
        l.logosToUnlock = 49;
        list.add(l);

        return list;
    }


}
