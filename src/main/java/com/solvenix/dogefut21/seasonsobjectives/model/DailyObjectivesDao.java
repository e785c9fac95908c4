/*
 * Builds three daily season objectives for a given season and day. A FixedSecureRandom seeded with
 * the day drives every choice. First, three distinct objective types are drawn from the seven
 * DailyObjectiveType values. Then each type's builder draws its target count from that same
 * generator, and the match and goal builders also draw a game mode through RandomModeResult. Each
 * objective gets a code made of a type prefix plus the day, DAY_XP experience, the shared pack
 * reward, localized text read through mainActivity, an event checker and a relocator matching the
 * activity.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjective;
import com.solvenix.dogefut21.seasonsobjectives.events.GoalsWithModeEventChecker;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.seasonsobjectives.events.PlayWithModeEventChecker;
import com.solvenix.dogefut21.seasonsobjectives.events.SeasonObjectiveHelper;
import com.solvenix.dogefut21.seasonsobjectives.relocators.DraftRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.ExchangeRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.FriendlyMatchRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.FutChampionsRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.MarketRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.ObjectiveRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.PacksRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.SBCRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.ScratchRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.TournamentRelocator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.solvenix.dogefut21.utils.FixedSecureRandom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Holds the activity only to read localized strings; nothing else carries over between calls to
 * getOneDailyRewards.
 */
public class DailyObjectivesDao {
    private MainActivity mainActivity;

    /**
     * Experience granted by each daily objective, whatever its type or target count.
     */
    private static final int DAY_XP = 500;

    /**
     * One reward instance shared by every daily objective this class builds, on every call.
     */
    private static final PackRewardItem stdPackReward = new PackRewardItem(PackReward.PLUS_81);

    /**
     * The seven kinds a daily can be; getOneDailyRewards maps each to a builder in its switch, so
     * a constant without a case there reaches the default and throws.
     */
    public enum DailyObjectiveType {
        DAILY_WIN_MATCHES,
        DAILY_SCORE_GOALS,
        DAILY_MADE_SBC,
        DAILY_OPEN_PACKS,
        DAILY_WIN_SCRATCHCARD,
        DAILY_BUY_CARDS,
        DAILY_MADE_EXCHANGES
    };

