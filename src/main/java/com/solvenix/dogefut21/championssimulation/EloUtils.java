/*
 * Packs up to five match results into one decimal int, one digit per match with the newest as the
 * leading digit, and unpacks it into a list of exactly five digits.
 */
package com.solvenix.dogefut21.championssimulation;

import java.util.ArrayList;
import java.util.List;

public class EloUtils {
    public static List<Integer> formToList(int value) {
        List<Integer> list = new ArrayList<>();

        for(int i = 0; i < 5; i++) {
            int v = value % 10;
            if(v > 0) {
                // Digits above 3 become 0, so each slot holds 0 to 3; digits beyond the fifth are
                // never read.
                if(v > 3) v = 0;
                list.add(0, v);
            } else {
                list.add(0, 0);
            }
            value = value / 10;
        }
        return list;
    }

    public static void addMatchToForm(List<Integer> eloList, int value) {
        eloList.add(0, value);
        if (eloList.size() > 5) {
            // The new result becomes the leading digit and the oldest drops off: 12301 plus 2
            // gives [2,1,2,3,0,1], trimmed to 21230.
            eloList.remove(5);
        }
    }

    public static int replaceMatchToForm(int value, int matchToForm) {
        List<Integer> list = formToList(value);
        // formToList always returns five entries, so this replaces the newest result.
        if(list.size() > 0) {
            list.set(0, matchToForm);
        }
        return listToForm(list);
    }

    public static int addMatchToForm(int value, int matchToForm) {
        List<Integer> list = formToList(value);
        addMatchToForm(list, matchToForm);
        return listToForm(list);
    }

    public static int listToForm(List<Integer> list) {
        int answer = 0;
        for(int i = 0; i < Math.min(list.size(), 5); i++) {
            answer *= 10;
            answer += list.get(i);
        }
        return answer;
    }

    public static int arrayToForm(int[] array) {
        int answer = 0;
        // A null array gives 0; only the first five entries are read, with the first as the
        // leading digit.
        if(array != null) {
            for (int i = 0; i < Math.min(array.length, 5); i++) {
                answer *= 10;
                answer += array[i];
            }
        }
        return answer;
    }
}
