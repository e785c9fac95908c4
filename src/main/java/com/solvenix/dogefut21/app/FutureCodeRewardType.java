/*
 * Kinds of reward a code grants. The list adapter picks a badge image for each kind.
 */
package com.solvenix.dogefut21.app;

public enum FutureCodeRewardType {
    KIT, PACK, COINS
}
