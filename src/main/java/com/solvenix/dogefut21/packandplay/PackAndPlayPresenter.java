/*
 * Feeds the pack-opening fragment. Its constructor asks the shared DAO to draw packs, then keeps
 * the pack list and the per-player drawn packs. The fragment reads these by player and round
 * through ActivityInterface. At the end it stores an empty PACK_AND_PLAY squad and replaces itself
 * with the squad builder, passing along the DAO's card list.
 */
package com.solvenix.dogefut21.packandplay;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenNewInterface;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.Arrays;
import java.util.List;

public class PackAndPlayPresenter implements StackablePresenter, PackAndPlayFragment.ActivityInterface {

    private MainActivity mainActivity;
    private AppManager appManager;
    private FirestorePackAndPlayDao firestorePackAndPlayDao;
    private List<Pack> packs;
    /**
     * Indexed as drawnPacks[player].get(round); the fragment uses players 0 and 1.
     */
    private List<PackInfo>[] drawnPacks;

    public PackAndPlayPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        appManager = mainActivity.getAppManager();
        this.firestorePackAndPlayDao = mainActivity.firestorePackAndPlayDao;
        // The draw happens before the two getters, so the lists kept here are read after this
        // presenter's own draw.
        firestorePackAndPlayDao.drawPacks();
        packs = firestorePackAndPlayDao.getPacks();
        drawnPacks = firestorePackAndPlayDao.getDrawnPacks();
    }

    @Override
    public Fragment createFragment() {
        return PackAndPlayFragment.getInstance(this);
    }

    @Override
    public PackOpenNewInterface getPackOpenInterface(OnFinishListener onFinishListener, int player, int round) {
        return new PackOpenNewInterface() {
            @Override
            public Pack getCase() {
                return packs.get(round);
            }

            @Override
            public Card getCardToShow() {
                return drawnPacks[player].get(round).cards.get(0).card;
            }

            @Override
            public void onFinish() {
                onFinishListener.onFinishPack();
            }

            @Override
            public boolean hasTrueName(int position) {
                return true;
            }

            @Override
            public void onClickGoBack() {
            }
        };
    }

    @Override
    public CardService getCardService() {
        return appManager.getCardService();
    }

    @Override
    public PackInfo  getPackInfo(int player, int round) {
        return drawnPacks[player].get(round);
    }

    @Override
    public Drawable getPackDrawable(int round) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);
        // Loads the pack image from assets by the file name of the pack for that round.
        return activityUtils.getPackFromAsset(packs.get(round).fileName);
    }

    @Override
    public void gotoSquadBuilder() {
        StateService stateService = appManager.getStateService();
        // Stores eleven zeros under the PACK_AND_PLAY key before the squad builder opens.
        // replacePresenter is used here instead of gotoPresenter.
        stateService.setMySquad("PACK_AND_PLAY", Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        mainActivity.replacePresenter(new PackAndPlaySquadBuilderPresenter(mainActivity,
                firestorePackAndPlayDao.getMyCards()));
    }


    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    public interface OnFinishListener {
        void onFinishPack();
    }
}
