/*
 * Same injury check as HealthyRequirements, but it reads the FUT Champions records instead of the
 * current season battle division.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.app.MainActivity;

/**
 * HealthyRequirements for FUT Champions, whose records are kept under division 0.
 */
public class FutChampionsHealthyRequirements extends HealthyRequirements {

    @Override
    protected int getDivision(MainActivity mainActivity) {
        return CareerService.FUT_CHAMPIONS_DIVISION;
    }
}
