/*
 * The calls a presenter makes on the cup match screen: the opponent's shot or save, and progress
 * text.
 */
package com.solvenix.dogefut21.ucl.simulation;

/**
 * The cup match screen as its presenter drives it.
 */
public interface SimulationMatchView {

    void opponentShoot(int chance, int rand);

    void opponentSave(int chance, int rand);

    void onProgress(String progressInfo);
}
