/*
 * Loads the game's static data from asset JSON files and wires the DAOs and services built from
 * it, which callers then fetch through getters. initialize must run before any getter, and its
 * order matters. Nations, leagues and clubs load first because club kits, the price DAO and the
 * card parser depend on them. The SBC service must exist before the card DAO, which takes its used
 * card ids. A missing asset, an unknown reward pack or an altered price file ends startup with a
 * RuntimeException, and checkForResources then checks that the loaded leagues, kits, clubs and
 * card nations all have their drawables.
 */
package com.solvenix.dogefut21.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.PlayerStat;
import com.solvenix.dogefut21.gamemodel.PlayerStatDao;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.gamemodel.SimpleCardDao;
import com.solvenix.dogefut21.inventory.InventoryDao;
import com.solvenix.dogefut21.mycases.MyPacksDao;
import com.solvenix.dogefut21.sbc.ContextStringProvider;
import com.solvenix.dogefut21.sbc.SBCService;
import com.solvenix.dogefut21.updatechecker.AdditionalPackService;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppManager {
    /**
     * Saved by initialize and used again only to load player stats lazily.
     */
    private Context context;
    private LeagueDao leagueDao;
    private NationDao nationDao;
    private CardDao cardDao;
    private PriceDao priceDao;
    private FormationDao formationDao;
    private PackDao packDao;
    private MyPacksDao myPacksDao;
    private ClubDao clubDao;
    private InventoryDao inventoryDao;
    private CardService cardService;
    private StateManager stateManager;
    private StateService stateService;
    private FutureCodeDao futureCodeDao;
    private ClubKitDao clubKitDao;
    private PlayerStatDao playerStatDao;
    private Drawable dogeImage;
    private SBCService sbcService;

    public void initialize(Context context) {
        this.context = context;
        stateManager = new StateManager(context);
        // Both state stores are read before anything else is built; stateService is later handed
        // to CardService.
        stateManager.readState();
        this.stateService = new StateService(context);
        stateService.readState();

        Log.i("smok", "pack dao create");
        packDao = PackDao.create();
        Log.i("smok", "validate");
        // Runs right after the pack DAO is created and aborts startup if any PackReward code has
        // no matching pack.
        validateRewards();
        Log.i("smok", "nations");

        readNations(context);
        readLeagues(context);
        readClubs(context);
        // Built from clubDao, so it must follow readClubs.
        clubKitDao =new ClubKitDao(clubDao);
        readPrices(context);
        // readPlayers uses the club, nation, league and price DAOs, which is why prices are read
        // before players.
        List<Card> cardList = readPlayers(context);

        this.sbcService=new SBCService(new ContextStringProvider(context), nationDao, leagueDao, clubDao, new SimpleCardDao(cardList));

        // The card DAO receives the ids of players used by SBCs, so sbcService is created first.
        cardDao = new CardDao(cardList, sbcService.getUsedPlayersCardIds());

        AdditionalPackService additionalPackService = new AdditionalPackService(context);
        // Receives this manager while formationDao, inventoryDao, myPacksDao and cardService are
        // still null.
        additionalPackService.importUpgradePackFromDB(this,535);

        readFormations(context);

        // Inventory needs cards, clubs and kits, so it comes after cardDao.
        inventoryDao = new InventoryDao(context, cardDao, clubDao, clubKitDao);

        futureCodeDao = new FutureCodeDao(context);
        // Uses the pack DAO created at the start of initialize.
        myPacksDao = new MyPacksDao(context, getPackDao());
        cardService = new CardService(new SecureRandom(), cardDao, stateService, nationDao, inventoryDao, priceDao, clubDao, leagueDao,sbcService,clubKitDao);
        // Runs last, once cardDao and cardService exist.
        sbcService.checkSBCs(cardDao);
    }

    private void validateRewards() {
        for (PackReward r:PackReward.values()) {
           if( packDao.findByKey( r.getPackCode() )==null) {
               Log.e("smok", "Reward not found: " + r.getPackCode() );
               throw new RuntimeException("Reward not found!! " + r.getPackCode()  );
           }
        }
    }

    public FormationDao getFormationDao() {
        return formationDao;
    }

    public StateService getStateService() {
        return stateService;
    }

    /**
     * Returns null for an empty string. A missing key makes getString throw JSONException, and a
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    private Integer getInteger(JSONObject jsonObject, String name) throws JSONException {
        String str = jsonObject.getString(name);
        if(str!=null && !str.isEmpty()) {
            return Integer.valueOf( str );
        } else
            return null;
    }

    private void readClubs(Context context) {
        String json;
        try {
            json = JsonUtils.jsonToStringFromAssetFolder("clubs.json", context);
        } catch (IOException e) {
            // Asset read failures are rethrown unchecked, so a missing file aborts initialize.
            throw new RuntimeException(e);
        }

        clubDao = new ClubDao(AppManagerHelper.parseClubsJsonData(json));
    }

    private void readLeagues(Context context) {
        String json;
        try {
            json = JsonUtils.jsonToStringFromAssetFolder("leagues.json", context);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        leagueDao = new LeagueDao(AppManagerHelper.parseLeaguesJsonData(json));
    }


    public CardService getCardService() {
        return cardService;
    }

    /**
     * Throws a RuntimeException naming the first league, club kit, club or nation that lacks its
     * image or string resource, checked in that order. It requires initialize to have run.
     */
    public void checkForResources(Activity activity) {
        Log.i("smok", "check for resource");
        ActivityUtils activityUtils = new ActivityUtils(activity);

        List<League> leagueList = leagueDao.getList();
        for(League league: leagueList) {
            Log.i("smok", "test: league"+ league.name +" "+league.png);
            if(activityUtils.getPngLeague(league.id)== null) {
                throw new RuntimeException("Brak png for league: "+league.id);
            }
        }

        List<ClubKit> clubKits = clubKitDao.getList();
        for(ClubKit ck: clubKits) {
            Log.i("smok", "test: clubKit"+ ck.getId());
            if(activityUtils.getPngClubKit(ck) == null) {
                throw new RuntimeException("Brak png for clubKit: "+ck.getId());
            }
        }

        List<Club> clubList = this.clubDao.getList();
        for(Club club: clubList) {
            Log.i("smok", "test: club "+ club.shortName+" "+club.png);
            if(activityUtils.getPngBadge(club.id) == null) {
                throw new RuntimeException("Brak png for club: "+club.id);
            }
        }

        // Keyed by nation id, so each nation is checked once. When cards of one nation carry
        // different flag file names, the last card's name ends up in the error message.
        Map<Integer, String> nationFilenames = new HashMap<>();
        List<Card> cards = cardDao.getList();
        for(Card card: cards) {
            nationFilenames.put(card.nationId, card.getFlagFileName());
        }

        for(Map.Entry<Integer, String> en: nationFilenames.entrySet()) {
            int nationId = en.getKey();
            String fileName = en.getValue();
            // Nation keys are the string form of the numeric id, so id 14 is looked up as "14".
            Nation nation = this.nationDao.findByKey(String.valueOf(nationId));
            if(nation== null)
                throw new RuntimeException("Brak nationId: "+nationId);

            // A result of 0 means no string resource matches the nation name, and the message
            // shows the string entry to add.
            if (activityUtils.getStringResourceId(nation.name) == 0) {
                throw new RuntimeException("Brak resource dla nationId: " + nation.name
                        + " <string teamName = '" + nation.name + "'>" + nation.name + "</string>");
            }

            if (activityUtils.getPngFlagNationId(nationId) == null) {
                throw new RuntimeException("Brak flag dla: " + fileName);
            }
        }
    }

    private List<Card> readPlayers(Context context) {
        AssetManager am = context.getAssets();

        try
        {
            InputStream is = am.open("players.json");
            return AppManagerHelper.readCards(is, clubDao, nationDao, leagueDao, priceDao, true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private PlayerStatDao readPlayerStats(Context context) {
        AssetManager am = context.getAssets();

        List<PlayerStat> playerStatList;
        try
        {
            InputStream is = am.open("stats.json");
            playerStatList = AppManagerHelper.parseStats(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new PlayerStatDao(playerStatList);
    }

    private void readNations(Context context) {
        String json;
        try {
            json = JsonUtils.jsonToStringFromAssetFolder("nations.json", context);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        nationDao = new NationDao(AppManagerHelper.parseNationJsonData(json));
    }

    private void readPrices(Context context) {
        String json;
        try {
            json = JsonUtils.jsonToStringFromAssetFolder("prices.json", context);
            // Reject modified price data
            switch(json.hashCode()) {
                case -138863073:
                    break;
                default:
                    throw new RuntimeException("Prices hack: "+ json.hashCode()+ json);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        priceDao = new PriceDao(AppManagerHelper.parsePriceJsonData(json));
    }

    public CardDao getCardDao() {
        return cardDao;
    }

    public FutureCodeDao getFutureCodeDao() {
        return futureCodeDao;
    }

    public Drawable getStdDogeImage(Activity activity) {
        // Loaded once from the players asset folder under the name "0", using the first caller's
        // activity, then cached for all later calls.
        if( dogeImage == null) {
            ActivityUtils activityUtils = new ActivityUtils(activity);
            dogeImage = activityUtils.getPngImageFromAsset("players", "" + 0);
        }
        return dogeImage;
    }

    public LeagueDao getLeagueDao() {
        return leagueDao;
    }


    private void readFormations(Context context) {
        String json;
        try {
            json = JsonUtils.jsonToStringFromAssetFolder("sb.json", context);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        formationDao = new FormationDao(AppManagerHelper.parseFormationsJsonData(json));
    }

    public ClubDao getClubDao() {
        return clubDao;
    }

    public NationDao getNationDao() {
        return nationDao;
    }

    public PriceDao getPriceDao() {
        return priceDao;
    }

    public MyPacksDao getMyPacksDao() {
        return myPacksDao;
    }

    public SBCService getSBCService() {
        return sbcService;
    }

    public ClubKitDao getClubKitDao() {
        return clubKitDao;
    }

    public PlayerStatDao getPlayerStatDao() {
        // Loaded from stats.json on the first call, using the context saved by initialize, so
        // calling this before initialize fails.
        if(playerStatDao != null)
            return playerStatDao;
        else {
            this.playerStatDao = readPlayerStats(context);
            return playerStatDao;
        }
    }

    public StateManager getStateManager() {
        return stateManager;
    }

    public PackDao getPackDao() {
        return packDao;
    }
}
