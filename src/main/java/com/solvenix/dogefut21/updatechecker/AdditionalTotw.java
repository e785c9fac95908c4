/*
 * Mutable holder of three public int fields with no validation or behaviour.
 */
package com.solvenix.dogefut21.updatechecker;

public class AdditionalTotw {
    public int startId;
    public int endId;
    public int num;
}
