/*
 * Defines the redeemable game codes and checks an entered string against them, comparing in upper
 * case. getGameCodes rebuilds the current table on every call. The two-argument checkCode looks a
 * string up there and accepts private entries only in their version-signed form. The
 * three-argument checkCode tries that first. It then falls back to user-bound codes built from the
 * player's name, an entry of getGameCodesPreviousVersion, an X and five hash characters, which are
 * recomputed by generateFutureCode and compared.
 */
package com.solvenix.dogefut21.codes;

import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.utils.SimpleHash;

import java.util.HashMap;
import java.util.Map;

public class CodesUtils {

    public enum GameCodeKind {
        CARD, SC, PACK, KIT, SPECIAL, TRUENAMES, DOGENAMES, INSTALL, UID, VERSION
    }

    /**
     * getGameCodes does not include these entries, so they are returned only by the user-name path
     * of the three-argument checkCode. Each one is flagged fromPreviousVersion.
     */
    public static Map<String, CodesUtils.GameCode> getGameCodesPreviousVersion() {
        Map<String, CodesUtils.GameCode> gameCodesMap = new HashMap<>();

        addPublicMoneyCodePreviousVersion(gameCodesMap, "CAS", 20000);
        addPublicKitCodePreviousVersion(gameCodesMap, "KIT", KitRewardItem.getCustomKitId(1));

        addPublicPackCodePreviousVersion(gameCodesMap, "PAK", PackReward.OTW);

        addPublicKitCodePreviousVersion(gameCodesMap, "KKT", KitRewardItem.getCustomKitId(2));


        addPublicPackNCodePreviousVersion(gameCodesMap, "SAN", PackReward.GOLD, 5);
        return gameCodesMap;
    }

    /**
     * Result is code, "X", then the first five characters of the hash of code plus the upper-cased
     * name. The hash part is not upper-cased here, and the caller compares with equalsIgnoreCase,
     * so its case does not matter. The hash must be at least five characters long, or substring
     * throws.
     */
    public static String generateFutureCode(String code, String userName) {
        return code + "X" + SimpleHash.calcHash(code + userName.toUpperCase()).substring(0, 5);
    }

    /**
     * Keys are the upper-case code strings, so lookups must be upper-cased first. A fresh map is
     * built on each call.
     */
    public static Map<String, GameCode> getGameCodes() {
        Map<String, CodesUtils.GameCode> gameCodesMap = new HashMap<>();

        GameCode uidCode = new GameCode("UID", GameCodeKind.UID, false, 0);
        gameCodesMap.put(uidCode.code, uidCode);

        GameCode installCode = new GameCode("INST", GameCodeKind.INSTALL, false, 0);
        gameCodesMap.put(installCode.code, installCode);

        GameCode versionCode = new GameCode("VERSION", GameCodeKind.VERSION, false, 0);
        gameCodesMap.put(versionCode.code, versionCode);

        // Private entries like this one are accepted only as the code followed by the suffix that
        // generateCode derives from the app version.
        GameCode chCode = new GameCode("CH", GameCodeKind.SPECIAL, true, 0);
        gameCodesMap.put(chCode.code, chCode);

        GameCode sararerCard = new GameCode("SARARER", GameCodeKind.CARD, false, 215016);
        gameCodesMap.put(sararerCard.code, sararerCard);

        GameCode pCard = new GameCode("P", GameCodeKind.CARD, true, 200033);
        gameCodesMap.put(pCard.code, pCard);

        GameCode mCard = new GameCode("M", GameCodeKind.CARD, true, 200048);
        gameCodesMap.put(mCard.code, mCard);

        GameCode falkinghamCard = new GameCode("FALKINGHAM", GameCodeKind.CARD, false, 217656);
        gameCodesMap.put(falkinghamCard.code, falkinghamCard);



        addPublicPackCode(gameCodesMap, "IMNEW", PackReward.ALLGOLD);
        addPublicPackCode(gameCodesMap, "STARTER", PackReward.ALLGOLD);
        addPublicMoneyCode(gameCodesMap, "NEWAPP", 50000);

        addPublicPackCode(gameCodesMap, "FIRSTPACK", PackReward.PLUS_81);
        addPublicPackCode(gameCodesMap, "HEREWEGOAGAIN", PackReward.PLUS_82);
        addPublicPackCode(gameCodesMap, "SMTHGOOD", PackReward.PLUS_83);
        addPublicPackCode(gameCodesMap, "PLEASEDONTASK", PackReward.PLUS_81);
        addPublicPackCode(gameCodesMap, "YOUWONTGUESS", PackReward.PLUS_81);
        addPublicPackCode(gameCodesMap, "PACKPLUS83", PackReward.PLUS_83);
        addPublicPackCode(gameCodesMap, "PICK3", PackReward.PICK_3);
        addPublicPackCode(gameCodesMap, "PICK_3", PackReward.PICK_3);
        addPublicPackCode(gameCodesMap, "GOLDCLUB", PackReward.CLUB_GOLD);
        addPublicPackCode(gameCodesMap, "INST150K", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "TWORED", PackReward.TWO_RED);
        addPublicMoneyCode(gameCodesMap, "START2MONEY1", 40000);
        addPublicPackCode(gameCodesMap, "82PACK4YOU", PackReward.PLUS_82);
        addPublicPackCode(gameCodesMap, "BREAKTHERULES", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "NOVEMBER21", PackReward.PLUS_83);
        addPublicPackCode(gameCodesMap, "GOODPACK", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "84PLUSPACK", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "PACK844YOU", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "EVENTRTTF", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "SECRETTOPSECRET", PackReward.PLUS_83);
        addPublicPackCode(gameCodesMap, "PACKRB", PackReward.RULEBREAKERS);
        addPublicPackCode(gameCodesMap, "REDCARDS", PackReward.TWO_RED);
        addPublicPackCode(gameCodesMap, "PICKPLAYER", PackReward.PICK_3);
        addPublicPackCode(gameCodesMap, "BASEICON", PackReward.BASE_ICON_PACK);
        addPublicPackCode(gameCodesMap, "LUCKY84", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "PICK8286", PackReward.PICK_CODE);

        addPublicPackCode(gameCodesMap, "IOSADDED", PackReward.PICK_CODE);
        addPublicPackCode(gameCodesMap, "IOSCODE", PackReward.PLUS_84);
        addPublicPackCode(gameCodesMap, "RULEPACK", PackReward.RULEBREAKERS);
        addPublicPackCode(gameCodesMap, "SECRETPACK", PackReward.PLUS_83);
        addPublicPackCode(gameCodesMap, "REDRED", PackReward.TWO_RED);



        return gameCodesMap;

    }

