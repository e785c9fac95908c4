/*
 * Maps a total XP amount to a level band whose width grows by 1000 per level. Level 40 spans 0 to
 * 1000, level 41 spans 1000 to 3000, and level 42 spans 3000 to 6000.
 */
package com.solvenix.dogefut21.career;

public class XPLevel {
    private static int START_LEVEL = 40;
    private static final int STEP = 1000;

    public int level;
    public int xpFrom;
    public int xpTo;

    public XPLevel(int level, int xpFrom, int xpTo) {
        this.level = level;
        this.xpFrom = xpFrom;
        this.xpTo = xpTo;
    }

    /**
     * The upper bound is exclusive. For example, xp 2500 fails the test at 1000 but passes at
     * 3000, giving level 41 with a range of 1000 to 3000.
     */
    public static XPLevel getLevelForXP(long xp){
        int nextStep = STEP;
        int num = 0;
        int xpFrom = 0;
        do {
            num++;
            int oldxp = xpFrom;
            xpFrom+=nextStep;
            nextStep+=STEP;
            if(xp<xpFrom){
                return new XPLevel(num+START_LEVEL-1,oldxp,xpFrom);
            }
        }while (true);
    }


}
