/*
 * Supplies the fixed list of three FutureCode entries that the list fragment shows. Each entry has
 * a code, a reward type, a description, a task code and an SBC flag.
 */
package com.solvenix.dogefut21.app;

import java.util.ArrayList;
import java.util.List;

public class FutureCodesDataPump {


    /**
     * A new list is built on each call, so changes to one result do not affect later calls.
     */
    public static List<FutureCode> getData() {
        List<FutureCode> codeList = new ArrayList<>();
        codeList.add(new FutureCode("PAK", FutureCodeRewardType.PACK, "MILION PACZEK", "danilo", true));
        codeList.add(new FutureCode("KIT", FutureCodeRewardType.KIT, "DUŻO STROJÓW", "jam", false));
        codeList.add(new FutureCode("CAS", FutureCodeRewardType.COINS, "TONY COINSÓW", "fut_champ_ix", false));
        return codeList;
    }
}
