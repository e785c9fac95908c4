/*
 * Whether a filter currently has a chosen value or is empty.
 */
package com.solvenix.dogefut21.mycards;

public enum FilterState {
    EMPTY,
    CHOSEN
}
