/*
 * Serves the fixed 2048 reward table and creates the fragment that shows it, passing itself as the
 * row source.
 */
package com.solvenix.dogefut21.game2048;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.CardType;

import java.util.ArrayList;
import java.util.List;

public class Rewards2048Presenter implements StackablePresenter, Rewards2048Fragment.ActivityInterface{

    @Override
    public Fragment createFragment() {
        return Rewards2048Fragment.newInstance(this);
    }

    @Override
    public List<Reward2048> get2048RewardsList() {
        // A new list is built on every call, in level order from tile 2 to tile 16384, fourteen
        // rows in all.
        List<Reward2048> rewards = new ArrayList<>();
        // The first four rows name a card type and the rest an overall or an overall range. That
        // choice decides which label string the adapter picks.
        rewards.add(new Reward2048(R.drawable.game_bronze_2, CardType.NONRARE_BRONZE));
        rewards.add(new Reward2048(R.drawable.game_bronze_rare_4, CardType.CAREER_RARE_BROZNE));
        rewards.add(new Reward2048(R.drawable.game_silver_8, CardType.NONRARE_SILVER));
        rewards.add(new Reward2048(R.drawable.game_silver_rare_16, CardType.RARE_SILVER));
        rewards.add(new Reward2048(R.drawable.game_silver_if_32, 75, 76));
        rewards.add(new Reward2048(R.drawable.game_gold_64, 77, 78));
        rewards.add(new Reward2048(R.drawable.game_gold_rare_128, 79, 80));
        rewards.add(new Reward2048(R.drawable.game_ucl_256, 81, 83));
        rewards.add(new Reward2048(R.drawable.game_gold_rare_if_512, 84, 85));
        rewards.add(new Reward2048(R.drawable.game_ucl_totg_1024, 86, 87));
        rewards.add(new Reward2048(R.drawable.game_icon_2048_mid, 88 , 89));
        // The two-argument form gives the 4096 row a single overall, 90, shown as one value.
        rewards.add(new Reward2048(R.drawable.game_icon_4096_prime, 90));
        rewards.add(new Reward2048(R.drawable.game_icon_8192_optimus_91, 90, 99));
        rewards.add(new Reward2048(R.drawable.game_icon_16384_optimus_92, 91, 99));
        return rewards;
    }

}
