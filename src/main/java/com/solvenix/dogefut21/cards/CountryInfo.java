/*
 * Holds one country's display data: name, have and all counts, id and file name.
 */
package com.solvenix.dogefut21.cards;

public class CountryInfo {
    public String name;
    public int have;
    public int all;
    public int countryId;
    public String fileName;
}
