/*
 * Runs the NoSuspensionRequirements check against division 0 records; only the choice of division
 * is overridden.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.app.MainActivity;

/**
 * NoSuspensionRequirements for FUT Champions, whose records are kept under division 0.
 */
public class FutChampionsNoSuspensionRequirements extends NoSuspensionRequirements {

    @Override
    protected int getDivision(MainActivity mainActivity) {
        return CareerService.FUT_CHAMPIONS_DIVISION;
    }
}
