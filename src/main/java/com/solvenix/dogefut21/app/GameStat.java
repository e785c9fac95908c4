/*
 * Value holder for one stats row. The three-argument constructor sets big to false, which gives a
 * compact row with no percent display. The four-argument constructor sets big to true, so
 * GameStatAdapter shows its percent as a label and a progress bar.
 */
package com.solvenix.dogefut21.app;

public class GameStat {

    public GameStat(int mainTextId, String howManyText, int resId) {
        this.mainTextId = mainTextId;
        this.howManyText = howManyText;
        this.percent = percent;
        this.resId = resId;
        this.big = false;
    }

    public GameStat(int mainTextId, String howManyText, int percent, int resId) {
        this.mainTextId = mainTextId;
        this.howManyText = howManyText;
        this.percent = percent;
        this.resId = resId;
        this.big = true;
    }

    int mainTextId;
    String howManyText;
    int percent;
    int resId;
    boolean big;
}