    /**
     * One code entry. A constructor fills either value or valueStr, and the other field stays
     * null.
     */
    public static class GameCode {
        public String code;

        public GameCodeKind gameCodeKind;
        /**
         * When true, checkCode accepts the entry only with its generated version suffix.
         */
        public boolean isPrivate = false;
        /**
         * Set only by the PreviousVersion helpers.
         */
        public boolean fromPreviousVersion = false;
        public Integer value;
        public String valueStr;

        GameCode(String code, GameCodeKind gameCodeKind, boolean isPrivate, Integer value) {
            this.code = code;
            this.gameCodeKind = gameCodeKind;
            this.isPrivate = isPrivate;
            this.value = value;
        }

        GameCode(String code, GameCodeKind gameCodeKind, boolean isPrivate, String value) {
            this.code = code;
            this.gameCodeKind = gameCodeKind;
            this.isPrivate = isPrivate;
            this.valueStr = value;
        }

    }



    private static void addPublicMoneyCodePreviousVersion(Map<String, GameCode> gameCodesMap, String s, int i) {
        GameCode publicSCCode = new GameCode(s, GameCodeKind.SC, false, i);
        publicSCCode.fromPreviousVersion = true;
        gameCodesMap.put(publicSCCode.code, publicSCCode);
    }

    private static void addPublicPackCodePreviousVersion(Map<String, GameCode> gameCodesMap, String s, PackReward packReward) {
        GameCode publicPACKCode = new GameCode(s, CodesUtils.GameCodeKind.PACK, false, packReward.getPackCode());
        publicPACKCode.fromPreviousVersion = true;
        gameCodesMap.put(publicPACKCode.code, publicPACKCode);
    }

    /**
     * Sets value to n after construction, replacing whatever the constructor stored there; "SAN"
     * ends up with value 5.
     */
    private static void addPublicPackNCodePreviousVersion(Map<String, GameCode> gameCodesMap, String s, PackReward packReward, int n) {
        GameCode publicPACKCode = new GameCode(s, CodesUtils.GameCodeKind.PACK, false, packReward.getPackCode());
        publicPACKCode.value = n;
        publicPACKCode.fromPreviousVersion = true;
        gameCodesMap.put(publicPACKCode.code, publicPACKCode);
    }

