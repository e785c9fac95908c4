/*
 * Declares a draw step plus index-based getters for captains, per-slot card draws, captain slot
 * indexes and managers.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

public interface DraftDrawer {
    void draw();

    List<Card> getCapitans();

    List<Card> getDrawAtIndex(int index);

    int getCaptainIndex(int index);

    ManagersDao.SBManager getManager(int index);
}