    public DailyObjectivesDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Returns exactly three objectives, in the order their types were drawn; the day also goes
     * into each objective's code.
     */
    public List<SeasonObjective> getOneDailyRewards(int seasonId, int day){

        // Seeded by day so every player gets the same three dailies
        FixedSecureRandom random = new FixedSecureRandom(day);
        List<SeasonObjective> objectiveList = new ArrayList<>();
            // types collects the distinct picks; allTypes is the pool, copied into a list for
            // CollectionUtils.randomListItem.
            List<DailyObjectivesDao.DailyObjectiveType> types = new ArrayList<>();
            List<DailyObjectivesDao.DailyObjectiveType> allTypes = new ArrayList<>(Arrays.asList(DailyObjectivesDao.DailyObjectiveType.values()));

            // A repeated type is ignored and the loop draws again, so it runs at least three times
            // and ends only once three different types have appeared.
            do{
                DailyObjectivesDao.DailyObjectiveType type = CollectionUtils.randomListItem(allTypes, random);
                if(!types.contains(type)){
                    types.add(type);
                }
            }while(types.size() < 3);


            // Builders run in draw order and all read from one generator, so the values each
            // builder gets depend on how many the earlier builders consumed; the scratchcard
            // builder consumes none.
            for(DailyObjectivesDao.DailyObjectiveType type : types) {
                switch (type) {
                    case DAILY_WIN_MATCHES:{
                        objectiveList.add(getRandomPlayMatchesObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_SCORE_GOALS:{
                        objectiveList.add(getRandomScoreGoalsObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_MADE_SBC:{
                        objectiveList.add(getRandomMadeSBCObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_WIN_SCRATCHCARD:{
                        objectiveList.add(getRandomScratchcardObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_OPEN_PACKS:{
                        objectiveList.add(getRandomOpenPacksObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_BUY_CARDS:{
                        objectiveList.add(getRandomBuyCardsObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    case DAILY_MADE_EXCHANGES:{
                        objectiveList.add(getRandomMadeExchangesObjectiveDetail(seasonId, day, random));
                        break;
                    }
                    default:
                        // Unreachable while every constant has a case above; it only fires for a
                        // constant that has no builder.
                        throw new RuntimeException("Unkown DailyObjectiveType: " + type.name());
                }
            }

        return objectiveList;
    }

    /**
     * Target is a multiple of five from 5 to 50: nextInt(10) gives 0..9, so a draw of 3 yields 5*4
     * = 20 packs.
     */
    private SeasonObjective getRandomOpenPacksObjectiveDetail(int seasonId, int day, Random random) {
        int count = 5*(random.nextInt(10) + 1);
        // The code is the prefix plus the day, e.g. "day_pack12" for day 12, which keeps it apart
        // from other days and other types.
        return new SeasonObjective(
                seasonId, "day_pack"+day, DAY_XP, mainActivity.getString(R.string.season_daily_pack_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_pack_desc, count), SeasonObjectiveHelper::isPackOpenEvent,
                new PacksRelocator());
    }

    /**
     * Target of 2 to 6 exchanges: nextInt(5) gives 0..4, plus 2, so a draw of 0 yields 2.
     */
    private SeasonObjective getRandomMadeExchangesObjectiveDetail(int seasonId, int day, Random random) {
        int count = random.nextInt(5) + 2;
        return new SeasonObjective(
                seasonId, "day_exchange"+day, DAY_XP, mainActivity.getString(R.string.season_daily_exchange_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_exchange_desc, count), SeasonObjectiveHelper::isTradeFinishedEvent,
                new ExchangeRelocator());
    }

    /**
     * Same 2 to 6 range as exchanges, but progress is checked against buy-finished events.
     */
    private SeasonObjective getRandomBuyCardsObjectiveDetail(int seasonId, int day, Random random) {
        int count = random.nextInt(5) + 2;
        return new SeasonObjective(
                seasonId, "day_buy"+day, DAY_XP, mainActivity.getString(R.string.season_daily_buy_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_buy_desc, count), SeasonObjectiveHelper::isBuyFinishEvent,
                new MarketRelocator());
    }

    /**
     * Draws the mode first and the count second; swapping these steps changes which draw sets
     * which value.
     */
    private SeasonObjective getRandomScoreGoalsObjectiveDetail(int seasonId, int day, Random random) {
        RandomModeResult randomModeResult = new RandomModeResult(random).invoke();
        List<MatchType> matchTypes = randomModeResult.getMatchTypes();
        String mode = randomModeResult.getMode();
        ObjectiveRelocator objectiveRelocator = randomModeResult.getObjectiveRelocator();

        // Multiples of ten from 10 to 50, e.g. a draw of 2 gives 10*3 = 30 goals.
        int count = 10*(random.nextInt(5) + 1) ;
        // The description gets both the count and the mode name, and the checker is given the
        // match types of the drawn mode.
        return new SeasonObjective(
                seasonId, "day_score"+day, DAY_XP, mainActivity.getString(R.string.season_daily_score_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_score_desc, count, mode), new GoalsWithModeEventChecker(matchTypes),
                objectiveRelocator);
    }

    /**
     * Target of 2 or 3 challenges: nextInt(2) gives 0 or 1, plus 2.
     */
    private SeasonObjective getRandomMadeSBCObjectiveDetail(int seasonId, int day, Random random) {
        int count = random.nextInt(2) + 2 ;
        return new SeasonObjective(
                seasonId, "day_sbc"+day, DAY_XP, mainActivity.getString(R.string.season_daily_sbc_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_sbc_desc, count), SeasonObjectiveHelper::isSBCFinishEvent,
                new SBCRelocator());
    }

    /**
     * Fixed target of one winning scratchcard; the random argument is not read, so this builder
     * leaves the generator untouched.
     */
    private SeasonObjective getRandomScratchcardObjectiveDetail(int seasonId, int day, Random random) {
        return new SeasonObjective(
                seasonId, "day_scratch"+day, DAY_XP, mainActivity.getString(R.string.season_scratch_name), stdPackReward, 1,
                mainActivity.getString(R.string.season_scratch_desc), SeasonObjectiveHelper::isScratchWinEvent,
                new ScratchRelocator());
    }

    /**
     * Like the goals builder, it draws the mode before the count, and both use the same mode
     * table.
     */
    private SeasonObjective getRandomPlayMatchesObjectiveDetail(int seasonId, int day, Random random) {


        RandomModeResult randomModeResult = new RandomModeResult(random).invoke();
        List<MatchType> matchTypes = randomModeResult.getMatchTypes();
        ObjectiveRelocator objectiveRelocator = randomModeResult.getObjectiveRelocator();
        String mode = randomModeResult.getMode();

        // Target of 6 to 13 matches: nextInt(8) gives 0..7, so a draw of 7 yields 13.
        int count = random.nextInt(8) + 6;
        return new SeasonObjective(
                seasonId, "day_win"+day, DAY_XP, mainActivity.getString(R.string.season_daily_play_name), stdPackReward, count,
                mainActivity.getString(R.string.season_daily_play_desc, count, mode), new PlayWithModeEventChecker(matchTypes),
                objectiveRelocator);
    }

    /**
     * Inner rather than static because invoke reads strings through the outer mainActivity. The
     * getters return null until invoke has run, which is why callers chain invoke() right after
     * the constructor.
     */
    private class RandomModeResult {
        private List<MatchType> matchTypes;
        private String mode;
        private ObjectiveRelocator objectiveRelocator;
        private Random random;

        public RandomModeResult(Random random) {
            this.random = random;
        }

        public List<MatchType> getMatchTypes() {
            return matchTypes;
        }

        public String getMode() {
            return mode;
        }

        public ObjectiveRelocator getObjectiveRelocator() {
            return objectiveRelocator;
        }

        /**
         * Takes exactly one value from the generator and fills all three results; calling it again
         * replaces them with a new draw.
         */
        public RandomModeResult invoke() {
            matchTypes = new ArrayList<>();
            mode = "";
            // 0 is Draft, 1 FUT Champions, 2 friendly, and 3 falls to the default, tournaments.
            int mod = random.nextInt(4);
            switch (mod){
                case 1:{
                    // Offline and online variants share one mode, so the checker is given both
                    // match types.
                    matchTypes.add(MatchType.FUT_CHAMPIONS_OFFLINE);
                    matchTypes.add(MatchType.FUT_CHAMPIONS_ONLINE);
                    mode = mainActivity.getString(R.string.fut_champions);
                    objectiveRelocator = new FutChampionsRelocator();
                    break;
                }
                case 2:{
                    matchTypes.add(MatchType.FRIENDLY);
                    mode = mainActivity.getString(R.string.friendly_match);
                    objectiveRelocator = new FriendlyMatchRelocator();
                    break;
                }
                case 0:{
                    matchTypes.add(MatchType.DRAFT_OFFLINE);
                    matchTypes.add(MatchType.DRAFT_ONLINE);
                    // The only mode name given as a literal instead of a string resource, so it
                    // reads the same in every language.
                    mode = "Draft";
                    objectiveRelocator = new DraftRelocator();
                    break;
                }
                default:{
                    matchTypes.add(MatchType.TOURNAMENT);
                    mode = mainActivity.getString(R.string.tournaments);
                    objectiveRelocator = new TournamentRelocator();
                    break;
                }
            }
            return this;
        }
    }
}