    private static void addPublicKitCodePreviousVersion(Map<String, GameCode> gameCodesMap, String s, int i) {
        GameCode publicSCCode = new GameCode(s, CodesUtils.GameCodeKind.KIT, false, i);
        publicSCCode.fromPreviousVersion = true;
        gameCodesMap.put(publicSCCode.code, publicSCCode);
    }

    private static void addPublicMoneyCode(Map<String, GameCode> gameCodesMap, String s, int i) {
        GameCode publicSCCode = new GameCode(s, GameCodeKind.SC, false, i);
        gameCodesMap.put(publicSCCode.code, publicSCCode);
    }

    private static void addPublicPackCode(Map<String, GameCode> gameCodesMap, String s, PackReward packReward) {
        GameCode publicPACKCode = new GameCode(s, CodesUtils.GameCodeKind.PACK, false, packReward.getPackCode());
        gameCodesMap.put(publicPACKCode.code, publicPACKCode);
    }

    /**
     * Looks the code up in the current table first. If that fails and a user name is given, it
     * tries the user-bound form; otherwise it returns the plain result. A null codeString throws
     * at toUpperCase.
     */
    public static CodesUtils.GameCode checkCode(String userName, String codeString, String appVersion) {
        String code = codeString.toUpperCase();
        if (userName != null) {
            userName = userName.toUpperCase();
        }

        GameCode gameCode = checkCode(code, appVersion);

        System.out.println("res: " + gameCode + " code:" + code + " userName: " + userName);
        // All four conditions must hold. For name "BOB" and code "BOBCASX" followed by five
        // characters, the code is 12 characters long. It starts with "BOB", 12 is greater than 3 +
        // 6, and index 6, the sixth character from the end, is 'X'.
        if (gameCode == null && userName != null && code.startsWith(userName) && code.length() > userName.length() + 6 && code.charAt(code.length() - 6) == 'X') {
            String codeSuffix = code.substring(code.length() - 5);
            // Takes the text between the name and the X; in the "BOB" example this is "CAS", which
            // is then looked up in the older table.
            String sourceCode = code.substring(userName.length(), code.length() -6);

            System.out.println("cs: " + codeSuffix + " " + sourceCode);

            CodesUtils.GameCode oldGameCode = getGameCodesPreviousVersion().get(sourceCode);

            if (oldGameCode != null) {
                String futureCodeSuffix = generateFutureCode(sourceCode, userName);

                System.out.println("code: " + userName + futureCodeSuffix  + " code:" + code);
                // Rebuilds the whole expected code from the name and the source code and compares
                // it with what was entered.
                if ((userName + futureCodeSuffix).equalsIgnoreCase(code)) {
                    System.out.println("ok");

                    return oldGameCode;
                } else {
                    System.out.println("no ok");

                }
            }
            // Reached when the source text is not an older code or the suffix does not match.
            return null;
        } else {
            return gameCode;
        }
    }

    /**
     * Splits the upper-cased input at its first X and looks up the part before it. A public entry
     * found that way is returned whatever follows the X. A private one needs the input to equal
     * generateCode exactly. If the part before the X is unknown, the whole input is tried, and
     * only a public entry is accepted.
     */
    public static GameCode checkCode(String codeString, String appVersion) {
        String code = codeString.toUpperCase();
        int idx = code.indexOf("X");
        String realCode = code;
        if (idx != -1) {
            realCode = code.substring(0, idx);
        }

        GameCode gameCode = getGameCodes().get(realCode);
        if (gameCode == null) {
            // Lets a code whose own text contains an X still be found by its full text.
            gameCode = getGameCodes().get(code);

            if (gameCode == null) {
                return null;
            } else {
                if (!gameCode.isPrivate) {
                    return gameCode;
                } else {
                    return null;
                }
            }
        } else {
            if (!gameCode.isPrivate) {
                return gameCode;
            } else {
                // For private "CH", the input must be exactly "CHX" followed by the first five
                // upper-cased characters of the hash of "CH" plus the upper-cased app version.
                String generatedCode = generateCode(realCode, appVersion);
                if (generatedCode.equals(code)) {
                    return gameCode;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * The whole result is upper-cased, so a plain equals against the upper-cased input is enough.
     * The hash must be at least five characters long, or substring throws.
     */
    public static String generateCode(String code, String appVersion) {
        return (code + "X" + SimpleHash.calcHash(code + appVersion.toUpperCase()).substring(0, 5)).toUpperCase();
    }
}
