/*
 * Fixes the icon swap set to 2 and keeps count free.
 */
package com.solvenix.dogefut21.sbc;

/**
 * Exactly count cards of the ICON SWAPS II set.
 */
public class ExactlyCountIconSwap2Requirement extends ExactlyCountIconSwapRequirement {

    public ExactlyCountIconSwap2Requirement(int count) {
        super(count, 2);
    }
}
