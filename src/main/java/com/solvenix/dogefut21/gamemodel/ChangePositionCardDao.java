/*
 * Static tables of allowed position changes. cardsForPosition lists, per start position, the end
 * positions a change card can move a player to. Its insertion order numbers every (start, end)
 * pair from 0, which getCardNumber and getCardByNum convert in both directions and getCardCount
 * totals. positionGroups puts positions into five groups for isInOneGroup. Both maps are filled
 * once in the static block.
 */
package com.solvenix.dogefut21.gamemodel;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChangePositionCardDao {

    /**
     * A LinkedHashMap so iteration follows insertion order, which fixes each pair's number;
     * reordering the puts renumbers the cards. The current entries give 20 pairs.
     */
    private static LinkedHashMap<String, List<String>> cardsForPosition = new LinkedHashMap<>();
    private static Map<String, Integer> positionGroups = new HashMap<>();

    static {
        cardsForPosition.put("LWB", Arrays.asList("LB"));
        cardsForPosition.put("LB", Arrays.asList("LWB"));
        final Integer LEFT_GROUP = 1;
        positionGroups.put("LWB", LEFT_GROUP);
        positionGroups.put("LB", LEFT_GROUP);
        cardsForPosition.put("RWB", Arrays.asList("RB"));
        cardsForPosition.put("RB", Arrays.asList("RWB"));
        final Integer RIGHT_GROUP = 2;
        positionGroups.put("RWB", RIGHT_GROUP);
        positionGroups.put("RB", RIGHT_GROUP);
        cardsForPosition.put("LM", Arrays.asList("LW"));
        cardsForPosition.put("LW", Arrays.asList("LM", "LF"));
        cardsForPosition.put("LF", Arrays.asList("LW"));
        final Integer LEFT_FRONT_GROUP = 3;
        positionGroups.put("LM", LEFT_FRONT_GROUP);
        positionGroups.put("LW", LEFT_FRONT_GROUP);
        positionGroups.put("LF", LEFT_FRONT_GROUP);
        cardsForPosition.put("RF", Arrays.asList("RW"));
        cardsForPosition.put("RM", Arrays.asList("RW"));
        cardsForPosition.put("RW", Arrays.asList("RM", "RF"));
        final Integer RIGHT_FRONT_GROUP = 4;
        positionGroups.put("RF", RIGHT_FRONT_GROUP);
        positionGroups.put("RM", RIGHT_FRONT_GROUP);
        positionGroups.put("RW", RIGHT_FRONT_GROUP);
        cardsForPosition.put("CM", Arrays.asList("CAM", "CDM"));
        cardsForPosition.put("CAM", Arrays.asList("CM", "CF"));
        cardsForPosition.put("CDM", Arrays.asList("CM"));
        cardsForPosition.put("CF", Arrays.asList("CAM", "ST"));
        cardsForPosition.put("ST", Arrays.asList("CF"));
        final Integer CENTER_MIDDLE_GROUP = 5;
        positionGroups.put("CM", CENTER_MIDDLE_GROUP);
        positionGroups.put("CAM", CENTER_MIDDLE_GROUP);
        positionGroups.put("CDM", CENTER_MIDDLE_GROUP);
        positionGroups.put("CM", CENTER_MIDDLE_GROUP);
        positionGroups.put("CF", CENTER_MIDDLE_GROUP);
        positionGroups.put("ST", CENTER_MIDDLE_GROUP);
    }

    /**
     * A position missing from the table belongs to no group, so any pair involving one gives
     * false.
     */
    public static boolean isInOneGroup(String positionA, String positionB) {
        Integer groupA = positionGroups.get(positionA);
        Integer groupB = positionGroups.get(positionB);
        return (groupA != null && groupB != null && groupA.equals(groupB));
    }

    /**
     * Returns the fixed-size list stored in the table, not a copy; an unknown position gets a new
     * empty list.
     */
    public static List<String> getModifiers(String position) {
        List<String> list = cardsForPosition.get(position);
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * Counts pairs in table order until the match. Example: LWB→LB is 0, LB→LWB 1, RWB→RB 2,
     * RB→RWB 3, LM→LW 4, LW→LM 5, LW→LF 6. A pair not in the table gives -1.
     */
    public static int getCardNumber(String startPosition, String endPosition) {
        int count = 0;
        for (Map.Entry<String, List<String>> entry : cardsForPosition.entrySet()) {
            String position = entry.getKey();
            for (String aEndPosition : entry.getValue()) {
                if (startPosition.equals(position) && endPosition.equals(aEndPosition)) {
                    return count;
                }
                count++;
            }
        }
        return -1;
    }

    /**
     * Inverse of getCardNumber: getCardByNum(6) gives (LW, LF). A negative num, or one of
     * getCardCount or more, yields null.
     */
    public static Pair<String, String> getCardByNum(int num) {
        int count = 0;
        for (Map.Entry<String, List<String>> entry : cardsForPosition.entrySet()) {
            String position = entry.getKey();
            for (String aEndPosition : entry.getValue()) {
                if (count == num) {
                    return new Pair<>(position, aEndPosition);
                }
                count++;
            }
        }
        return null;
    }

    /**
     * Sum of the sizes of all end-position lists, 20 with the current table.
     */
    public static int getCardCount() {
        int count = 0;
        for (List<String> list : cardsForPosition.values()) {
            count += list.size();
        }
        return count;
    }
}
