/*
 * Turns stored update packs into changes to the running game model and downloads card type artwork
 * from Firebase Storage. importUpgradePackFromDB prunes old payloads and loads the remaining packs
 * newer than a given version, each with its matching card type. It applies them one at a time,
 * logging and skipping any pack that throws. Applying a pack updates the card type, reads new
 * cards and checks that every referenced card id exists. It then updates squads, main cards and
 * droppable informs through the card DAO, and finally registers the pack's challenges with the SBC
 * service. readCardType blocks while fetching two images and is not called on the import path.
 */
package com.solvenix.dogefut21.updatechecker;

import android.content.Context;
import android.util.Log;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.AppManagerHelper;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.sbc.ContextStringProvider;
import com.solvenix.dogefut21.sbc.SBCBuilder;
import com.solvenix.dogefut21.sbc.SBCBuilderFactory;
import com.solvenix.dogefut21.sbc.SBCChildType;
import com.solvenix.dogefut21.sbc.SBCServiceCollector;
import com.solvenix.dogefut21.sbc.SBCSubType;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class AdditionalPackService {

    private Context context;

    public AdditionalPackService(Context context) {
        this.context = context;
    }

    /**
     * Pairs each pack with the card type stored under the same version; a pack with no such row
     * gets null, which importCardTypes then skips. Both lookups use the same threshold, so only
     * versions above minVersionToImport are read. It uses the context argument, not the field.
     */
    public List<UpgradePack> getUpgradePacks(Context context, int minVersionToImport) {

        AdditionalCardsDao additionalCardsDao = new AdditionalCardsDao(context);
        List<UpgradePack> upgradePacks = additionalCardsDao.getAdditionalCardsAndSBC(minVersionToImport);

        AdditionalCardTypesDao additionalCardTypesDao = new AdditionalCardTypesDao(context);

        Map<Integer, AdditionalCardType> cardTypes = additionalCardTypesDao.getAdditionalCardTypes(minVersionToImport);

        for (UpgradePack upgradePack : upgradePacks) {
            upgradePack.cardTypeTransformed = cardTypes.get(upgradePack.version);
        }

        return upgradePacks;
    }

    /**
     * Result of applying one pack: the cards it added and the non-null values that its SBC
     * builders return from getOverriddenShield.
     */
    public class UpgradeInfo {
        List<Card> cards;
        List<Integer> shieldSBCs;
    }

    public void importUpgradePackFromDB(AppManager appManager, int minVersionToImport) {

        Log.i("onthefly", "start adding additional card");
        AdditionalCardsDao additionalCardsDao = new AdditionalCardsDao(context);

        // Payload rows with version below 535 are deleted before loading, so version 535 and above
        // remain; this runs on every import regardless of minVersionToImport.
        int deleteLimit = 535;

        Log.i("onthefly", "delete card below version: " + deleteLimit);
        additionalCardsDao.deleteCards(deleteLimit);

        List<UpgradePack> upgradePacks = getUpgradePacks(context, minVersionToImport);

        Log.i("onthefly", "upgradePacks to import: " + upgradePacks.size());

        // Each pack runs in its own try, so one failing pack does not stop the later ones; changes
        // it made before throwing stay applied.
        for (UpgradePack upgradePack : upgradePacks) {
            try {
                importUpgradePack(appManager, upgradePack);
            } catch (Exception ex) {
                Log.e("onthefly", "Pack ignored with error: [" + upgradePack.version + "] " + ex);
            }

        }
    }

    /**
     * Steps run in a fixed order. The card type is updated first. New cards are read next so their
     * ids count as known during the checks. Every referenced id is checked before any squad or
     * list is set. Cards are added before informs and SBC rewards are looked up. Any exception
     * aborts the rest of this pack.
     */
    public UpgradeInfo importUpgradePack(AppManager appManager, UpgradePack upgradePack) {

        Log.i("onthefly", "import pack: " + upgradePack.version);
        importCardTypes(upgradePack.cardTypeTransformed);
        CardDao cardDao = appManager.getCardDao();

        // Null or empty players text yields an empty list, so the checks below then rely only on
        // cards already in the DAO.
        List<Card> additionalCards = getAdditionalCards(appManager, upgradePack.players);

        List<Integer> additionalCardsId = getCardIds(additionalCards);

        // Squads are checked only when their caption is present too, matching the condition used
        // when setting them below; for example squad1 [101, 202] passes if 101 is in the DAO and
        // 202 is among the new cards.
        if ((upgradePack.caption1 != null) && (upgradePack.squad1 != null)) {
            checkCardIds(cardDao, additionalCardsId, upgradePack.squad1, "Unknown card in squad1: ");
        }

        if ((upgradePack.caption2 != null) && (upgradePack.squad2 != null)) {
            checkCardIds(cardDao, additionalCardsId, upgradePack.squad2, "Unknown card in squad2: ");
        }

        if (upgradePack.mainCards != null) {
            checkCardIds(cardDao, additionalCardsId, upgradePack.mainCards, "Unknown card in mainCards: ");
        }
        if (upgradePack.informs != null) {
            checkCardIds(cardDao, additionalCardsId, upgradePack.informs, "Unknown card in informs: ");
        }

        // Squad 2 is set only alongside squad 1: with data for squad 1 but none for squad 2,
        // caption 2 is cleared; with no squad 1 data, neither caption is touched.
        if ((upgradePack.caption1 != null) && (upgradePack.squad1 != null)) {
            cardDao.setCaption1(upgradePack.caption1);
            cardDao.setSquad1(CollectionUtils.intArrayToList(upgradePack.squad1));
            if ((upgradePack.caption2 != null) && (upgradePack.squad2 != null)) {
                cardDao.setCaption2(upgradePack.caption2);
                cardDao.setSquad2(CollectionUtils.intArrayToList(upgradePack.squad2));
            } else {
                cardDao.setCaption2(null);
            }
        }

        // Shorter arrays were still checked above but are not applied; an array of 4 ids leaves
        // the main cards unchanged.
        if ((upgradePack.mainCards != null) && (upgradePack.mainCards.length >= 5)) {

            Log.i("onthefly", "update mainCards");
            cardDao.setMainCards(CollectionUtils.intArrayToList(upgradePack.mainCards));
        }

        appManager.getCardDao().addCards(additionalCards);
        importInforms(appManager, upgradePack.informs);

        List<Integer> shieldSBCs = importAdditionalSBCs(appManager, upgradePack.sbcs);

        Log.i("onthefly", "end adding");
        UpgradeInfo info = new UpgradeInfo();
        info.cards = additionalCards;
        info.shieldSBCs = shieldSBCs;
        return info;
    }

    /**
     * Throws on the first id that is neither found in the DAO nor among the new card ids, with msg
     * followed by that id.
     */
    private void checkCardIds(CardDao cardDao, List<Integer> additionalCardsId, int[] upgradePack, String msg) {
        for (int id1 : upgradePack) {
            Card findById = cardDao.findById(id1);
            if ((findById == null) && !additionalCardsId.contains(id1)) {
                throw new RuntimeException(msg + id1);
            }
        }
    }

    private List<Integer> getCardIds(List<Card> additionalCards) {
        List<Integer> result = new ArrayList<>();
        for (Card card : additionalCards) {
            result.add(card.id);
        }
        return result;
    }

    /**
     * Looks the enum constant up by its name; an unknown code makes valueOf throw, which is logged
     * and rethrown so the whole pack is skipped. A null card type leaves every constant as it was.
     */
    public void importCardTypes(AdditionalCardType cardType) {
        if (cardType != null) {
            try {
                CardType ct = CardType.valueOf(cardType.code);
                ct.updateValues(cardType);
            } catch (Exception e) {
                Log.e("onthefly", "Card type not found or other exception: " + e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns an empty list for null or empty text; any parse failure is logged and rethrown as a
     * RuntimeException.
     */
    public List<Card> getAdditionalCards(AppManager appManager, String playersStr) {
        List<Card> cards = new ArrayList<>();

        if ((playersStr != null) && !playersStr.isEmpty()) {
            try {
                cards =
                        AppManagerHelper.readCards(playersStr,
                                appManager.getClubDao(),
                                appManager.getNationDao(),
                                appManager.getLeagueDao(),
                                appManager.getPriceDao(), false);

            } catch (Exception ex) {
                Log.e("onthefly", "Error adding additional cards: " + ex.toString());
                throw new RuntimeException(ex);
            }
        }
        return cards;
    }

    /**
     * Builds every builder first, so an invalid SBC throws before any challenge is handed to the
     * SBC service. The LinkedHashMap keeps entries in the order the builders add them, and all
     * challenges are added in one call.
     */
    private List<Integer> importAdditionalSBCs(AppManager appManager, AdditionalSBC[] additionalSBCS) {
        List<Integer> shieldIds = new ArrayList<>();
        if ((additionalSBCS != null)) {

            Log.i("onthefly", "importing additional sbcs: " + additionalSBCS.length);
            List<SBCBuilder> sbcBuilders = new ArrayList<>();
            for (AdditionalSBC additionalSBC : additionalSBCS) {
                sbcBuilders.add(importAdditionalSBC(appManager, additionalSBC));
            }

            LinkedHashMap<String, SquadBuilderChallange> challangesToAdd = new LinkedHashMap<>();
            for (SBCBuilder sbcBuilder : sbcBuilders) {
                sbcBuilder.buildAdd(challangesToAdd);
                // Collects only non-null overrides; with three builders of which one reports a
                // shield, the list has one id.
                Integer overriddenShield = sbcBuilder.getOverriddenShield();
                if (overriddenShield != null) {
                    shieldIds.add(overriddenShield);
                }
            }

            appManager.getSBCService().addChallenges(challangesToAdd);
        }
        return shieldIds;
    }

    /**
     * Every id must already resolve through the DAO; the list replaces the droppable informs only
     * after all ids pass.
     */
    private void importInforms(AppManager appManager, int[] informs) {
        if (informs != null) {
            CardDao cardDao = appManager.getCardDao();
            for (int idCard : informs) {
                Card findById = cardDao.findById(idCard);
                if (findById == null) {
                    throw new RuntimeException("Card not found: " + idCard);
                }
            }

            Log.i("onthefly", "Adding totwInterval");
            cardDao.setDroppableInforms(CollectionUtils.intArrayToList(informs));
        }
    }

    private SBCBuilder importAdditionalSBC(AppManager appManager, AdditionalSBC additionalSBC) {
        return importAdditionalSBCInner(appManager, additionalSBC, false);
    }

    /**
     * child is true only in the recursive call for a parent's children, which limits nesting to
     * two levels: a child that itself has children throws.
     */
    private SBCBuilder importAdditionalSBCInner(AppManager appManager, AdditionalSBC additionalSBC, boolean child) {

        Log.i("onthefly", "Start Adding SBC: " + additionalSBC.code);
        SBCBuilderFactory sbcFactory = new SBCBuilderFactory(new ContextStringProvider(context), new SBCServiceCollector(appManager.getSBCService(), false),
                appManager.getNationDao(),
                appManager.getLeagueDao(),
                appManager.getClubDao(),
                appManager.getCardDao());


        RewardItem reward;
        // A card reward takes precedence when both cardId and pack are set; the rewarded card is
        // marked undroppable on the object the DAO returns.
        if (additionalSBC.cardId != null) {
            int cardId = additionalSBC.cardId;
            Card findById = appManager.getCardDao().findById(cardId);
            if (findById == null) {
                throw new RuntimeException("unknown card reward: " + cardId);
            }
            findById.undroppable = true;
            reward = new CardRewardItem(cardId);
        } else if (additionalSBC.pack != null) {
            Pack pack = appManager.getPackDao().findByKey(additionalSBC.pack);
            if (pack != null) {
                reward = new PackRewardItem(pack.code);
            } else {
                throw new RuntimeException("unknown pack reward: " + additionalSBC.pack);
            }

        } else {
            throw new RuntimeException("Pack and cardId are both null");
        }

        Integer shieldResId = null;
        // getIdentifier returns 0, not null, when no drawable has that name, so such a value
        // passes the null checks below.
        if (additionalSBC.shield != null) {
            shieldResId = context.getResources().getIdentifier(additionalSBC.shield,
                    "drawable", context.getPackageName());
        }

        // No subtype gives OTHERS, while a name that is not a constant of the enum falls back to
        // PLAYERS.
        SBCSubType sbcSubType = SBCSubType.OTHERS;
        if (additionalSBC.sbcSubType != null) {
            try {
                sbcSubType = SBCSubType.valueOf(additionalSBC.sbcSubType);
            } catch (Exception e) {
                sbcSubType = SBCSubType.PLAYERS;
            }
        }


        // Absent or unknown names leave the child type null.
        SBCChildType childType = null;
        if (additionalSBC.sbcChildType != null) {
            try {
                childType = SBCChildType.valueOf(additionalSBC.sbcChildType);
            } catch (Exception e) {
            }
        }

        SBCBuilder builder;
        // Parents need a non-empty children array and a shield, children may have a null shield,
        // and top-level singles need a shield.
        if ((additionalSBC.childrenSBCs != null) && (additionalSBC.childrenSBCs.length > 0)) {
            if (shieldResId == null) {
                throw new RuntimeException("Null shieldResId for parent SBC");
            }
            if (child) {
                throw new RuntimeException("Grandparent SBC");
            }
            builder = sbcFactory.createParent(additionalSBC.code, sbcSubType, reward, shieldResId);
        } else {
            if (child) {
                builder = sbcFactory.createChild(additionalSBC.code, additionalSBC.minRating, additionalSBC.minChemistry, reward, shieldResId, childType);
            } else {
                if (shieldResId == null) {
                    throw new RuntimeException("Null shieldResId for single SBC");
                }
                builder = sbcFactory.createSingle(additionalSBC.code, sbcSubType, additionalSBC.minRating, additionalSBC.minChemistry, reward, shieldResId);
            }
        }

        if (additionalSBC.minPlayersTotw != null) {
            builder.totw(additionalSBC.minPlayersTotw);
        }

        // Each of the league, club and nation limits applies only with both an id and a count from
        // 1 to 11; a count of 0 or 12 is ignored rather than rejected.
        if ((additionalSBC.leaguedId != null)
                && (additionalSBC.minPlayersLeague != null)
                && (additionalSBC.minPlayersLeague > 0)
                && (additionalSBC.minPlayersLeague <= 11)) {
            builder.league(additionalSBC.leaguedId, additionalSBC.minPlayersLeague);
        }

        if ((additionalSBC.clubId != null)
                && (additionalSBC.minPlayersClub != null)
                && (additionalSBC.minPlayersClub > 0)
                && (additionalSBC.minPlayersClub <= 11)) {
            builder.club(additionalSBC.clubId, additionalSBC.minPlayersClub);
        }

        if ((additionalSBC.nationId != null)
                && (additionalSBC.minPlayersNation != null)
                && (additionalSBC.minPlayersNation > 0)
                && (additionalSBC.minPlayersNation <= 11)) {
            builder.nation(additionalSBC.nationId, additionalSBC.minPlayersNation);
        }

        Log.i("onthefly", "Adding SBC: " + additionalSBC.code);
        // Children are built recursively before being attached, so an error in any child aborts
        // the parent too.
        if (additionalSBC.childrenSBCs != null) {
            List<SBCBuilder> children = new ArrayList<>();
            for (AdditionalSBC child1 : additionalSBC.childrenSBCs) {
                children.add(importAdditionalSBCInner(appManager, child1, true));
            }

            builder.addChildren(children.toArray(new SBCBuilder[0]));
        }

        return builder;
    }

    /**
     * Starts both downloads before waiting, so they run concurrently, then blocks the caller on
     * each; Tasks.await must not run on the main thread. Each file may be at most 1048576 bytes,
     * and a larger or missing file fails its task, surfacing as a RuntimeException. The returned
     * type holds the downloaded images plus the request's text fields.
     */
    public AdditionalCardType readCardType(UpgradeRequestCardType upgradeRequestCardType) {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();

        int ONE_MEGABYTE = 1024 * 1024;
        try {

            StorageReference bigRef = storageRef.child(upgradeRequestCardType.bigCardFileName);

            StorageReference miniRef = storageRef.child(upgradeRequestCardType.miniCardFileName);


            Task<byte[]> b = bigRef.getBytes(ONE_MEGABYTE);
            Task<byte[]> m = miniRef.getBytes(ONE_MEGABYTE);

            byte[] bigB = Tasks.await(b);
            byte[] miniB = Tasks.await(m);


            AdditionalCardType additionalCardType = new AdditionalCardType();
            additionalCardType.code = upgradeRequestCardType.code;
            additionalCardType.sbPositionColor = upgradeRequestCardType.sbPositionColor;
            additionalCardType.bigCard = bigB;
            additionalCardType.miniCard = miniB;
            additionalCardType.propertiesColor = upgradeRequestCardType.propertiesColor;
            additionalCardType.overallAndPositionColor = upgradeRequestCardType.overallAndPositionColor;
            additionalCardType.nameColor = upgradeRequestCardType.nameColor;
            additionalCardType.name = upgradeRequestCardType.name;
            return additionalCardType;
        } catch (ExecutionException e) {
            Log.e("smok", "Storage - error: " + e);
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            Log.w("smok", "Interrupted: " + e);
            throw new RuntimeException(e);
        }
    }
}
