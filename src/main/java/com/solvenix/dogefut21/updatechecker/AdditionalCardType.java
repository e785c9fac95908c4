/*
 * Plain holder for one card type's display name, colors and two card images, stored and applied by
 * version.
 */
package com.solvenix.dogefut21.updatechecker;

public class AdditionalCardType {

    public String code;
    public String name;
    public String nameColor;
    public String overallAndPositionColor;
    public String propertiesColor;
    public String sbPositionColor;
    public byte[] miniCard;
    public byte[] bigCard;

}
