/*
 * Backs one pack list screen for a single PackSubType. It filters the DAO's packs for the fragment
 * and checks coins and the card limit before opening a pack through MainActivity. It keeps scroll
 * states in a static map keyed by sub-type, so they outlive individual presenter instances. Ads,
 * titles and navigation are delegated to MainActivity.
 */
package com.solvenix.dogefut21.packs;

import android.os.Parcelable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenPresenter;
import com.solvenix.dogefut21.drop.DropPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacksListPresenter implements PacksListFragment.PackListFragmentInterface, StackablePresenter {
    /**
     * Static and shared by every instance. Each sub-type has one slot, and the last save wins.
     */
    private static Map<PackSubType, Parcelable> recyclerStates = new HashMap<>();

    private MainActivity mainActivity;
    private PackSubType packSubType;
    private int titleResId;

    public PacksListPresenter(MainActivity mainActivity, PackSubType packSubType, int titleResId) {
        this.mainActivity = mainActivity;
        // A null sub-type defaults to CLASSIC_PACK, so later map keys and filtering always have a
        // value.
        if (packSubType == null) {
            packSubType = PackSubType.CLASSIC_PACK;
        }
        this.packSubType = packSubType;
        this.titleResId = titleResId;
    }

    @Override
    public Fragment createFragment() {
        return PacksListFragment.newInstance(this);
    }

    @Override
    public List<Pack> getFilteredCasesCurrentSubType() {
        // Reads the DAO list on every call and builds a new filtered list each time.
        List<Pack> cases = mainActivity.getAppManager().getPackDao().getList();
        return filterByType(cases, packSubType);
    }

    @Override
    public boolean openCase(String code) {
        return openCaseByCode(code);
    }

    /**
     * The checks run in order: coins first, then the card limit, then navigation. A balance equal
     * to the price passes the coin check. Packs whose isCase is true go to DropPresenter and all
     * others to PackOpenPresenter. Only this success path returns true.
     */
    private boolean openCaseByCode(String code) {
        Pack aCase = mainActivity.getAppManager().getPackDao().findByKey(code);

        if (mainActivity.getCoins() < aCase.getPrice()) {
            Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.not_enough_coins), Toast.LENGTH_SHORT).show();
            return false;
        }

        // The limit is inclusive: exactly 200000 cards already blocks opening.
        if (mainActivity.getAppManager().getCardService().getPlayersCount() >= 200000) {
            Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.card_limit_exceeded, 200000), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (aCase.isCase()) {
            mainActivity.gotoPresenter(new DropPresenter(mainActivity, aCase));
        } else {
            mainActivity.gotoPresenter(new PackOpenPresenter(mainActivity, aCase, null, false));
        }

        return true;
    }


    /**
     * In FREE mode, packs are selected by price 0 across all sub-types except ADS_PACK. Otherwise
     * the sub-type must match exactly. Hidden packs are excluded in both modes, and the input
     * order is kept.
     */
    private List<Pack> filterByType(List<Pack> cases, PackSubType hiddenPacks) {
        List<Pack> filtered = new ArrayList<>();
        if (hiddenPacks == PackSubType.FREE) {
            for (Pack aCase : cases) {
                if (aCase.getPrice() == 0 && !aCase.hidden && aCase.packSubType != PackSubType.ADS_PACK) {
                    filtered.add(aCase);
                }
            }
        } else {
            for (Pack aCase : cases) {
                if (aCase.packSubType == hiddenPacks && !aCase.hidden) {
                    filtered.add(aCase);
                }
            }
        }
        return filtered;
    }

    @Override
    public List<Integer> getCounts() {
        // Returning null means the list shows no count badges.
        return null;
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        recyclerStates.put(packSubType, recyclerState);
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        return recyclerStates.get(packSubType);
    }

    @Override
    public boolean isAdsAvailable() {
        return mainActivity.isRewardedVideoAvailable();
    }

    @Override
    public void showAds(Runnable runnable) {
        mainActivity.showRewardedVideo(runnable);
    }

    @Override
    public String getTitle() {
        // Line breaks in the title resource become spaces so the header shows a single line.
        return mainActivity.getString(titleResId).replace("\n", " ");
    }

}
