/*
 * Turns bundled game data into model objects. Comma-separated card lines become Card objects, and
 * JSON arrays become formations, clubs, leagues, nations and a rank-to-price map. Stat lines
 * become PlayerStat records. Card parsing depends on the DAOs passed in: each line's club is
 * resolved first, its league id is taken from that club, and the price is looked up last on the
 * nearly complete card. The JSON parsers wrap any failure, including their own validation errors,
 * in a RuntimeException, so one malformed entry aborts the whole parse. The two cardTo methods go
 * the other way and build SBCard views from a parsed Card.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.PlayerStat;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.gamemodel.SBPosition;
import com.solvenix.dogefut21.utils.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so nothing is shared between calls.
 */
public class AppManagerHelper {

    /**
     * Encodes the text as UTF-8 bytes and hands them to the stream overload, so both entry points
     * parse and check lines the same way.
     */
    public static List<Card> readCards(String cardsAsString, ClubDao clubDao, NationDao nationDao,
                                       LeagueDao leagueDao, PriceDao priceDao, boolean hackCheck) throws IOException {
        InputStream dbInputStream = new ByteArrayInputStream(cardsAsString.getBytes("UTF-8"));
        return readCards(dbInputStream, clubDao, nationDao, leagueDao, priceDao, hackCheck);
    }
    public static List<Card> readCards(InputStream dbInputStream, ClubDao clubDao, NationDao nationDao,
                                       LeagueDao leagueDao, PriceDao priceDao, boolean hackCheck) throws IOException {
        // Each input line becomes one card. An empty stream yields an empty list, but with
        // hackCheck set it still throws, because the sum stays 0.
        List<Card> cards = new ArrayList<>();
        BufferedReader reader = null;
        reader = new BufferedReader(new InputStreamReader(dbInputStream));
        String line;
        // Running sum of per-line hash codes. Int addition wraps on overflow, and the total does
        // not depend on line order.
        int hackPlayers = 0;
        while ((line = reader.readLine() )!= null) {

            // Columns are positional: 0 id, 1 name, 2 position, 3 overall, 4 to 9 attributes, 10
            // card type, 11 player id, 12 nation id, 13 club id. A short line throws
            // ArrayIndexOutOfBoundsException and a non-numeric number column throws
            // NumberFormatException. split drops trailing empty columns, so an empty type column
            // parses as "" only because later columns follow it.
            String[] split = line.split(",");
            Card card = new Card();
            card.id = Integer.valueOf(split[0]);
            // The name column is reversed character by character before it is stored, so a column
            // reading "cba" gives the name "abc".
            card.name = new StringBuilder(split[1]).reverse().toString();
            card.position = split[2];
            card.overall = Integer.valueOf(split[3]);
            card.vals = new HashMap<>();
            // Columns 4 to 9 are not in attribute order. They map to attribute indices 0, 2, 4, 1,
            // 3, 5, so column 5 fills attribute 2 and column 7 fills attribute 1.
            card.vals.put(Card.attributes.get(0), Integer.valueOf(split[4]));
            card.vals.put(Card.attributes.get(2), Integer.valueOf(split[5]));
            card.vals.put(Card.attributes.get(4), Integer.valueOf(split[6]));
            card.vals.put(Card.attributes.get(1), Integer.valueOf(split[7]));
            card.vals.put(Card.attributes.get(3), Integer.valueOf(split[8]));
            card.vals.put(Card.attributes.get(5), Integer.valueOf(split[9]));



            String cardType = split[10];
            // The codes NR, RED, IF and the empty string pick a bronze, silver or gold variant by
            // overall. Below 65 is bronze, 65 to 74 is silver and 75 and up is gold, so overall 74
            // gives silver and 75 gives gold.
            switch (cardType) {
                case "NR":
                    if (card.overall < 65) {
                        card.cardType = CardType.NONRARE_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.NONRARE_SILVER;
                    } else {
                        card.cardType = CardType.NONRARE_GOLD;
                    }
                    break;
                case "RED":
                    if (card.overall < 65) {
                        card.cardType = CardType.RED_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.RED_SILVER;
                    } else {
                        card.cardType = CardType.RED_GOLD;
                    }
                    break;
                // This code maps to a single type whatever the overall is.
                case "SEASON_REWARD_1":
                    card.cardType = CardType.SEASON_REWARD;
                    break;
                case "IF":
                    if (card.overall < 65) {
                        card.cardType = CardType.TOTW_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.TOTW_SILVER;
                    } else {
                        card.cardType = CardType.TOTW_GOLD;
                    }
                    break;
                case "":
                    if (card.overall < 65) {
                        card.cardType = CardType.RARE_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.RARE_SILVER;
                    } else {
                        card.cardType = CardType.RARE_GOLD;
                    }
                    break;
                // Any other code must spell a CardType constant exactly, case included. The
                // exception from valueOf is replaced by a message naming the bad code.
                default:
                    try {
                        card.cardType = CardType.valueOf(cardType);
                    } catch (Exception e) {
                        throw new RuntimeException("Wrong card type: " + cardType);
                    }
            }

            // Columns 11 to 13 are stored as read. Only the nation and club ids are used for
            // lookups.
            card.playerId = Integer.valueOf(split[11]);
            card.nationId = Integer.valueOf(split[12]);
            card.clubId= Integer.valueOf(split[13]);
            // The club must be resolved first, because the league id is not read from the line but
            // taken from the club.
            card.club = clubDao.findById(card.clubId);
            if (card.club == null) {
                throw new RuntimeException("Unknown club: [" + card.clubId +"]");
            }

            card.leagueId = card.club.leagueId;
            // Nation and league are both looked up before either is checked. A missing one aborts
            // the whole read, not just this card.
            card.nation = nationDao.findById(card.nationId);
            card.league = leagueDao.findById(card.leagueId);

            if (card.league == null) {
                throw new RuntimeException("Unknown league: " + "[" + card.leagueId +"]");
            }

            if (card.nation == null) {
                throw new RuntimeException("Unknown nation: [" + card.nationId +"]");
            }
            // Runs last, once every other field of the card is set.
            card.price = priceDao.getCardPrice(card);


            cards.add(card);
            // Hashes the raw line text rather than the parsed card, so formatting differences in a
            // line also change the total.
            hackPlayers += StringUtils.deterministicHashCode(line);
        }
        // checksum over all lines guards against a modified players file
        if (hackCheck) {
            // Checked only after every line is parsed, so a mismatch throws even though all cards
            // were already built.
            if (hackPlayers != 931012028) {
                throw new RuntimeException("Hack players " + hackPlayers);
            }
        }


        reader.close();
        return cards;
    }

