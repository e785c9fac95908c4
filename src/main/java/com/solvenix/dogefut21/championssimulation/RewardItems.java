/*
 * Holds one reward tier: the win count it starts from and three prizes, with the third taken from
 * the pack argument; name and drawable stay unset until a caller fills them.
 */
package com.solvenix.dogefut21.championssimulation;

import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

public class RewardItems {
    public int fromWins;
    public RewardItem prize1;
    public RewardItem prize2;
    public RewardItem prize3;
    public String name;
    public Drawable drawable;

    public RewardItems(int fromWins, RewardItem prize1, RewardItem prize2,
                       RewardItem pack) {

        this.fromWins = fromWins;
        this.prize1 = prize1;
        this.prize2 = prize2;
        this.prize3 = pack;
    }
}
