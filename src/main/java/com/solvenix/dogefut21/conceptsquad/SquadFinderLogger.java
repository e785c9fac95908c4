/*
 * Callback for the squad search, taking log lines and per-formation progress; squadCount counts
 * the formations that produced a squad.
 */
package com.solvenix.dogefut21.conceptsquad;

/**
 * Told of the best squad search's steps. publishProgress returns true to stop the search.
 */
public interface SquadFinderLogger {
    void log(String message);

    boolean publishProgress(int progress, int total, int squadCount);
}
