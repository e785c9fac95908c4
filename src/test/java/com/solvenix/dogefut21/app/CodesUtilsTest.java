/*
 * checkCode returns a GameCode for an accepted code and null otherwise; the tests cover a known
 * public code, private codes made for another install, and a generateFutureCode result with its
 * last character altered.
 */
package com.solvenix.dogefut21.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvenix.dogefut21.cards.PackReward;

import org.junit.Test;

/** The redeem dialog's code check (CodeManager hands the entered name, code and install number). */
public class CodesUtilsTest {

    @Test
    public void aPublicCodeIsTakenInAnyCaseAndAnUnknownOneIsNot() {
        // The lowercase imnew is accepted and yields a PACK code whose valueStr is the ALLGOLD
        // pack code.
        CodesUtils.GameCode code = CodesUtils.checkCode("Player", "imnew", "17");
        assertEquals(CodesUtils.GameCodeKind.PACK, code.gameCodeKind);
        assertEquals(PackReward.ALLGOLD.getPackCode(), code.valueStr);
        assertNull(CodesUtils.checkCode("Player", "NOSUCHCODE", "17"));
    }

    @Test
    public void aPrivateCodeNeedsTheChecksumOfItsOwnUser() {
        assertNull(CodesUtils.checkCode("Player", "CH", "17"));
        // A code generated for install 18 fails when it is checked for install 17.
        String othersCode = CodesUtils.generateCode("CH", "18");
        assertNull(CodesUtils.checkCode("Player", othersCode, "17"));
    }

    @Test
    public void aPreviousVersionCodeWithAWrongChecksumIsRefused() {
        String good = "PLAYER" + CodesUtils.generateFutureCode("CAS", "PLAYER");
        // Only the final character changes, between 0 and 1, so bad always differs from good in
        // exactly one place.
        String bad = good.substring(0, good.length() - 1) + (good.endsWith("0") ? "1" : "0");
        assertNull(CodesUtils.checkCode("Player", bad, "17"));
    }
}
