/*
 * Maps redeemable code strings to reward entries and checks what a player typed against them.
 * getGameCodes builds the current table, and getGameCodesPreviousVersion builds a smaller table
 * whose entries are flagged fromPreviousVersion; both build a fresh HashMap on every call. The
 * three-argument checkCode upper-cases the input and tries the current table through the
 * two-argument checkCode. Only if that yields null does it try the user-prefixed previous-version
 * form. Private and previous-version codes are bound to a user by appending "X" and the first five
 * characters of SimpleHash over the code plus the upper-cased user name.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.utils.SimpleHash;

import java.util.HashMap;
import java.util.Map;

public class CodesUtils {

    /**
     * One redeemable entry, whose code string is also its key in the maps. The constructor chosen
     * decides the payload: the Integer form leaves valueStr null and the String form leaves value
     * null. Pack entries carry PackReward.getPackCode() in valueStr, while card, money and kit
     * entries carry a number in value.
     */
    public static class GameCode {
        public String code;
        public GameCodeKind gameCodeKind;
        /**
         * Holds the card id for CARD entries, the amount for SC entries and the kit id for KIT
         * entries. The pack-count helper also sets it alongside valueStr, for example 5 for the
         * SAN entry.
         */
        public Integer value;
        public String valueStr;
        /**
         * When true, the two-argument checkCode rejects the bare code and accepts only its
         * generateCode form for the given user name.
         */
        public boolean isPrivate;
        /**
         * Only the previous-version helpers set this, so every entry from getGameCodes keeps the
         * default false.
         */
        public boolean fromPreviousVersion;

        GameCode(String code, GameCodeKind gameCodeKind, boolean isPrivate, Integer value) {
            this.code = code;
            this.gameCodeKind = gameCodeKind;
            this.isPrivate = isPrivate;
            this.value = value;
        }

        GameCode(String code, GameCodeKind gameCodeKind, boolean isPrivate, String valueStr) {
            this.code = code;
            this.gameCodeKind = gameCodeKind;
            this.isPrivate = isPrivate;
            this.valueStr = valueStr;
        }
    }


    /**
     * Tells a caller whether to read value or valueStr. The money helpers use SC, and the pack
     * helpers use PACK.
     */
    public enum GameCodeKind {
        CARD, SC, PACK, KIT, SPECIAL, TRUENAMES, DOGENAMES, INSTALL, UID, VERSION
    }

    /**
     * Keys are stored exactly as written, not upper-cased, so they must already be upper-case to
     * match the bases cut from upper-cased input. Only the three-argument checkCode reads this
     * table.
     */
    public static Map<String, GameCode> getGameCodesPreviousVersion() {
        HashMap<String, GameCode> res = new HashMap<>();
        addPublicMoneyCodePreviousVersion(res, "CAS", 20000);
        addPublicKitCodePreviousVersion(res, "KIT", KitRewardItem.getCustomKitId(1));
        addPublicPackCodePreviousVersion(res, "PAK", PackReward.OTW);
        addPublicKitCodePreviousVersion(res, "KKT", KitRewardItem.getCustomKitId(2));
        addPublicPackNCodePreviousVersion(res, "SAN", PackReward.GOLD, 5);

        return res;
    }

    /**
     * Example: base "CAS" and user "bob" give "CASX" plus the first five characters of
     * SimpleHash.calcHash("CASBOB"). Unlike generateCode, the hash part keeps its case, which is
     * why checkCode compares with equalsIgnoreCase.
     */
    public static String generateFutureCode(String code, String userName) {
        return code + "X" + SimpleHash.calcHash(code + userName.toUpperCase()).substring(0, 5);
    }

    /**
     * Builds a new map on every call, and the two-argument checkCode may call it twice in one
     * lookup. Keys put directly here are not upper-cased by code, so they are written upper-case
     * to match upper-cased input.
     */
    public static Map<String, GameCode> getGameCodes() {
        Map<String, GameCode> res = new HashMap<String, GameCode>();
        GameCode gameCode;

        // UID, INST and VERSION are public and are returned to any user who types them bare. CH is
        // private and so is accepted only as "CHX" plus that user's five-character hash.
        gameCode = new GameCode("UID", GameCodeKind.UID, false, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("INST", GameCodeKind.INSTALL, false, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("VERSION", GameCodeKind.VERSION, false, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("CH", GameCodeKind.SPECIAL, true, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("SARARER", GameCodeKind.CARD, false, 215016);
        res.put(gameCode.code, gameCode);

        // P and M are private CARD codes. For user "bob", "P" is accepted only as
        // generateCode("P", "bob"), which is "PX" plus five hash characters, and never as plain
        // "P".
        gameCode = new GameCode("P", GameCodeKind.CARD, true, 200033);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("M", GameCodeKind.CARD, true, 200048);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("FALKINGHAM", GameCodeKind.CARD, false, 217656);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("HINTEREGGER", GameCodeKind.CARD, false, 221408);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("ITALY", GameCodeKind.SPECIAL, true, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("V", GameCodeKind.SPECIAL, true, 0);
        res.put(gameCode.code, gameCode);
        gameCode = new GameCode("HOARAU", GameCodeKind.CARD, false, 345018);
        res.put(gameCode.code, gameCode);

        // The helpers upper-case each name before putting it. A name listed twice keeps only its
        // last put, because HashMap.put replaces the earlier entry with the same key.
        addPublicPackCode(res, "IMNEW", PackReward.ALLGOLD);
        addPublicPackCode(res, "STARTER", PackReward.ALLGOLD);
        addPublicMoneyCode(res, "NEWAPP", 50000);
        addPublicPackCode(res, "FIRSTPACK", PackReward.PLUS_81);
        addPublicPackCode(res, "HEREWEGOAGAIN", PackReward.PLUS_82);
        addPublicPackCode(res, "SMTHGOOD", PackReward.PLUS_83);
        addPublicPackCode(res, "PLEASEDONTASK", PackReward.PLUS_81);
        addPublicPackCode(res, "YOUWONTGUESS", PackReward.PLUS_81);
        addPublicPackCode(res, "PACKPLUS83", PackReward.PLUS_83);
        addPublicPackCode(res, "PICK3", PackReward.PICK_3);
        addPublicPackCode(res, "PICK_3", PackReward.PICK_3);
        addPublicPackCode(res, "GOLDCLUB", PackReward.CLUB_GOLD);
        addPublicPackCode(res, "INST150K", PackReward.PLUS_84);
        addPublicPackCode(res, "TWORED", PackReward.TWO_RED);
        addPublicMoneyCode(res, "START2MONEY1", 40000);
        addPublicPackCode(res, "82PACK4YOU", PackReward.PLUS_82);

        addPublicPackCode(res, "BREAKTHERULES", PackReward.PLUS_84);
        addPublicPackCode(res, "NOVEMBER21", PackReward.PLUS_83);
        addPublicPackCode(res, "GOODPACK", PackReward.PLUS_84);
        addPublicPackCode(res, "84PLUSPACK", PackReward.PLUS_84);
        addPublicPackCode(res, "PACK844YOU", PackReward.PLUS_84);
        addPublicPackCode(res, "EVENTRTTF", PackReward.PLUS_84);
        addPublicPackCode(res, "SECRETTOPSECRET", PackReward.PLUS_83);
        addPublicPackCode(res, "PACKRB", PackReward.RULEBREAKERS);
        addPublicPackCode(res, "REDCARDS", PackReward.TWO_RED);
        addPublicPackCode(res, "BASEICON", PackReward.BASE_ICON_PACK);
        addPublicPackCode(res, "LUCKY84", PackReward.PLUS_84);
        addPublicPackCode(res, "PICK8286", PackReward.PICK_CODE);
        addPublicPackCode(res, "IOSADDED", PackReward.PICK_CODE);
        addPublicPackCode(res, "IOSCODE", PackReward.PLUS_84);
        addPublicPackCode(res, "RULEPACK", PackReward.RULEBREAKERS);
        addPublicPackCode(res, "SECRETPACK", PackReward.PLUS_83);
        addPublicPackCode(res, "848484", PackReward.PLUS_84);
        addPublicPackCode(res, "SECRET83", PackReward.PLUS_83);
        addPublicPackCode(res, "REDRED", PackReward.TWO_RED);
        addPublicPackCode(res, "THREERED", PackReward.THREE_RED);
        // "84XD" contains an X, so checkCode cuts the base to "84", finds no entry, falls back to
        // the full string and returns this public entry. REDX3, MAXPICK and EXPECTEDCODE resolve
        // the same way.
        addPublicPackCode(res, "84XD", PackReward.PLUS_84);
        addPublicPackCode(res, "85FIRST", PackReward.PLUS_85);
        addPublicPackCode(res, "REDX3", PackReward.THREE_RED);
        addPublicPackCode(res, "DONTTELLANYBODY", PackReward.PLUS_83);
        addPublicPackCode(res, "TOOMANYSECRETCODES", PackReward.PLUS_83);
        addPublicPackCode(res, "PICKPLAYER", PackReward.PICK_3);
        addPublicPackCode(res, "PACKRTTF", PackReward.RTTF);
        addPublicPackCode(res, "DECEMBER84", PackReward.PLUS_84);
        addPublicPackCode(res, "NEWYEARSOON", PackReward.PLUS_84);
        addPublicPackCode(res, "INSTAGRAM175K", PackReward.PLUS_84);
        addPublicPackCode(res, "PRESENT", PackReward.PLUS_85);
        addPublicPackCode(res, "FUTMAS", PackReward.PLUS_85);
        addPublicPackCode(res, "HAPPYNEWYEAR", PackReward.PLUS_85);
        // PLEASEDONTASK was put earlier with PLUS_81, and this put replaces it, so the code yields
        // PLUS_83.
        addPublicPackCode(res, "PLEASEDONTASK", PackReward.PLUS_83);
        addPublicPackCode(res, "SNOWMAN", PackReward.THREE_RED);
        addPublicPackCode(res, "8SNOW4", PackReward.PLUS_84);
        addPublicPackCode(res, "ALLRED", PackReward.ALL_RED);
        addPublicPackCode(res, "21JANUARY", PackReward.EVENT);
        addPublicPackCode(res, "REDPICK", PackReward.RED_PICK_83_86);
        addPublicPackCode(res, "HAPPY2021", PackReward.PLUS_85);
        addPublicPackCode(res, "SMOQGAMES", PackReward.PLUS_85);
        addPublicPackCode(res, "ALLCARDSRED", PackReward.ALL_RED);
        addPublicPackCode(res, "FUTCHAMP", PackReward.ALL_RED);
        addPublicPackCode(res, "CHAMPIONS", PackReward.ALL_RED);
        addPublicPackCode(res, "PACKOPENER86", PackReward.PLUS_86);
        addPublicPackCode(res, "84COOLPACK", PackReward.PLUS_84);
        addPublicPackCode(res, "PACK84PLUS", PackReward.PLUS_84);
        addPublicPackCode(res, "TOTYSTART", PackReward.PLUS_85);
        addPublicPackCode(res, "BESTTEAM", PackReward.PLUS_85);
        addPublicPackCode(res, "TEAMOFTHEYEAR", PackReward.PLUS_86);
        addPublicPackCode(res, "INSTAGRAM200K", PackReward.PLUS_86);
        addPublicPackCode(res, "FEBRUARYPACK", PackReward.PLUS_85);
        addPublicPackCode(res, "CHANCE4TOTY", PackReward.TOTY1);
        addPublicPackCode(res, "OLDEVENT", PackReward.EVENT);
        addPublicPackCode(res, "86PACK86", PackReward.PLUS_86);
        addPublicPackCode(res, "5PICK", PackReward.PICK_3);
        addPublicPackCode(res, "TOTY5PERCENT", PackReward.TOTY5);
        addPublicPackCode(res, "WINTERUPDATE", PackReward.PLUS_85);
        addPublicPackCode(res, "OPTIMUS", PackReward.PLUS_85);
        addPublicPackCode(res, "SECRET1FORTOTY", PackReward.TOTY1);
        addPublicPackCode(res, "CODE86", PackReward.PLUS_86);
        addPublicPackCode(res, "85CODE", PackReward.PLUS_85);
        addPublicPackCode(res, "86FOR4", PackReward.PLUS_86);
        addPublicPackCode(res, "FREEZEPICK", PackReward.PICK_FREEZE2);
        addPublicPackCode(res, "GOAHEAD", PackReward.PICK_HEAD2);
        addPublicPackCode(res, "PICKER", PackReward.PICK_TOTW2);
        addPublicPackCode(res, "OLDTOTW", PackReward.PICK_TOTW2);
        addPublicPackCode(res, "5PTOTY", PackReward.TOTY5);
        addPublicPackCode(res, "BASEPICK", PackReward.BASE_PACK_ICON3);
        addPublicPackCode(res, "LONGESTSECRETCODEEVER", PackReward.PLUS_85);
        addPublicPackCode(res, "SCODE", PackReward.PLUS_85);
        addPublicPackCode(res, "ICANTTELLYOU", PackReward.PLUS_85);
        addPublicPackCode(res, "PACKPLUS86", PackReward.PLUS_86);
        addPublicPackCode(res, "PRESENT86", PackReward.PLUS_86);
        addPublicPackCode(res, "FIRST87PACK", PackReward.PLUS_87);
        addPublicPackCode(res, "250KINSTAGRAM", PackReward.PLUS_87);
        addPublicPackCode(res, "ANOTHER87PACK", PackReward.FUTURE_STARS);
        addPublicPackCode(res, "MIDICONPACK", PackReward.MID_ICON_PACK);
        addPublicPackCode(res, "VERYGOODPACK", PackReward.PLUS_86);
        addPublicPackCode(res, "THISCODEISSECRET", PackReward.PLUS_86);
        addPublicPackCode(res, "IDONTTELLYOU", PackReward.PLUS_86);
        addPublicPackCode(res, "TOPSECRET86PACK", PackReward.PLUS_86);
        addPublicPackCode(res, "PACKPACK", PackReward.PLUS_86);
        addPublicPackCode(res, "ENDOFWINTER", PackReward.PICK_FREEZE2);
        addPublicPackCode(res, "PACKFROMINSTA", PackReward.PLUS_86);
        addPublicPackCode(res, "INSTAPACK87", PackReward.PLUS_87);
        addPublicPackCode(res, "TOTY5P", PackReward.TOTY5);
        addPublicPackCode(res, "50THSECRETCODE", PackReward.PLUS_86);
        addPublicPackCode(res, "YOURLUCKYCODE", PackReward.PLUS_87);
        addPublicPackCode(res, "100THCODE", PackReward.PLUS_87);
        addPublicPackCode(res, "PROFIT", PackReward.PLUS_87);
        addPublicPackCode(res, "PICK4YOU", PackReward.PICK_4);
        addPublicPackCode(res, "MAXPICK", PackReward.PICK_5);
        addPublicPackCode(res, "YETANOTHERSECRETCODE", PackReward.EVENT);
        addPublicPackCode(res, "NOTTHATSECRET", PackReward.PLUS_85);
        addPublicPackCode(res, "CRAZYCODE", PackReward.PLUS_87);
        addPublicPackCode(res, "EVENTEVENT", PackReward.EVENT);
        addPublicPackCode(res, "TOTSSOON", PackReward.PLUS_87);
        addPublicPackCode(res, "APRILPACK", PackReward.PLUS_86);
        addPublicPackCode(res, "ITSSECRET", PackReward.EVENT);
        addPublicPackCode(res, "SECRETEVENT", PackReward.EVENT);
        addPublicPackCode(res, "LUCKYPACK", PackReward.PLUS_86);
        addPublicPackCode(res, "PACK87PACK", PackReward.PLUS_87);
        addPublicPackCode(res, "MEGAPICK", PackReward.PICK_5);
        addPublicPackCode(res, "PACKOPENERFORFUT21", PackReward.PLUS_87);
        addPublicPackCode(res, "PLAYALLTHEDAY", PackReward.PLUS_86);
        addPublicPackCode(res, "333INSTAGRAM", PackReward.PLUS_87);
        addPublicPackCode(res, "GOALPACK", PackReward.PLUS_87);
        addPublicPackCode(res, "EPICCODE", PackReward.PLUS_87);
        addPublicPackCode(res, "GIGACODE", PackReward.TOTS_PICK2);
        addPublicPackCode(res, "TOTSPICK2", PackReward.TOTS_PICK2);
        addPublicPackCode(res, "TOTSCOMMUNITY", PackReward.COMMUNITY_TOTS_PACK);
        addPublicPackCode(res, "EFLTOTSPACK", PackReward.EFL_TOTS_PACK);
        addPublicPackCode(res, "SECRETTOTS", PackReward.TOTS_PACK);
        addPublicPackCode(res, "PRIVATECODE", PackReward.TOTS_PACK);
        addPublicPackCode(res, "ONETOTS", PackReward.TOTS_PACK);
        addPublicPackCode(res, "TOST", PackReward.TOTS_PACK);
        addPublicPackCode(res, "TOST4U", PackReward.TOTS_PACK);
        addPublicPackCode(res, "ULTRAPACK", PackReward.PLUS_86);
        addPublicPackCode(res, "TOTSFROMLALIGA", PackReward.LALIGA_TOTS_PACK);
        addPublicPackCode(res, "ONEPLTOTS", PackReward.PL_TOTS_PACK);
        addPublicPackCode(res, "INSTAGRAM350K", PackReward.PLUS_87);
        addPublicPackCode(res, "MEGA87PACK", PackReward.PLUS_87);
        addPublicPackCode(res, "88FIRSTPACK", PackReward.PLUS_88);
        addPublicPackCode(res, "EUROSOON", PackReward.PLUS_87);
        addPublicPackCode(res, "EURO2020START", PackReward.PLUS_87);
        addPublicPackCode(res, "SUMMERCODE", PackReward.TOTS_PICK2);
        addPublicPackCode(res, "CODEJUNE", PackReward.PLUS_87);
        addPublicPackCode(res, "SECRETSECRET", PackReward.PLUS_86);
        addPublicPackCode(res, "TOPSECRET", PackReward.PLUS_86);
        addPublicPackCode(res, "UNEXPECTEDCODE", PackReward.PLUS_86);
        addPublicPackCode(res, "EXPECTEDCODE", PackReward.PLUS_86);
        addPublicPackCode(res, "EASYCODE", PackReward.PLUS_86);
        addPublicPackCode(res, "88PACK88", PackReward.PLUS_88);
        addPublicPackCode(res, "BESTCODE88", PackReward.PLUS_88);
        addPublicPackCode(res, "CODE4JULY", PackReward.PLUS_88);
        addPublicPackCode(res, "HOLIDAYCODE", PackReward.PLUS_88);
        addPublicPackCode(res, "WHATINPACKOPENER22", PackReward.PLUS_88);
        addPublicPackCode(res, "GREAT88PACK", PackReward.PLUS_88);
        addPublicPackCode(res, "BIG88PACK", PackReward.PLUS_88);
        addPublicPackCode(res, "PACKPACKPACK", PackReward.PLUS_88);
        addPublicPackCode(res, "NICEPACK", PackReward.PLUS_88);
        addPublicPackCode(res, "22SOON", PackReward.PLUS_88);
        addPublicPackCode(res, "PREPAREFOR22", PackReward.PLUS_88);
        addPublicPackCode(res, "AREYOUREADY22", PackReward.PLUS_88);
        addPublicPackCode(res, "AWESOMEPACK", PackReward.PLUS_88);

        // These SPECIAL entries use the String constructor, so value stays null and valueStr holds
        // the given string as is.
        GameCode gameCodeSpecial = new GameCode("SHIMMEROUT", GameCodeKind.SPECIAL, false, "");
        res.put(gameCodeSpecial.code, gameCodeSpecial);
        gameCodeSpecial = new GameCode("SHIMMERIN", GameCodeKind.SPECIAL, false, "ko");
        res.put(gameCodeSpecial.code, gameCodeSpecial);
        gameCodeSpecial = new GameCode("TESTUPDATE", GameCodeKind.SPECIAL, false, "");
        res.put(gameCodeSpecial.code, gameCodeSpecial);
        return res;
    }

    /**
     * Unlike addPublicMoneyCode, the name is not upper-cased, so callers must pass upper-case
     * names.
     */
    private static void addPublicMoneyCodePreviousVersion(Map<String, GameCode> res, String codeName, int value) {
        GameCode moneyGameCode = new GameCode(codeName, GameCodeKind.SC, false, value);
        moneyGameCode.fromPreviousVersion = true;
        res.put(moneyGameCode.code, moneyGameCode);
    }

    private static void addPublicPackCodePreviousVersion(Map<String, GameCode> res, String codeName, PackReward packReward) {
        GameCode packGameCode = new GameCode(codeName, GameCodeKind.PACK, false, packReward.getPackCode());
        packGameCode.fromPreviousVersion = true;
        res.put(packGameCode.code, packGameCode);
    }

    /**
     * The only helper that fills both payloads: valueStr gets the pack code and value gets the
     * count.
     */
    private static void addPublicPackNCodePreviousVersion(Map<String, GameCode> res, String codeName, PackReward packReward, int value) {
        GameCode packGameCode = new GameCode(codeName, GameCodeKind.PACK, false, packReward.getPackCode());
        packGameCode.value = value;
        packGameCode.fromPreviousVersion = true;
        res.put(packGameCode.code, packGameCode);
    }

    private static void addPublicKitCodePreviousVersion(Map<String, GameCode> res, String codeName, int kitId) {
        GameCode kitGameCode = new GameCode(codeName, GameCodeKind.KIT, false, kitId);
        kitGameCode.fromPreviousVersion = true;
        res.put(kitGameCode.code, kitGameCode);
    }


    /**
     * The name is upper-cased so the key matches the upper-cased input in checkCode.
     */
    private static void addPublicMoneyCode(Map<String, GameCode> res, String codeName, int value) {
        GameCode moneyGameCode = new GameCode(codeName.toUpperCase(), GameCodeKind.SC, false, value);
        res.put(moneyGameCode.code, moneyGameCode);
    }

    /**
     * Stores the pack's code string in valueStr and leaves value null.
     */
    private static void addPublicPackCode(Map<String, GameCode> res, String codeName, PackReward packReward) {
        GameCode gameCode = new GameCode(codeName.toUpperCase(), GameCodeKind.PACK, false, packReward.getPackCode());
        res.put(gameCode.code, gameCode);
    }


    /**
     * userName is only the prefix for previous-version codes, and realUserName is what private
     * current codes are hashed with. code must not be null because it is upper-cased first. A null
     * userName skips the previous-version path.
     */
    public static GameCode checkCode(String userName, String code, String realUserName) {
        // Both the input and the user prefix are upper-cased, so matching against the upper-case
        // keys ignores how the player typed them.
        code = code.toUpperCase();
        if (userName != null) {
            userName = userName.toUpperCase();
        }
        // This resolves to the two-argument overload, which takes (code, userName), with
        // realUserName as the user.
        GameCode res = checkCode(code, realUserName);
        System.out.println("res: " + res + " code:" + code + " userName: " + userName);
        // previous-version codes have the form USERNAME + BASE + "X" + 5-char hash
        if (res == null && userName != null && code.startsWith(userName) && code.length() > userName.length() + 6
                && code.charAt(code.length() - 6) == 'X') {

            String cs = code.substring(code.length() - 5);
            // Example: user "BOB" and input "BOBCASXAB12C" (length 12) pass the guard, since 12 >
            // 3 + 6 and the character six from the end is 'X'. The base is the slice between the
            // prefix and that X, here "CAS".
            String base = code.substring(userName.length(), code.length() - 6);
            System.out.println("cs: " + cs + " " + base);
            // The base must be a key of the previous-version table, and the current table is not
            // consulted again here.
            GameCode gameCodePv = getGameCodesPreviousVersion().get(base);
            if (gameCodePv != null) {
                // The expected suffix is recomputed from the base and the upper-cased user name,
                // so a code made for one user fails for another.
                String gFCode = generateFutureCode(base, userName);
                System.out.println("code:" + code);
                // equalsIgnoreCase is needed because code was upper-cased while the hash part from
                // generateFutureCode keeps its original case.
                if ((userName + gFCode).equalsIgnoreCase(code)) {
                    System.out.println("ok");
                    return gameCodePv;
                } else {
                    System.out.println("no ok");

                }

            }
        }

        // Falls through with the current-table result, which is null when neither path matched.
        return res;
    }

    /**
     * Resolves a code against the current table only. It first looks up the part before the first
     * X and, failing that, the whole string. userName must be non-null whenever a private base is
     * found, since generateCode upper-cases it.
     */
    public static GameCode checkCode(String code, String userName) {
        code = code.toUpperCase();
        // Only the first X counts. In "PXA1B2C" the base is "P", and the rest is treated as the
        // user hash.
        int idx = code.indexOf("X");
        String base = code;
        if (idx != -1) {
            base = code.substring(0, idx);
        }

        // Each getGameCodes call rebuilds the table, so this lookup and the fallback below each
        // build a new map.
        GameCode res = getGameCodes().get(base);
        if (res == null) {
            // This fallback handles codes that contain an X in their own name, such as "84XD",
            // whose cut base matches nothing.
            res = getGameCodes().get(code);
            if (res == null) {
                return null;
            }
            // A private code typed whole, with no hash suffix, is refused here.
            return !res.isPrivate ? res : null;
        } else {
            // A public base is returned whatever follows its X, so "IMNEWX" plus any suffix yields
            // IMNEW. A private base is returned only when the whole input equals
            // generateCode(base, userName).
            return !res.isPrivate || generateCode(base, userName).equals(code) ? res : null;
        }
    }


    /**
     * Example: code "P" and user "bob" give "PX" plus the first five characters of
     * SimpleHash.calcHash("PBOB"), all upper-cased. This lets it be compared with equals against
     * the upper-cased input in checkCode.
     */
    public static String generateCode(String code, String userName) {
        return (code + "X" + SimpleHash.calcHash(code + userName.toUpperCase()).substring(0, 5)).toUpperCase();
    }
}