    /**
     * Reads the same line format plus a league id in column 14. It keeps the name column as
     * written, takes no checksum, and reports club and league problems with System.out instead of
     * throwing. An unknown card type still throws.
     */
    public static List<Card> readCardsTest(InputStream dbInputStream, ClubDao clubDao, NationDao nationDao,
                                       LeagueDao leagueDao, PriceDao priceDao, Map<Integer, Integer> leagueMap) throws IOException {
        List<Card> cards = new ArrayList<>();
        BufferedReader reader;
        reader = new BufferedReader(new InputStreamReader(dbInputStream));
        String line;
        while ((line = reader.readLine() )!= null) {

            String[] split = line.split(",");
            Card card = new Card();
            card.id = Integer.valueOf(split[0]);
            card.name = split[1];
            card.position = split[2];
            card.overall = Integer.valueOf(split[3]);
            card.vals = new HashMap<>();
            card.vals.put(Card.attributes.get(0), Integer.valueOf(split[4]));
            card.vals.put(Card.attributes.get(2), Integer.valueOf(split[5]));
            card.vals.put(Card.attributes.get(4), Integer.valueOf(split[6]));
            card.vals.put(Card.attributes.get(1), Integer.valueOf(split[7]));
            card.vals.put(Card.attributes.get(3), Integer.valueOf(split[8]));
            card.vals.put(Card.attributes.get(5), Integer.valueOf(split[9]));



            String cardType = split[10];
            switch (cardType) {
                case "NR":
                    if (card.overall < 65) {
                        card.cardType = CardType.NONRARE_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.NONRARE_SILVER;
                    } else {
                        card.cardType = CardType.NONRARE_GOLD;
                    }
                    break;
                case "RED":
                    if (card.overall < 65) {
                        card.cardType = CardType.RED_SILVER;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.RED_SILVER;
                    } else {
                        card.cardType = CardType.RED_GOLD;
                    }
                    break;
                case "IF":
                    if (card.overall < 65) {
                        card.cardType = CardType.TOTW_SILVER;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.TOTW_SILVER;
                    } else {
                        card.cardType = CardType.TOTW_GOLD;
                    }
                    break;
                case "":
                    if (card.overall < 65) {
                        card.cardType = CardType.RARE_BRONZE;
                    } else if(card.overall < 75) {
                        card.cardType = CardType.RARE_SILVER;
                    } else {
                        card.cardType = CardType.RARE_GOLD;
                    }
                    break;
                default:
                    try {
                        card.cardType = CardType.valueOf(cardType);
                    } catch (Exception e) {
                        throw new RuntimeException("Wrong card type: " + cardType);
                    }
            }

            card.playerId = Integer.valueOf(split[11]);
            card.nationId = Integer.valueOf(split[12]);
            card.clubId= Integer.valueOf(split[13]);
            card.club = clubDao.findById(card.clubId);
            if (card.club == null) {
                System.out.println("Unknown club: [" + card.clubId +"]");
            }

            card.leagueId = card.club.leagueId;
            card.nation = nationDao.findById(card.nationId);
            card.league = leagueDao.findById(card.leagueId);
            // Column 14 is used only as a key into leagueMap, whose value is compared with the
            // club's league id.
            int dbLeague = Integer.valueOf(split[14]);

            if (!leagueMap.containsKey(dbLeague)) {
                System.out.println("League map not found: " + dbLeague);
                System.out.println(card.name);
            }

            // Clubs 217 and 452 are left out of the league comparison. For any other club, the
            // club's league must equal leagueMap's value for column 14, or the card's details are
            // printed.
            if (!Arrays.asList(217, 452).contains(card.clubId) && ( card.leagueId != leagueMap.get(dbLeague))) {
                System.out.println("League niezgodna: " + card.leagueId +  "!= " + leagueMap.get(dbLeague));
                System.out.println(card.name);
                System.out.println(card.club.id +  " : " + card.club.shortName);
            }

            card.price = priceDao.getCardPrice(card);


            cards.add(card);
        }

        reader.close();
        return cards;
    }



