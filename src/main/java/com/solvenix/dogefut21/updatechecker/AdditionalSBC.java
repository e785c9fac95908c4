/*
 * Public-field record for one SBC entry carried in the sbcs array of UpgradeRequestPack and
 * UpgradePack, so Gson writes it out with the stored pack. childrenSBCs holds entries of the same
 * shape, which makes the structure a tree.
 */
package com.solvenix.dogefut21.updatechecker;

public class AdditionalSBC {
    public String name;
    public String desc;
    public String sbcSubType;
    public String sbcChildType;
    public String code;

    public Integer clubId;
    public Integer leaguedId;
    public Integer nationId;

    public String shield;

    public Integer minChemistry;
    public Integer minRating;
    public Integer cardId;

    public String pack;

    public Integer minPlayersClub;
    public Integer minPlayersLeague;
    public Integer minPlayersTotw;
    public Integer minPlayersNation;

    public AdditionalSBC[] childrenSBCs;
}
