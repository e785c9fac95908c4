/*
 * Plain data holder for one draft challenge: its reward, name resource, formation, seed, required
 * overall and packed player array.
 */
package com.solvenix.dogefut21.dbc;

import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

public class DraftChallenge {
    /**
     * Set by DraftChallengesPresenter.getDrafts to the challenge's list index, which is also the
     * key stored when the challenge is won.
     */
    public int number;
    public int seed;

    /**
     * Packed draft layout, unpacked by DraftChallengeDraftPresenter.getOneDraftFromArray.
     */
    public int[] players;

    public int overall;

    public boolean finished;

    public RewardItem rewardItem;

    public int resNameId;
    public String formation;

    public DraftChallenge(RewardItem rewardItem, int resNameId, String formation, int seed, int overall, int[] players) {
        this.rewardItem = rewardItem;
        this.resNameId = resNameId;
        this.seed = seed;
        this.overall = overall;
        this.players = players;
        this.formation = formation;
    }
}
