/*
 * Holds one trophy row for WCTrophyAdapter: the asset image name, the displayed name and the
 * number of times won.
 */
package com.solvenix.dogefut21.ucl;

public class WCTrophy {
    public String trophyFile;
    public String trophyName;
    public int cnt;

    public WCTrophy(String trophyFile, String trophyName, int cnt) {
        this.cnt = cnt;
        this.trophyFile = trophyFile;
        this.trophyName = trophyName;
    }
}
