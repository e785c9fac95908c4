/*
 * Runs one pack-and-play round. drawPacks picks ten pack definitions from three groups and opens
 * each pack twice, once for the player and once for the opponent, collecting the cards into two
 * pools. The opponent's pool goes through a best-squad search. The player's squad and time arrive
 * through setMySquad. calcScore compares the two squads, breaks ties by time, and folds the points
 * into the stored form and an event. drawPacks must come before generateOpponentSquad, and both
 * squads must be set before calcScore or getCardsToDrawReward, since those dereference both
 * builders.
 */
package com.solvenix.dogefut21.packandplay;

import android.util.Log;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.AppManagerHelper;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServicePackAndPlay;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.championssimulation.EloUtils;
import com.solvenix.dogefut21.conceptsquad.BestSquadFinderExecutor;
import com.solvenix.dogefut21.conceptsquad.SquadFinderLogger;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirestorePackAndPlayDao {

    /**
     * drawPacks reads exactly this many entries from the 3 + 3 + 4 random picks, so the three pick
     * counts must add up to at least this value.
     */
    public static final int PACK_AND_PLAY_PACK_COUNT = 10;
    private final StateServicePackAndPlay stateServicePackAndPlay;
    private SquadBuilder mySquadBuilder;
    private String opponentName;
    private SquadBuilder opponentSquadBuilder;
    private int myTime;
    private int opponentTime;
    private List<Pack> packs = new ArrayList<>();
    /**
     * Index 0 holds the player's opened packs and index 1 the opponent's, both in the same order
     * as packs; each drawPacks call replaces the two lists.
     */
    private List<PackInfo>[] drawnPacks = new List[2];

    private List<Card> myCards = new ArrayList<>();
    private List<Card> opponentCards = new ArrayList<>();
    private MainActivity mainActivity;
    private AppManager appManager;

    public FirestorePackAndPlayDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.appManager = mainActivity.getAppManager();
        this.stateServicePackAndPlay = mainActivity.getAppManager().getStateManager().getStateServicePackAndPlay();
    }



    /**
     * Every opponent card becomes an SBCard for the search. The logger only writes messages to the
     * log, and publishProgress always returns false.
     */
    public SquadBuilder generateOpponentSquad() {
        List<SBCard> sbCards = new ArrayList<>();
        for (Card card : opponentCards) {
            SBCard sbCard = AppManagerHelper.cardToSBCard(card, 0, true, null);
            sbCards.add(sbCard);
        }

        SquadBuilder sq = new BestSquadFinderExecutor(mainActivity.getAppManager().getFormationDao(), new SquadFinderLogger() {
            @Override
            public void log(String message) {
                Log.i("smok", message);
            }

            @Override
            public boolean publishProgress(int progress, int total, int squadCount) {

                return false;
            }
        }).findBestSquad(sbCards);

        // Registers the result as the opponent "Bot" with time 91. In getScore this means a tied
        // score goes to the player only when myTime is under 91, and an equal time of 91 gives 2
        // points.
        setOpponentSquad("Bot",sq,91);


        return sq;
    }

    public void setOpponentSquad(String opponentName, SquadBuilder squadBuilder, int opponentTime) {
        this.opponentSquadBuilder = squadBuilder;
        this.opponentTime = opponentTime;
        this.opponentName = opponentName;
    }

    public void setMySquad(SquadBuilder squadBuilder, int myTime) {
        this.mySquadBuilder = squadBuilder;
        this.myTime = myTime;
    }



    public List<Pack> getPacks() {
        return packs;
    }

    public List<PackInfo>[] getDrawnPacks() {
        return drawnPacks;
    }

    /**
     * Clears both squads and all card pools first, so a new round never mixes cards from the
     * previous one.
     */
    public void drawPacks()
    {

        mySquadBuilder=null;
        opponentSquadBuilder=null;
        opponentCards.clear();
        myCards.clear();
        packs.clear();

        // PLUS_80 and PLUS_82 are listed in both group 1 and group 2, so the same pack type can
        // come up twice in one round.
        List<PackReward> packGroup1 = Arrays.asList(PackReward.SILVER, PackReward.GOLD, PackReward.PLUS_80, PackReward.PLUS_81, PackReward.PLUS_82, PackReward.ALLGOLD);
        List<PackReward> packGroup2 = Arrays.asList(PackReward.EVENT, PackReward.RULEBREAKERS, PackReward.RTTF, PackReward.BASE_ICON_PACK,
                PackReward.PLUS_83, PackReward.PLUS_84, PackReward.PLUS_80, PackReward.PLUS_82, PackReward.MID_ICON_PACK, PackReward.FUTURE_STARS);
        List<PackReward> packGroup3 = Arrays.asList(PackReward.ICON_PACK, PackReward.PLUS_86, PackReward.PLUS_87, PackReward.PLUS_88, PackReward.PLUS_89, PackReward.PLUS_90);

        PackDao packDao = mainActivity.getAppManager().getPackDao();
        List<Pack> packRewards = new ArrayList<>();

        // Picks are appended in group order: three from group 1, three from group 2, then four
        // from group 3, which gives packs its ordering.
        for (PackReward packReward : CollectionUtils.randomListItems(packGroup1, 3, mainActivity.rand)) { //losuj 3 z 1 grupy
            packRewards.add(packDao.findByKey(packReward.getPackCode()));
        }

        for (PackReward packReward : CollectionUtils.randomListItems(packGroup2, 3, mainActivity.rand)) { //losuj 3 z 2 grupy
            packRewards.add(packDao.findByKey(packReward.getPackCode()));
        }

        for (PackReward packReward : CollectionUtils.randomListItems(packGroup3, 4, mainActivity.rand)) { //losuj 4 z 3 grupy
            packRewards.add(packDao.findByKey(packReward.getPackCode()));
        }


        drawnPacks[0] = new ArrayList<>();
        drawnPacks[1] = new ArrayList<>();

        for (int i = 0; i < PACK_AND_PLAY_PACK_COUNT; i++) {
            Pack pack = packRewards.get(i);
            packs.add(pack);
            Log.i("smok","Generate pack: "+pack.code);
            // The same Pack definition is generated separately for each side, so both sides open
            // the same pack types but get independently drawn contents.
            PackInfo myPackInfo = appManager.getCardService().generatePack(pack, false);
            drawnPacks[0].add(myPackInfo);

            for (CardInfo ci : myPackInfo.cards) {
                // Only entries where isCard() is true enter the pools; other entries stay visible
                // only through drawnPacks.
                if (ci.isCard()) {
                    myCards.add(ci.card);
                }
            }

            PackInfo opponentPackInfo = appManager.getCardService().generatePack(pack, false);
            drawnPacks[1].add(opponentPackInfo);

            for (CardInfo ci : opponentPackInfo.cards) {
                if (ci.isCard()) {
                    opponentCards.add(ci.card);
                }
            }
        }
    }

    /**
     * Walks slots 0 to 10 of the player's squad and skips empty slots, so a squad with two gaps
     * yields 9 reward items.
     */
    public List<RewardItem> getCardsToDrawReward() {
        List<RewardItem> cards = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (mySquadBuilder.getCardAt(i) != null) {
                RewardItem ri = new CardRewardItem(mySquadBuilder.getCardAt(i).getCardId());
                cards.add(ri);
            }
        }

        return cards;
    }



    /**
     * A higher score gives 3 points and a lower one gives 1. On equal scores the lower time wins
     * 3, the higher time gets 1, and equal times give 2. Example: both squads score 85, myTime 80
     * against 91, so the result is 3.
     */
    private PackAndPlayScore getScore(){
        PackAndPlayScore packAndPlayScore = new PackAndPlayScore();
        int myScore = mySquadBuilder.getScore();
        int opponentScore = opponentSquadBuilder.getScore();

        int points = 1;
        if (myScore > opponentScore) {
            points = 3;
        } else if (opponentScore > myScore) {
            points = 1;
        } else {
            //draw: the faster squad wins
            if (myTime < opponentTime) {
                points = 3;
            } else if (opponentTime < myTime) {
                points = 1;
            } else {
                points = 2;
            }
        }
        packAndPlayScore.points = points;
        String displayPlayerName = mainActivity.getStateService().getDisplayPlayerName();
        // Falls back to "Me" when the state service has no display name.
        packAndPlayScore.myName = displayPlayerName != null ? displayPlayerName : "Me";
        packAndPlayScore.opponentName = opponentName;
        packAndPlayScore.myTime = myTime;
        packAndPlayScore.opponentTime = opponentTime;
        packAndPlayScore.mySquadBuilder = mySquadBuilder;
        packAndPlayScore.opponentSquadBuilder = opponentSquadBuilder;
        packAndPlayScore.myBadgeId = mainActivity.getStateService().getBadge();
        return packAndPlayScore;
    }

    /**
     * Folds the points into the stored form through EloUtils, then reports them as a pack-and-play
     * event.
     */
    private void addPoints(int points){
        stateServicePackAndPlay.setForm(EloUtils.addMatchToForm(stateServicePackAndPlay.getForm(),points));
        EventManager.addPackAndPlayEvent(mainActivity,points);

    }

    public List<Card> getMyCards() {
        return myCards;
    }

    public int getForm() {
        return stateServicePackAndPlay.getForm();
    }

    /**
     * Records a loss worth 1 point without comparing any squads.
     */
    public void addLose() {
        addPoints(1);
    }


    /**
     * Every call adds the points again, so calling this twice for one match records it twice in
     * the form.
     */
    public PackAndPlayScore calcScore(){
        PackAndPlayScore packAndPlayScore = getScore();
        addPoints(packAndPlayScore.points);
        return packAndPlayScore;
    }

    /**
     * Plain result holder filled by getScore with both names, times, squads and the player's
     * badge.
     */
    public static class PackAndPlayScore
    {
        public int points;
        public int myTime;
        public int opponentTime;
        public String myName;
        public String opponentName;
        public SquadBuilder mySquadBuilder;
        public SquadBuilder opponentSquadBuilder;
        public int myBadgeId;
        public int opponentBadgeId;
    }

}
