/*
 * Card type as received in an update reply; AdditionalPackService.readCardType converts it to
 * AdditionalCardType before storage.
 */
package com.solvenix.dogefut21.updatechecker;

public class UpgradeRequestCardType {
    public String code;
    public String name;
    public String sbPositionColor;
    public String overallAndPositionColor;
    public String nameColor;

    public String miniCardFileName;
    public String bigCardFileName;
    public String propertiesColor;
}
