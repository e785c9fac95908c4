/*
 * Local form of one downloaded pack, with the card type already converted; Gson serializes it into
 * AdditionalCardsDao under its version.
 */
package com.solvenix.dogefut21.updatechecker;

public class UpgradePack {
    public int version;
    public AdditionalCardType cardTypeTransformed;
    public String players;
    public AdditionalSBC[] sbcs;
    public int[] informs;
    public String caption1;
    public String caption2;
    public int[] mainCards;
    public int[] squad1;
    public int[] squad2;
}
