/*
 * Pairs a future code key with the generated text stored for it, as read back from the future code
 * DAO.
 */
package com.solvenix.dogefut21.app;

public class FutureGeneratedCode {
    String code;

    String generatedCode;

}