    /**
     * Expects a JSON array of objects, each with a name, a positions array of names, and a links
     * object keyed by 1-based position numbers written as strings.
     */
    public static Map<String , SBFormation> parseFormationsJsonData(String jsonData) {
        Map<String , SBFormation> formations = new HashMap<>();
        final String POSITIONS = "positions";
        final String LINKS = "links";
        final String NAME = "name";
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SBFormation formation = new SBFormation();
                formation.name = jsonObject.getString(NAME);
                List<String> sbFormationPlayerVectorList = new ArrayList<>();
                JSONArray playerVectorListJson = jsonObject.getJSONArray(POSITIONS);
                for (int p = 0; p < playerVectorListJson.length(); p++) {
                    sbFormationPlayerVectorList.add(playerVectorListJson.getString(p));
                }
                formation.positionsNames = sbFormationPlayerVectorList;
                List<SBPosition> positions = new ArrayList<>();
                JSONObject linksJson = jsonObject.getJSONObject(LINKS);
                // Exactly 11 positions are built whatever the array holds. Fewer than 11 names or
                // a missing links key throws, and names past the eleventh appear only in
                // positionsNames.
                for (int p = 0; p < 11; p++) {
                    SBPosition sbPosition = new SBPosition();
                    List<Integer> links = new ArrayList<>();
                    sbPosition.positionNum =  p + 1;
                    sbPosition.positionName = sbFormationPlayerVectorList.get(p);
                    // Links are keyed 1 to 11, so p = 0 reads key "1" and p = 10 reads key "11".
                    JSONArray linkArray = linksJson.getJSONArray(String.valueOf(sbPosition.positionNum));
                    for (int k = 0; k < linkArray.length(); k++) {
                        links.add(linkArray.getInt(k));
                    }
                    sbPosition.links = links;
                    positions.add(sbPosition);
                }
                formation.positions = positions;

                // Formations with the same name overwrite each other, so the last one in the array
                // wins.
                formations.put(formation.name, formation);
            }
        } catch (Exception ex) {
            // Any JSONException, including one from a missing key, reaches the caller as an
            // unchecked exception.
            throw new RuntimeException(ex);
        }
        return formations;
    }

    /**
     * Each club needs code, id, leagueId, rarity, shortName and png, and any missing key aborts
     * the parse.
     */
    public static List<Club> parseClubsJsonData(String jsonData) {
        List<Club> clubs = new ArrayList<>();
        final String CODE = "code";
        final String ID = "id";
        final String LEAGUE_ID = "leagueId";
        final String RARITY = "rarity";
        final String SHORT_NAME = "shortName";
        final String PNG = "png";
        final String KIT = "kit";


        try {
            JSONArray jsonArray = new JSONArray(jsonData);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Club club = new Club();
                club.code = jsonObject.getString(CODE);
                club.id = jsonObject.getInt(ID);
                club.leagueId = jsonObject.getInt(LEAGUE_ID);
                club.rarity = jsonObject.getInt(RARITY);
                // Rarity must lie in 0 to 5 inclusive. This check and the png check below throw
                // inside the try, so the catch wraps them a second time before they reach the
                // caller.
                if (club.rarity < 0 || club.rarity > 5) {
                    throw new RuntimeException("Wrong rarity for club: " + club.rarity);
                }
                club.shortName = jsonObject.getString(SHORT_NAME);
                club.png = jsonObject.getBoolean(PNG);
                // kit is optional. When it is absent, the field keeps the value a new Club starts
                // with.
                if (jsonObject.has(KIT)) {
                    club.kit = jsonObject.getBoolean(KIT);
                }
                if (!club.png) {
                    throw new RuntimeException("Club without png: " + club.id);
                }
                clubs.add(club);
            }

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        return clubs;
    }

    public static List<League> parseLeaguesJsonData(String jsonData) {
        List<League> leagues = new ArrayList<>();
        final String NAME = "name";
        final String ID = "id";
        final String CODE = "code";
        final String FLAG_ID = "flagId";
        final String PNG = "png";

        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                League league = new League();
                league.code = jsonObject.getString(CODE);
                league.id = jsonObject.getInt(ID);
                league.flagId = jsonObject.getInt(FLAG_ID);
                league.id = jsonObject.getInt(ID);
                league.name = jsonObject.getString(NAME);
                league.png = jsonObject.getBoolean(PNG);
                // As with clubs, a league whose png flag is false aborts the whole parse.
                if (!league.png) {
                    throw new RuntimeException("League without png!");
                }
                leagues.add(league);

            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return leagues;
    }

    /**
     * Each line holds a player id, a day count, a height and a weight. The birthday is a fixed
     * base date moved forward by the day count.
     */
    public static List<PlayerStat> parseStats(InputStream dbInputStream) throws IOException {
        List<PlayerStat> playerStats = new ArrayList<>();
        BufferedReader reader;
        reader = new BufferedReader(new InputStreamReader(dbInputStream));
        String line;
        while ((line = reader.readLine() )!= null) {
            String[] split = line.split(",");
            PlayerStat playerStat = new PlayerStat();
            playerStat.playerId = Integer.parseInt(split[0]);
            int days = Integer.parseInt(split[1]);
            // A new calendar is made for each line, so every offset starts from the same base
            // date. add carries across month and year ends, so a large day count lands in a later
            // year.
            Calendar calendar = new GregorianCalendar(1856, Calendar.JULY, 29);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            playerStat.birthday = calendar;
            playerStat.height = Integer.parseInt(split[2]);
            playerStat.weight = Integer.parseInt(split[3]);
            playerStats.add(playerStat);
        }
        return playerStats;
    }

    /**
     * A null position falls back to the card's own position. A missing club or league becomes an
     * empty code string rather than null, and lineId and pl are passed straight through.
     */
    public static SBCard cardToSBCard(Card inventory, int lineId, boolean pl, String position) {
        if (position == null) {
            position = inventory.position;
        }
        CardType cardType = inventory.cardType;
        Club club = inventory.club;
        League league = inventory.league;
        SBCard sbCard = new SBCardImpl(inventory.id, lineId, inventory.playerId, inventory.nationId, inventory.leagueId, inventory.overall,
                position, inventory.clubId, inventory.getShortName(pl), cardType, club==null?"":club.code, league==null?"":league.code);
        return sbCard;
    }

    /**
     * Regular types become CONCEPT_RARE or CONCEPT_NONRARE by rarity. LEGENDP and LEGEND get their
     * own concept types, and every other type becomes CONCEPT. The line id is always 0 and the
     * card's own position is used.
     */
    public static SBCard cardToConceptSBCard(Card inventory, boolean pl) {
        CardType cardType = inventory.cardType;
        Club club = inventory.club;
        League league = inventory.league;
        if (cardType.isRegular()) {
            if (cardType.isRare()) {
                cardType = CardType.CONCEPT_RARE;
            } else {
                cardType = CardType.CONCEPT_NONRARE;
            }
        } else {
            if (cardType == CardType.LEGENDP) {
                cardType = CardType.CONCEPT_ICON_MOMENTS;
            } else if (cardType == CardType.LEGEND) {
                cardType = CardType.CONCEPT_ICON;
            } else {
                cardType = CardType.CONCEPT;
            }
        }
        SBCard sbCard = new SBCardImpl(inventory.id, 0, inventory.playerId, inventory.nationId, inventory.leagueId, inventory.overall,
                inventory.position, inventory.clubId, inventory.getShortName(pl), cardType, club==null?"":club.code, league==null?"":league.code);

        return sbCard;
    }

    /**
     * Expects an array of objects, each with an int rank and an int price.
     */
    public static Map<Integer, Integer> parsePriceJsonData(String jsonData) {
        Map<Integer, Integer> map = new HashMap<>();
        final String PRICE = "price";
        final String RANK = "rank";
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Stores rank mapped to price minus 123456, so a price of 123556 is stored as 100.
                // A repeated rank keeps the last entry's value.
                map.put(jsonObject.getInt(RANK), jsonObject.getInt(PRICE) - 123456);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return map;
    }

    /**
     * Each nation needs code, name and cup, and any missing key aborts the whole parse.
     */
    public static List<Nation> parseNationJsonData(String jsonData) {
        List<Nation> nations = new ArrayList<>();
        final String CODE = "code";
        final String NAME = "name";
        final String CUP = "cup";
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                Nation nation = new Nation();
                // code is read as a JSON int and kept as its decimal string, so 14 becomes "14".
                nation.code =  String.valueOf(jsonObject.getInt(CODE));
                nation.name = jsonObject.getString(NAME);
                nation.cup = jsonObject.getString(CUP);
                nations.add(nation);

            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return  nations;
    }

}
