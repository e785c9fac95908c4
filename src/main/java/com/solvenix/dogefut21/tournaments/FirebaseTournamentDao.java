/*
 * Connects the app to Firebase Realtime Database for online tournaments. It signs in anonymously,
 * loads tournament definitions and the player's room statuses, queues a squad to join a
 * tournament, then streams the room's opponents and scores. login must run first, because it
 * stores the uid that paths under the room, status and trophy roots are built from. Joining goes
 * from startTournament to waitingForRoom, which sets currentTournament once a room entry for that
 * tournament appears; retrievePlayers, increaseCurrentRound and increaseTrophyCounter all read
 * currentTournament afterwards. activeTournaments is the shared cache that definition, room and
 * status reads write into, and listener and timeout handles are handed back in task objects so
 * callers can cancel them.
 */
package com.solvenix.dogefut21.tournaments;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.solvenix.dogefut21.adapter.Trophy;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.sbc.AnyPlayersRequirement;
import com.solvenix.dogefut21.sbc.ExactlyBronzeRequirement;
import com.solvenix.dogefut21.sbc.ExactlyChampionsRequirement;
import com.solvenix.dogefut21.sbc.ExactlyCountryRequirement;
import com.solvenix.dogefut21.sbc.ExactlyDifferentNationsRequirement;
import com.solvenix.dogefut21.sbc.ExactlyFlashbackRequirement;
import com.solvenix.dogefut21.sbc.ExactlyGoldTournamentRequirement;
import com.solvenix.dogefut21.sbc.ExactlyLeagueRequirement;
import com.solvenix.dogefut21.sbc.ExactlyLegendRequirement;
import com.solvenix.dogefut21.sbc.ExactlyLibertadoresRequirement;
import com.solvenix.dogefut21.sbc.ExactlyNoProIconRequirement;
import com.solvenix.dogefut21.sbc.ExactlyNonRareRequirement;
import com.solvenix.dogefut21.sbc.ExactlyOptimusRequirement;
import com.solvenix.dogefut21.sbc.ExactlyOtwHeadlinersRequirement;
import com.solvenix.dogefut21.sbc.ExactlyRedRequirement;
import com.solvenix.dogefut21.sbc.ExactlySBCFutmasRequirement;
import com.solvenix.dogefut21.sbc.ExactlySilverRequirement;
import com.solvenix.dogefut21.sbc.ExactlySummerHeatRequirement;
import com.solvenix.dogefut21.sbc.ExactlyTOTSRequirement;
import com.solvenix.dogefut21.sbc.ExactlyTotwRequirement;
import com.solvenix.dogefut21.sbc.MinScreamRequirement;
import com.solvenix.dogefut21.sbc.OneClubRequirement;
import com.solvenix.dogefut21.sbc.OneCountryRequirement;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseTournamentDao {
    /**
     * Root node names in the Realtime Database. The definition root is read whole, the room and
     * trophy roots are keyed by uid, the room-data root is keyed by tournament number and room
     * key, and queue entries get pushed child keys.
     */
    private static final String TOURNAMENT_DEFINITION = "z7";
    private static final String TOURNAMENT = "v7";
    private static final String QUEUE = "x7";
    private static final String CURRENT_ROOMS = "y7";
    private static final String TOURNAMENT_TROPHIES = "t";
    /**
     * Milliseconds passed to Handler.postDelayed, so a queued player waits 10 seconds for a room
     * before the TIMEOUT failure is reported.
     */
    private static final int WAITING_FOR_ROOM_TIME = 10000;
    /**
     * Set by login from its arguments, not from the Firebase user. loginName becomes the queued
     * team name, and uid is the key under the room, status and trophy roots.
     */
    private String loginName;
    private String uid;

    private MainActivity mainActivity;

    private FirebaseAuth mFirebaseAuth;
    private FirebaseUser mFirebaseUser;
    /**
     * Tournaments from the definition root, keyed by num. LinkedHashMap keeps the order the
     * snapshot listed them in, and later room and status reads update these same objects in place.
     */
    private Map<Integer, ActiveTournament> activeTournaments = new LinkedHashMap<>();
    /**
     * Replaced wholesale by setPrizes and reset to a new empty list when a room is joined;
     * getPrizes hands out this list itself.
     */
    private List<String> prizes = new ArrayList<>();
    /**
     * The tournament the player is in. It stays null until setCurrentTournament or a matching room
     * in waitingForRoom sets it, and disconnect clears it; methods that build paths from it
     * require it to be set.
     */
    private Tournament currentTournament;

    public FirebaseTournamentDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public boolean hasActiveTournaments() {
        return activeTournaments.size() > 0;
    }

    /**
     * Builds CURRENT_ROOMS/uid/num/s for the current tournament, the node increaseCurrentRound
     * writes the status ordinal into; uid and currentTournament must both be set.
     */
    private DatabaseReference getCurrentTournamentStatusRef() {
        return FirebaseDatabase.getInstance().getReference(CURRENT_ROOMS)
                .child(uid)
                .child(String.valueOf(currentTournament.getActiveTournament().num)).child("s");
    }

    /**
     * Advances the round on the Tournament object first, so currentRoundToStatus sees the new
     * round, then mirrors the derived status in the cached ActiveTournament and in the database.
     * The write stores the enum ordinal, which retrieveTournamentsList and startTournament read
     * back by position, so reordering TournamentStatus constants would change how stored values
     * are read.
     */
    public void increaseCurrentRound() {
        currentTournament.increaseCurrentRound();
        TournamentStatus status = currentRoundToStatus();
        currentTournament.getActiveTournament().status = status;
        // The completion listener only logs; a failed write is not retried and the local status
        // keeps the new value.
        getCurrentTournamentStatusRef().setValue(status.ordinal(), new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        if (databaseError != null) {
                            Log.i("smok", "not complete listener!!!");
                        } else {
                            Log.i("smok", "complete listener!!!");
                        }
                    }
                }
        );
    }

    /**
     * Maps the round to a status only when isCompleted() reports true; otherwise the result is
     * WAIT_FOR_PLAYERS whatever the round. For a completed tournament, round 2 gives WATCHED2,
     * while any round outside 1 to 3, such as 4 or 0, falls to FINISHED.
     */
    private TournamentStatus currentRoundToStatus() {
        TournamentStatus status;
        if (!currentTournament.isCompleted()) {
            status = TournamentStatus.WAIT_FOR_PLAYERS;
        } else {
            int currentRound = currentTournament.getCurrentRound();
            switch (currentRound) {
                case 1:
                    status = TournamentStatus.WATCHED1;
                    break;
                case 2:
                    status = TournamentStatus.WATCHED2;
                    break;
                case 3:
                    status = TournamentStatus.WATCHED3;
                    break;
                default:
                    status = TournamentStatus.FINISHED;
                    break;
            }
        }
        return status;
    }

    public void setPrizes(List<String> prizes) {
        this.prizes = prizes;
    }

    /**
     * Empties the cache in place, unlike disconnect, which swaps in a new map and also drops
     * currentTournament.
     */
    public void clearTournaments() {
        activeTournaments.clear();
    }

    public Tournament getCurrentTournament() {
        return currentTournament;
    }

    /**
     * Sorts a copy of the cached values by num through CollectionUtils.compareInts, so the order
     * inside the cache map is left as loaded.
     */
    public List<ActiveTournament> getActiveTournamentsList() {
        List<ActiveTournament> list = new ArrayList<>(activeTournaments.values());
        Collections.sort(list, new Comparator<ActiveTournament>() {
            @Override
            public int compare(ActiveTournament lhs, ActiveTournament rhs) {
                return CollectionUtils.compareInts(lhs.num, rhs.num);
            }
        });
        return list;
    }

    /**
     * Builds a new Tournament only when there is none or its number differs. Calling again with
     * the same number keeps the existing object and ignores the room argument: a call with (5,
     * "b") while tournament 5 with room "a" is current keeps room "a". The ActiveTournament comes
     * from the cache, so retrieveTournamentsList must have loaded this number, or null is passed
     * to the constructor.
     */
    public void setCurrentTournament(int tournamentNum, String room) {
        if (currentTournament == null || currentTournament.getActiveTournament().num != tournamentNum) {
            Log.i("smok", "setCurrentTournament" + room);
            currentTournament = new Tournament(activeTournaments.get(tournamentNum), uid, room);
        }
    }

    /**
     * Stores the caller's uid and name before any Firebase call, since later paths use them. With
     * no signed-in Firebase user it signs in anonymously and reports the task result; with an
     * existing user it calls back true at once, on the calling thread. Passing mainActivity to
     * addOnCompleteListener ties the listener to that activity, so Play services removes it when
     * the activity stops.
     */
    public void login(String uid, String name, final LoginCallBack loginCallBack) {
        this.uid = uid;
        this.loginName = name;
        mFirebaseAuth = FirebaseAuth.getInstance();
        mFirebaseUser = mFirebaseAuth.getCurrentUser();
        Log.i("smok", "Start");
        if (mFirebaseUser == null) {
            mFirebaseAuth.signInAnonymously().addOnCompleteListener(mainActivity, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (!task.isSuccessful()) {
                        Log.e("smok", "onComplete: Failed=" + task.getException().getMessage());
                        loginCallBack.onLogin(false);
                    } else {
                        Log.i("smok", "onComplete: ok");
                        loginCallBack.onLogin(true);
                    }
                }
            });
        } else {
            Log.i("obibok", "Already");
            loginCallBack.onLogin(true);
        }
    }

    /**
     * Reads TOURNAMENT_TROPHIES/uid once; each child key is a tournament number and its value is
     * the count written by increaseTrophyCounter. The key supplies both the image name, so key
     * "14" gives "t14", and the display name through getTournamentName, which is empty for ids it
     * does not list.
     */
    public void retrieveTrophies(final RetrieveTrophiesCallBack callBack) {
        FirebaseDatabase.getInstance().getReference(TOURNAMENT_TROPHIES).child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Trophy> list = new ArrayList<>();
                for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                    String tournamentId = childSnapshot.getKey();
                    int countTimes = childSnapshot.getValue(Integer.class);
                    list.add(new Trophy("t" + tournamentId, getTournamentName(tournamentId), countTimes));
                }
                callBack.onRetrieveTrophies(list);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Probes ids 0 to 49 through getTournamentName and keeps those with a non-empty name, in
     * ascending id order because the map keeps insertion order. Ids such as 0, 20, 21, 26 or
     * anything from 42 up map to "" and are left out.
     */
    public static Map<Integer, String> getAllTournaments() {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < 50; ++i) {
            String tournamentName = getTournamentName(String.valueOf(i));
            if (!tournamentName.isEmpty()) {
                map.put(i, tournamentName);
            }
        }
        return map;
    }

    /**
     * Fixed lookup from an id string to a display name. Ids must match exactly, so "01" or " 1"
     * fall to the default empty string, which getAllTournaments treats as "no such tournament".
     */
    public static String getTournamentName(String tournamentId) {
        String result;
        switch (tournamentId) {
            case "1":
                result = "Gold Tournament";
                break;
            case "2":
                result = "Open Tournament";
                break;
            case "3":
                result = "No Pro/Icon Tournament";
                break;
            case "4":
                result = "Red Tournament";
                break;
            case "5":
                result = "One Club Tournament";
                break;
            case "6":
                result = "Icons Tournament";
                break;
            case "7":
                result = "One Country Tournament";
                break;
            case "8":
                result = "England Tournament";
                break;
            case "9":
                result = "Germany Tournament";
                break;
            case "10":
                result = "Spanish Tournament";
                break;
            case "11":
                result = "Polish Tournament";
                break;
            case "12":
                result = "Italy Tournament";
                break;
            case "13":
                result = "Spanish League Tournament";
                break;
            case "14":
                result = "PL Tournament";
                break;
            case "15":
                result = "German League Tournament";
                break;
            case "16":
                result = "TOTS Tournament";
                break;
            case "17":
                result = "Italy League Tournament";
                break;
            case "18":
                result = "Polish League Tournament";
                break;
            case "19":
                result = "French League Tournament";
                break;
            case "22":
                result = "Silver Tournament";
                break;
            case "23":
                result = "Bronze Tournament";
                break;
            case "24":
                result = "TOTW Tournament";
                break;
            case "25":
                result = "10 Nations Tournament";
                break;
            case "27":
                result = "Champions Tournament";
                break;
            case "28":
                result = "OTW/Headliners Tournament";
                break;
            case "29":
                result = "Belgium Tournament";
                break;
            case "30":
                result = "Netherlands Tournament";
                break;
            case "32":
                result = "Argentina Tournament";
                break;
            case "33":
                result = "Brazil Tournament";
                break;
            case "34":
                result = "Optimus Tournament";
                break;
            case "35":
                result = "Libertadores Tournament";
                break;
            case "37":
                result = "French Tournament";
                break;
            case "38":
                result = "Swiss Tournament";
                break;
            case "39":
                result = "Portuguese tournament";
                break;
            case "40":
                result = "Austrian Tournament";
                break;
            case "41":
                result = "Australian tournament";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Loads definitions in two stages. One read of the definition root fills activeTournaments;
     * only then does a read of CURRENT_ROOMS/uid lay room and status over tournaments already in
     * the cache, skipping room entries whose number is not cached. The cache is not cleared first,
     * and the callback gets a new list of the cached values in map order, not sorted.
     */
    public void retrieveTournamentsList(final RetrieveTournamentsCallBack callBack) {
        FirebaseDatabase.getInstance().getReference(TOURNAMENT_DEFINITION).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.i("smok - firebase", "onDataChange");
                for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                    String key = childSnapshot.getKey();
                    // A child keyed "0" ends the call with a null list and no room read. Firebase
                    // orders integer-like keys numerically, so this key is met before any positive
                    // number key and none of those are cached on that call.
                    if ("0".equals(key)) {
                        callBack.onRetrieveTournaments(null);
                        return;
                    }
                    TournamentFirebaseBean children = childSnapshot.getValue(TournamentFirebaseBean.class);
                    ActiveTournament tournament = touranamentBeanToActiveTournament(key, children);
                    // put replaces any earlier entry with the same num, so repeated loads refresh
                    // entries rather than duplicate them.
                    activeTournaments.put(tournament.num, tournament);
                }

                // Nested inside the first callback so that room statuses are applied only after
                // the cache holds the definitions.
                FirebaseDatabase.getInstance().getReference(CURRENT_ROOMS).child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            RoomStatus roomStatus = ds.getValue(RoomStatus.class);
                            // Room keys are tournament numbers as strings; Integer.valueOf throws
                            // on any other key.
                            Integer tournamentNum = Integer.valueOf(ds.getKey());
                            ActiveTournament activeTournament = activeTournaments.get(tournamentNum);
                            if (activeTournament != null) {
                                activeTournament.room = roomStatus.room;
                                // The stored status is an ordinal, as written by
                                // increaseCurrentRound, so it indexes values() directly: a stored
                                // 0 maps to the first declared constant.
                                activeTournament.status = TournamentStatus.values()[roomStatus.status];
                            }
                        }
                        callBack.onRetrieveTournaments(new ArrayList<>(activeTournaments.values()));
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("smok - firebase", "onCancelled");
            }
        });
    }

    /**
     * Converts one definition bean. The key becomes num and the card image name, so key "23" gives
     * num 23 and "t23"; cardType picks the squad requirement and, for some types, the list of
     * allowed card types. Types that set only a requirement leave allowedCards at the value
     * ActiveTournament starts with, while the default branch for unmatched types sets
     * AnyPlayersRequirement and sets allowedCards to null explicitly. The numbers passed to the
     * country and league requirements are ids resolved by those classes, and by nationDao for
     * countries.
     */
    private ActiveTournament touranamentBeanToActiveTournament(String key, TournamentFirebaseBean children) {
        ActiveTournament activeTournament = new ActiveTournament();
        activeTournament.name = children.name;
        activeTournament.num = Integer.valueOf(key);
        activeTournament.cardImg = "t" + activeTournament.num;
        // Fetched once per bean; only the country requirements use it.
        NationDao nationDao = mainActivity.getAppManager().getNationDao();
        switch (children.cardType) {
            case "GOLD":
                activeTournament.allowedCards = Arrays.asList(CardType.NONRARE_GOLD, CardType.RARE_GOLD);
                activeTournament.requirement = new ExactlyGoldTournamentRequirement();
                break;
            case "LEGEND":
                activeTournament.allowedCards = Arrays.asList(CardType.LEGEND, CardType.LEGENDP);
                activeTournament.requirement = new ExactlyLegendRequirement();
                break;
            case "SILVER":
                activeTournament.allowedCards = Arrays.asList(CardType.NONRARE_SILVER, CardType.RARE_SILVER);
                activeTournament.requirement = new ExactlySilverRequirement();
                break;
            case "OTWPTG":
                activeTournament.requirement = new ExactlyOtwHeadlinersRequirement();
                activeTournament.allowedCards = Arrays.asList(CardType.OTW, CardType.HEAD, CardType.HEAD2);
                break;
            case "RED":
                activeTournament.allowedCards = Arrays.asList(CardType.RED_SILVER, CardType.RED_GOLD);
                activeTournament.requirement = new ExactlyRedRequirement();
                break;
            case "AUSTRALIA":
                activeTournament.requirement = new ExactlyCountryRequirement(195, nationDao);
                break;
            case "ENGLISH_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(1);
                break;
            case "HALLOWEEN":
                activeTournament.allowedCards = Arrays.asList(CardType.SCREAM);
                activeTournament.requirement = new MinScreamRequirement(6);
                break;
            case "BELGIUM":
                activeTournament.requirement = new ExactlyCountryRequirement(7, nationDao);
                break;
            case "BRONZE":
                activeTournament.allowedCards = Arrays.asList(CardType.RARE_BRONZE, CardType.NONRARE_BRONZE);
                activeTournament.requirement = new ExactlyBronzeRequirement();
                break;
            case "AUSTRIA":
                activeTournament.requirement = new ExactlyCountryRequirement(4, nationDao);
                break;
            case "SPAIN":
                activeTournament.requirement = new ExactlyCountryRequirement(45, nationDao);
                break;
            case "SWITZERLAND":
                activeTournament.requirement = new ExactlyCountryRequirement(47, nationDao);
                break;
            case "ENGLAND":
                activeTournament.requirement = new ExactlyCountryRequirement(14, nationDao);
                break;
            case "ONECLUB":
                activeTournament.requirement = new OneClubRequirement();
                break;
            case "TOTS":
                activeTournament.allowedCards = Arrays.asList(CardType.TOTS_GOLD, CardType.TOTS_MOMENTS);
                activeTournament.requirement = new ExactlyTOTSRequirement();
                break;
            case "ITALY_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(3);
                break;
            case "SPAIN_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(2);
                break;
            case "NETHERLANDS":
                activeTournament.requirement = new ExactlyCountryRequirement(34, nationDao);
                break;
            case "LIBER":
                activeTournament.allowedCards = Arrays.asList(CardType.LIB, CardType.LIB_KO, CardType.LIB_MOTM, CardType.CONEMBOL_TOTGS);
                activeTournament.requirement = new ExactlyLibertadoresRequirement();
                break;
            case "TEN":
                activeTournament.requirement = new ExactlyDifferentNationsRequirement(10);
                break;
            case "FRENCH_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(5);
                break;
            case "GERMAN_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(4);
                break;
            case "PORTUGAL":
                activeTournament.requirement = new ExactlyCountryRequirement(38, nationDao);
                break;
            case "OPTIMUS":
                activeTournament.allowedCards = Arrays.asList(CardType.LEGENDP);
                activeTournament.requirement = new ExactlyOptimusRequirement();
                break;
            case "GERMANY":
                activeTournament.requirement = new ExactlyCountryRequirement(21, nationDao);
                break;
            case "NOPROICON":
                activeTournament.requirement = new ExactlyNoProIconRequirement();
                // This type sets allowedCardsCrossed instead of an allowedCards list.
                activeTournament.allowedCardsCrossed = true;
                break;
            case "POLISH_LEAGUE":
                activeTournament.requirement = new ExactlyLeagueRequirement(16);
                break;
            case "ARGENTINA":
                activeTournament.requirement = new ExactlyCountryRequirement(52, nationDao);
                break;
            case "POLAND":
                activeTournament.requirement = new ExactlyCountryRequirement(37, nationDao);
                break;
            case "SUMMER":
                activeTournament.allowedCards = Arrays.asList(CardType.SUMMER, CardType.SUMMER_NOMINEE);
                activeTournament.requirement = new ExactlySummerHeatRequirement();
                break;
            case "CHAMP":
                activeTournament.requirement = new ExactlyChampionsRequirement();
                activeTournament.allowedCards = Arrays.asList(CardType.RARE_CHAMP, CardType.NONRARE_CHAMP, CardType.RTTF, CardType.UCL_TOTGS);
                break;
            case "ITALY":
                activeTournament.requirement = new ExactlyCountryRequirement(27, nationDao);
                break;
            case "FRANCE":
                activeTournament.requirement = new ExactlyCountryRequirement(18, nationDao);
                break;
            case "TOTW":
                activeTournament.allowedCards = Arrays.asList(CardType.TOTW_SILVER, CardType.TOTW_GOLD);
                activeTournament.requirement = new ExactlyTotwRequirement(11);
                break;
            case "FLASHBACK":
                activeTournament.allowedCards = Arrays.asList(CardType.FLASH);
                activeTournament.requirement = new ExactlyFlashbackRequirement();
                break;
            case "BRAZIL":
                activeTournament.requirement = new ExactlyCountryRequirement(54, nationDao);
                break;
            case "ONECOUNTRY":
                activeTournament.requirement = new OneCountryRequirement();
                break;
            case "NONRARE":
                activeTournament.allowedCards = Arrays.asList(CardType.NONRARE_BRONZE, CardType.NONRARE_SILVER, CardType.NONRARE_GOLD);
                activeTournament.requirement = new ExactlyNonRareRequirement();
                break;
            case "FUTMAS":
                activeTournament.allowedCards = Arrays.asList(CardType.SBC, CardType.FUTMAS);
                activeTournament.requirement = new ExactlySBCFutmasRequirement();
                break;
            default:
                activeTournament.requirement = new AnyPlayersRequirement();
                activeTournament.allowedCards = null;
        }
        return activeTournament;
    }

    /**
     * Starts joining a tournament in steps that run on Firebase callbacks. It builds the queue
     * entry from the squad, then reads this tournament's room entry once before queueing: an entry
     * marked FINISHED is deleted and the player queued, any other existing entry fails with
     * NOT_FINISHED, and no entry queues directly. The returned task is filled in as the steps run,
     * so cancelWork can undo whichever stage has been reached.
     */
    public StartTournamentTask startTournament(final int tournamentNum, final StartTournamentCallBack callBack, SquadBuilder squadBuilder, int flag) {
        Log.i("smok", "start tournament");
        DatabaseReference ref = FirebaseDatabase.getInstance()
                .getReference(QUEUE);

        final QueuePlayer queuePlayer = new QueuePlayer();
        queuePlayer.formation = squadBuilder.getFormation().name;
        queuePlayer.teamName = loginName;
        queuePlayer.uid = uid;
        queuePlayer.players = squadBuilder.getMatchIds();
        queuePlayer.positions = new ArrayList<>();
        for (String pos : squadBuilder.getMatchPositions()) {
            // Positions are stored as indexes from SquadBuilder.getIndexOfPos, with -1 for an
            // empty slot; retrievePlayers maps them back with getPosByIndex.
            queuePlayer.positions.add(pos != null ? SquadBuilder.getIndexOfPos(pos) : -1);
        }
        queuePlayer.tournamentNum = tournamentNum;
        // The flag number travels with the entry; retrievePlayers turns it into a badge or flag
        // image for other players.
        queuePlayer.flag = flag;

        final StartTournamentTask startTournamentTask = new StartTournamentTask();

        DatabaseReference itemRef = FirebaseDatabase.getInstance()
                .getReference(CURRENT_ROOMS)
                .child(uid).child(String.valueOf(tournamentNum));
        startTournamentTask.statusRef = itemRef;

        ValueEventListener statusListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.i("smok", "on data changed");
                // The entry's status is an ordinal. Only FINISHED lets a player rejoin the same
                // tournament number; every other status blocks a new start.
                if (dataSnapshot.exists()) {
                    RoomStatus roomStatus = dataSnapshot.getValue(RoomStatus.class);
                    if (roomStatus.status == TournamentStatus.FINISHED.ordinal()) {
                        // The finished entry is deleted before the room listener is added;
                        // otherwise that listener, which matches on this key, would pick up the
                        // old entry.
                        itemRef.removeValue();
                        addToQueueAndWaitForRoom();
                    } else {
                        callBack.onFailedToStartTournament(StartTournamentCallBack.FailedReason.NOT_FINISHED);
                    }
                } else {
                    addToQueueAndWaitForRoom();
                }

            }

            // Pushes the entry under a new unique key in the queue root and keeps the reference in
            // the task so it can be deleted later. The onDisconnect removal has the server drop
            // the entry if the connection is lost before a room is found.
            private void addToQueueAndWaitForRoom() {
                DatabaseReference databaseReference = ref.push();
                startTournamentTask.pushRef = databaseReference;
                databaseReference.setValue(queuePlayer);
                databaseReference.onDisconnect().removeValue();
                waitingForRoom(startTournamentTask, tournamentNum, callBack);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("smok", "Start tournament failed: " + databaseError.toString());
            }
        };
        // A single-value read, so the status check runs once and not on later changes to the
        // entry.
        itemRef.addListenerForSingleValueEvent(statusListener);
        // Stored so cancelWork can detach the read if it has not fired yet.
        startTournamentTask.statusListener = statusListener;
        return startTournamentTask;
    }

    /**
     * Listens to every room entry under CURRENT_ROOMS/uid and reacts only to a child whose key
     * equals this tournament number. Because onChildAdded also fires for children already present,
     * an existing entry for this number is taken at once. On a match it deletes the queue entry,
     * cancels the timeout, makes the room the current tournament and reports it. If 10 seconds
     * pass first, the runnable detaches the listener, deletes the queue entry and reports TIMEOUT,
     * so each side cancels the other.
     */
    private void waitingForRoom(final StartTournamentTask startTournamentTask, final int tournamentNum, final StartTournamentCallBack callBack) {
        final DatabaseReference currentRoomsRef = FirebaseDatabase.getInstance()
                .getReference(CURRENT_ROOMS)
                .child(uid);

        // Created with no Looper argument, so it posts to the calling thread's looper, here the
        // main thread on which Firebase delivers callbacks.
        final Handler handler = new Handler();

        ChildEventListener childEventListener = currentRoomsRef
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                        // Keys under uid are tournament numbers as strings, so the int is compared
                        // in string form.
                        if (String.valueOf(tournamentNum).equals(dataSnapshot.getKey())) {
                            // pushRef is set by this point because waitingForRoom is called only
                            // from addToQueueAndWaitForRoom, after the push.
                            startTournamentTask.pushRef.removeValue();
                            // Passing null removes every pending callback on this handler, which
                            // is only the timeout runnable posted below.
                            handler.removeCallbacksAndMessages(null);

                            RoomStatus roomStatus = dataSnapshot.getValue(RoomStatus.class);
                            ActiveTournament activeTournament = activeTournaments.get(tournamentNum);
                            if (activeTournament == null) {
                                return;
                            }
                            // A freshly joined room starts as WAIT_FOR_PLAYERS in the cache;
                            // nothing is written back to the database here.
                            activeTournament.status = TournamentStatus.WAIT_FOR_PLAYERS;
                            Log.i("smok", "create new Tournament" + roomStatus.room);
                            currentTournament = new Tournament(activeTournament, uid, roomStatus.room);

                            activeTournaments.get(tournamentNum).room = roomStatus.room;
                            // Prizes from an earlier tournament are dropped, so getPrizes starts
                            // empty for this room.
                            prizes = new ArrayList<>();
                            // Detached after the first match so that room entries added later for
                            // other tournaments reach no stale listener.
                            currentRoomsRef.removeEventListener(this);
                            callBack.onStartTournament(roomStatus.room);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

        // Handles are saved so StartTournamentTask.cancelWork can detach the listener and cancel
        // the timeout if the caller gives up.
        startTournamentTask.timeoutHandler = handler;
        startTournamentTask.childEventListener = childEventListener;
        startTournamentTask.currentRoomsRef = currentRoomsRef;

        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        currentRoomsRef
                                .removeEventListener(childEventListener);
                        startTournamentTask.pushRef.removeValue();
                        callBack.onFailedToStartTournament(StartTournamentCallBack.FailedReason.TIMEOUT);
                    }
                },
                WAITING_FOR_ROOM_TIME
        );
    }

    /**
     * Attaches a child listener to TOURNAMENT/num/roomKey of the current tournament, so
     * currentTournament must be set first. Each child other than "s" is a player slot keyed by its
     * number; it is turned into a ChampionPlayer, stored in currentTournament and passed to
     * onAddPlayer. The "s" child holds the flat score list. The listener stays attached until the
     * returned task's cancelWork removes it.
     */
    public RetrievePlayersTask retrievePlayers(final RetrievePlayersCallBack callBack) {
        RetrievePlayersTask retrievePlayersTask = new RetrievePlayersTask();
        Log.i("smok", "hook on y7/" + currentTournament.getActiveTournament().num + "/" + currentTournament.getRoomKey());
        DatabaseReference roomRef = FirebaseDatabase.getInstance()
                .getReference(TOURNAMENT)
                .child(String.valueOf(currentTournament.getActiveTournament().num))
                .child(currentTournament.getRoomKey());
        retrievePlayersTask.roomReference = roomRef;
        ChildEventListener childEventListener = roomRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                String key = dataSnapshot.getKey();
                Log.i("smok", "key " + key);
                if (!"s".equals(key)) {
                    QueuePlayer queuePlayer = dataSnapshot.getValue(QueuePlayer.class);
                    ChampionPlayer championPlayer = new ChampionPlayer();
                    championPlayer.formation = queuePlayer.formation;
                    championPlayer.name = queuePlayer.teamName;
                    championPlayer.uid = queuePlayer.uid;
                    Log.i("smok", "name " + championPlayer.name);
                    // Slot keys must be integer strings; Integer.valueOf throws on anything else.
                    int num = Integer.valueOf(key);
                    // ActivityUtils resolves the numeric flag sent by startTournament into a
                    // Drawable, and the raw number is also kept as flagImg.
                    Drawable badge = new ActivityUtils(mainActivity).getPngBadgeOrFlag(queuePlayer.flag);
                    championPlayer.flagImg = String.valueOf(queuePlayer.flag);
                    championPlayer.logo = badge;

                    championPlayer.players = new ArrayList<>();
                    championPlayer.positions = new ArrayList<>();
                    // Stored ids may be negative, and Math.abs gives the plain id: -2051 becomes
                    // 2051.
                    for (Integer i : queuePlayer.players) {
                        championPlayer.players.add(Math.abs(i));
                    }
                    Log.i("smok", "queuePlayer.positions: " + queuePlayer.positions);
                    // Converts position indexes back with getPosByIndex, including the -1 that
                    // startTournament writes for empty slots.
                    for (Integer i : queuePlayer.positions) {
                        championPlayer.positions.add(SquadBuilder.getPosByIndex(i));
                    }
                    // A slot that arrives after currentTournament was cleared, for example by
                    // disconnect, is dropped without a callback.
                    if (currentTournament != null) {
                        currentTournament.addPlayer(num, championPlayer);
                        callBack.onAddPlayer(num, championPlayer);
                    }
                } else {
                    // Reads each child of "s" as an Integer, in the key order Firebase delivers
                    // them.
                    List<Integer> scoreResults = new ArrayList<>();
                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                        Integer scoreResult = ds.getValue(Integer.class);
                        scoreResults.add(scoreResult);
                    }

                    // results are stored as consecutive pairs
                    List<Score> scores = new ArrayList<>();

                    // Integer division drops an unpaired trailing value: five results 3, 1, 2, 2,
                    // 0 give two scores, (3, 1) and (2, 2).
                    for (int i = 0; i < scoreResults.size() / 2; ++i) {
                        scores.add(new Score(scoreResults.get(i * 2), scoreResults.get(i * 2 + 1)));
                    }

                    callBack.onAddScores(scores);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        retrievePlayersTask.childEventListener = childEventListener;

        return retrievePlayersTask;
    }

    public List<String> getPrizes() {
        return prizes;
    }

    /**
     * Reads TOURNAMENT_TROPHIES/uid/num once and writes the next count: a missing node becomes 1
     * and an existing count n becomes n + 1. retrieveTrophies later reads this value as
     * countTimes.
     */
    public void increaseTrophyCounter() {
        final DatabaseReference trRef = FirebaseDatabase.getInstance().getReference(TOURNAMENT_TROPHIES).child(uid)
                .child(String.valueOf(currentTournament.getActiveTournament().num));

        trRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int newValue = 1;
                if (dataSnapshot.exists()) {
                    newValue = dataSnapshot.getValue(Integer.class) + 1;
                }
                trRef.setValue(newValue);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Signs out only if login ran, then replaces the cache with a new map and drops the current
     * tournament. uid, loginName and prizes keep their values until the next login or room join.
     */
    public void disconnect() {
        if (mFirebaseAuth != null)
            mFirebaseAuth.signOut();
        activeTournaments = new LinkedHashMap<>();
        currentTournament = null;
    }

    /**
     * Holds handles created during startTournament and waitingForRoom. The fields are filled stage
     * by stage, so any of them may still be null when cancelWork runs.
     */
    public static class StartTournamentTask {
        public DatabaseReference statusRef;
        public ValueEventListener statusListener;
        public Handler timeoutHandler;
        public ChildEventListener childEventListener;
        public DatabaseReference pushRef;
        public DatabaseReference currentRoomsRef;

        /**
         * Undoes whatever stage was reached: it detaches the status read and the room listener,
         * drops the pending timeout so no TIMEOUT is reported, and deletes the queue entry if one
         * was pushed. It invokes no callback.
         */
        public void cancelWork() {
            if (statusRef != null && statusListener != null)
                statusRef.removeEventListener(statusListener);
            if (currentRoomsRef != null && childEventListener != null)
                currentRoomsRef.removeEventListener(childEventListener);
            if (timeoutHandler != null)
                timeoutHandler.removeCallbacksAndMessages(null);
            if (pushRef != null)
                pushRef.removeValue();
        }
    }

    /**
     * Receives null when the definitions include the "0" child, otherwise the cached tournaments
     * in map order.
     */
    public static interface RetrieveTournamentsCallBack {
        public void onRetrieveTournaments(List<ActiveTournament> activeTournaments);
    }

    /**
     * Called once per retrieveTrophies read with one Trophy per stored tournament count.
     */
    public static interface RetrieveTrophiesCallBack {
        public void onRetrieveTrophies(List<Trophy> trophies);
    }

    /**
     * success is false only when anonymous sign-in fails; an already signed-in user reports true.
     */
    public static interface LoginCallBack {
        public void onLogin(boolean success);
    }

    /**
     * onAddPlayer is called for each player slot in the room, including those present when the
     * listener attaches. onAddScores receives the whole paired list each time the score child is
     * added.
     */
    public static interface RetrievePlayersCallBack {
        public void onAddPlayer(int num, ChampionPlayer championPlayer);

        void onAddScores(List<Score> scores);
    }

    /**
     * Keeps the room reference and listener from retrievePlayers so that the listener can be
     * removed later.
     */
    public static class RetrievePlayersTask {
        public DatabaseReference roomReference;
        public ChildEventListener childEventListener;

        public void cancelWork() {
            if (roomReference != null && childEventListener != null)
                roomReference.removeEventListener(childEventListener);
        }
    }

    /**
     * onStartTournament gets the room key that retrievePlayers later uses in its path. Failures
     * come as TIMEOUT from the room wait or NOT_FINISHED from the status check.
     */
    public static interface StartTournamentCallBack {
        public enum FailedReason {
            TIMEOUT,
            NOT_FINISHED,
        }

        public void onStartTournament(String room);

        public void onFailedToStartTournament(FailedReason failedReason);
    }
}
