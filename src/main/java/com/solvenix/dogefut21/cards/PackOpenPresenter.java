/*
 * Runs the opening of one pack, or the display of a single card. It does this by building the
 * fragment that matches the pack kind and then answering that fragment's callbacks, which generate
 * contents, charge coins, update the inventory and stored packs, and move on to the result
 * screens. A non-null myCaseId means the pack is already owned: it costs nothing and its stored
 * entry is removed instead. createFragment must run before onBackPressed can defer to the
 * fragment.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.ShowJumboPackTabsPresenter;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.oldschool.CollectionFragment16;
import com.solvenix.dogefut21.app.PlayerPickFragment;
import com.solvenix.dogefut21.scratches.ScratchGame;
import com.solvenix.dogefut21.scratches.ScratchesFragment;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;

import java.util.Collections;
import java.util.List;

public class PackOpenPresenter implements StackablePresenter, PackOpenInterface {
    /**
     * Only read in gotoShowPack, where it lets an owned pack allow collecting all cards.
     */
    private boolean lightingRound;
    private MainActivity mainActivity;
    private Pack pack;
    private final StateService stateService;
    private AppManager appManager;
    private Card card;
    /**
     * Id of the stored pack in MyPacksDao; null when the pack is bought with coins.
     */
    private Integer myCaseId;
    private final CardService cardService;
    /**
     * When true, generatePack takes no coins, no next pack is offered, and an owned pack may
     * collect all.
     */
    private boolean rewardVideo;

    public PackOpenPresenter(MainActivity mainActivity, Pack pack, Integer myCaseId, boolean lightingRound, boolean rewardVideo) {
        this.cardService = mainActivity.getAppManager().getCardService();
        this.pack = pack;
        this.myCaseId = myCaseId;
        this.lightingRound = lightingRound;
        this.mainActivity = mainActivity;
        this.stateService = mainActivity.getStateService();
        this.appManager = mainActivity.getAppManager();

        this.rewardVideo = rewardVideo;
    }
    public PackOpenPresenter(MainActivity mainActivity, Pack pack, Integer myCaseId, boolean lightingRound) {
        this(mainActivity, pack, myCaseId, lightingRound, false);
    }

    /**
     * Single-card mode: pack and myCaseId stay null, and createFragment checks card first, so it
     * opens the standard pack fragment.
     */
    public PackOpenPresenter(MainActivity mainActivity, Card card) {
        this.cardService = mainActivity.getAppManager().getCardService();
        this.card = card;
        this.mainActivity = mainActivity;
        this.stateService = mainActivity.getStateService();
        this.appManager = mainActivity.getAppManager();
    }

    /**
     * Set by createFragment and read by onBackPressed; it is null until the fragment is created.
     */
    private Fragment fragment;

    @Override
    public Pack getCase() {
        return pack;
    }

    @Override
    public boolean dontShowNextPack() {
        // A pack bought with coins that is not an ads pack and has no reward video returns false,
        // so another pack can be offered.
        return this.myCaseId != null || (pack != null && pack.isAdsPack()) || rewardVideo;
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    @Override
    public void gotoCards() {
        mainActivity.clearBackStackGotoPresenter(new MyCardsPresenter(mainActivity, false));
    }

    @Override
    public boolean hasEnoughCoins() {
        // getCasePrice is 0 for an owned pack, so this is true for it whenever coins are not
        // negative.
        return mainActivity.getCoins() >= getCasePrice();
    }

    @Override
    public void checkPackAchievements(PackInfo packInfo) {
        AchievementsManager.checkAchievements(mainActivity, packInfo);

        // Scores are submitted after the achievements are checked for this pack.
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_pack), cardService.getBestPackScore());
        mainActivity.submitScoreTop9();
    }

    @Override
    public CardService getCardService() {
        return cardService;
    }

    @Override
    public void removePackItem(CardInfo cardInfo) {
        // A CardInfo holds either an inventory card or another inventory item, and each is removed
        // through its own service call.
        if (cardInfo.isCard()) {
            cardService.removeFromInventory(cardInfo.inventoryCard);
        } else {
            cardService.removeInventoryItem(cardInfo.inventoryItem);
        }
    }

    @Override
    public void addCoins(int coins) {
        mainActivity.addCoins(coins);
    }

    @Override
    public PackInfo generatePack(Pack casePack) {
        PackInfo pack = null;
        if (myCaseId != null) {
            String packGuid = appManager.getMyPacksDao().getPackGuid(myCaseId);
            pack = cardService.generatePack(casePack, true, packGuid);

            appManager.getMyPacksDao().removeCase(myCaseId);
        } else {
            pack = cardService.generatePack(casePack, true);

            if (!rewardVideo) {
                mainActivity.addCoins(-getCasePrice());
            }
        }

        EventManager.addPackOpenEvent(mainActivity, pack);

        return pack;
    }

    /**
     * For example, a bought pack priced 5000 leads callers to call addCoins(-5000), while an owned
     * pack charges 0.
     */
    private int getCasePrice() {
        if (myCaseId != null) return 0;
        else return pack.getPrice();
    }

    @Override
    public List<Card> generatePickDraw(Pack casePack) {
        List<Card> pickDraw = cardService.generatePickDraw(casePack.code);
        // Shuffling in place needs generatePickDraw to return a modifiable list.
        Collections.shuffle(pickDraw);
        return pickDraw;
    }

    @Override
    public CardInfo chooseCardFromPlayerPick(Card card, CardInfo cardInfoToReplace) {
        appManager.getMyPacksDao().removeCase(cardInfoToReplace.inventoryPlayerPackId);

        cardInfoToReplace.card = card;
        // Checked before the card is added to the inventory.
        cardInfoToReplace.isNew = !cardService.getUniqueCardIds().contains(card.id);
        int inventoryId = cardService.addToInventory(card);
        InventoryCard inventoryCard = new InventoryCard();
        inventoryCard.card = card;
        inventoryCard.inventoryId = inventoryId;
        cardInfoToReplace.inventoryCard = inventoryCard;

        cardInfoToReplace.inventoryPlayerPackId = null;
        return cardInfoToReplace;
    }

    @Override
    public int calcPackScore(List<CardInfo> creditsCardInfos) {
        return cardService.calcPackScore(creditsCardInfos);
    }

    @Override
    public boolean isCardLimitExceeded() {
        // Because the check is >=, a count of exactly 200000 already counts as over the limit.
        return cardService.getPlayersCount() >= 200000;
    }

    @Override
    public boolean hasTrueName(int playerId) {
        return cardService.hasTrueName(playerId);
    }

    @Override
    public LLamaDraw generateLlamaDraw(Pack casePack) {
        LLamaDraw lLamaDraw = cardService.generateLlamaDraw(casePack.code);

        EventManager.addOpenLlamaEvent(mainActivity, lLamaDraw);
        return lLamaDraw;
    }

    @Override
    public int addLlamaCardToInventory(Card card) {
        int inventoryId = cardService.addToInventory(card);
        mainActivity.addCoins(-getCasePrice());

        stateService.increaseOpenedLlamaCount();

        if (myCaseId != null) {
            appManager.getMyPacksDao().removeCase(myCaseId);
        }
        return inventoryId;
    }

    @Override
    public int getCardPrice(Card card) {
        return cardService.getCardPrice(card);
    }

    @Override
    public int addPlayerPickCardToInventory(Card card) {
        return cardService.addToInventory(card);
    }

    @Override
    public void removePlayerPickPack() {
        if (myCaseId != null) {
            appManager.getMyPacksDao().removeCase(myCaseId);
        } else {
            // Here myCaseId is null, so pack.getPrice() equals getCasePrice().
            mainActivity.addCoins(-pack.getPrice());
        }
    }

    @Override
    public void removeScratchesPack() {
        if (myCaseId != null) {
            appManager.getMyPacksDao().removeCase(myCaseId);
        } else {
            mainActivity.addCoins(-getCase().getPrice());
        }
    }

    @Override
    public void sellCard(int cardId, Card card) {
        // Coins are credited only when the inventory id exists, and they are added before the card
        // is removed.
        if(cardService.cardExistsInInventroy(cardId)) {
            mainActivity.addCoins(cardService.getCardPrice(card));
            cardService.removeFromInventory(cardId);
        }
    }

    @Override
    public int addScratchWinningItem(Card card) {
        // The scratch counter goes up once for each winning item added.
        mainActivity.getStateService().increaseOpenedScratchCount();
        return cardService.addToInventory(card);
    }

    @Override
    public boolean hasEnoughCoins(int currentCoins) {
        // Compares StateService coins with the given amount, unlike the no-argument overload,
        // which compares the activity's coins with the pack price.
        return appManager.getStateService().getCoins() >= currentCoins;
    }

    @Override
    public ScratchGame getScratchGame() {
        return new ScratchGame(pack.code, cardService);
    }

    @Override
    public boolean onlyShowCard() {
        return card != null;
    }

    @Override
    public Card getCardToShow() {
        return card;
    }

    @Override
    public InventoryCard generatePack16() {
        mainActivity.addCoins(-getCasePrice());
        if (myCaseId != null) {
            appManager.getMyPacksDao().removeCase(myCaseId);
        }
        Card card = cardService.generatePack16(pack.code);
        InventoryCard inventoryCard = new InventoryCard();
        inventoryCard.card = card;
        inventoryCard.inventoryId = mainActivity.getAppManager().getCardService().addToInventory(card);
        return inventoryCard;
    }

    @Override
    public void gotoShowPack(PackInfo packInfo) {
        // Up to 9 cards go to ShowPackPresenter; 10 or more go to the jumbo tabs, which take no
        // canCollectAll flag. A bought pack can always collect all, while an owned one needs
        // lightingRound or rewardVideo.
        if (packInfo.cards.size() <= 9) {
            boolean canCollectAll = true;
            if (myCaseId != null) {
                canCollectAll = lightingRound || rewardVideo;
            }
            mainActivity.replacePresenter(new ShowPackPresenter(mainActivity, packInfo, pack, dontShowNextPack(), canCollectAll));
        } else {
            mainActivity.replacePresenter(new ShowJumboPackTabsPresenter(mainActivity, packInfo, pack, dontShowNextPack()));
        }
    }

    @Override
    public boolean showSkipButton() {
        // Shown only after more than 1000 opened packs, so 1000 opened packs still hide it.
        return mainActivity.getStateService().getOpenedPackCount() > 1000;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = null;
        if (card != null) {
            fragment = cratePackFragment();
        } else if (pack.packType == PackType.PACK16) {
            CollectionFragment16 collectionFragment16 = new CollectionFragment16();
            collectionFragment16.setActivityInterface(this);
            fragment = collectionFragment16;
        } else if (pack.packType == PackType.LLAMA) {
            LlamaCollectionFragment llamaCollectionFragment = new LlamaCollectionFragment();
            llamaCollectionFragment.setActivityInterface(this);
            fragment = llamaCollectionFragment;
        } else if (pack.packType == PackType.PLAYER_PICK) {
            PlayerPickFragment playerPickFragment = new PlayerPickFragment();
            playerPickFragment.setActivityInterface(this);
            fragment = playerPickFragment;
        } else if (pack.isScratch()) {
            ScratchesFragment scratchesFragment = new ScratchesFragment();
            scratchesFragment.setActivityInterface(this);
            fragment = scratchesFragment;
        } else {
            fragment = cratePackFragment();

        }

        this.fragment = fragment;
        return fragment;
    }

    private Fragment cratePackFragment() {
        PackOpen20Fragment packOpenFragment = new PackOpen20Fragment();
        packOpenFragment.setActivityInterface(this);

        return packOpenFragment;
    }

    /**
     * Implemented by fragments that can block the back action while they are busy.
     */
    public interface BackPressedController {
        boolean getCanBeBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if(fragment != null) {
            if(fragment instanceof BackPressedController) {
                return !((BackPressedController)fragment).getCanBeBackPressed();
            }
        }
        return false;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
