/*
 * Pack categories; the pack grid screen sends eleven of these fourteen values to its host's
 * gotoPackList.
 */
package com.solvenix.dogefut21.packs;

public enum PackSubType {
    CLASSIC_PACK,
    SCRATCH,
    CASE,
    LLAMA,
    PLAYER_PICK,LEAGUE_PACK,
    NATION_PACK,
    PLUS_PACK,
    FUNNY_PACK,
    ATTRIBUTES_PACK,
    SPECIAL_PACK,
    ADS_PACK,
    FREE,
    EVENT_PACK
}
