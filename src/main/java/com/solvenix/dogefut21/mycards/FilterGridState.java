/*
 * Kinds of filter grid, from positions through sorting, plus an empty state.
 */
package com.solvenix.dogefut21.mycards;

public enum FilterGridState {
    EMPTY,
    POSITIONS,
    CARDS,
    OVERALLS,
    NATIONS,
    LEAGUES,
    CLUBS,
    SORT
}
