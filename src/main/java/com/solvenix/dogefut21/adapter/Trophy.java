/*
 * Plain data holder read by TrophyAdapter; a cnt of 0 or less makes the adapter dim the trophy and
 * hide its count.
 */
package com.solvenix.dogefut21.adapter;

/**
 * A tournament trophy: its image file in the tournaments assets, its name and how many times it
 * was won.
 */
public class Trophy {
    public String trophyFile;
    public String trophyName;
    public int cnt;

    public Trophy(String trophyFile, String trophyName, int cnt) {
        this.trophyFile = trophyFile;
        this.trophyName = trophyName;
        this.cnt = cnt;
    }
}
