/*
 * Names the kinds of pack as plain constants, with no fields or behaviour of their own.
 */
package com.solvenix.dogefut21.cases;

public enum PackSubType {
    CLASSIC_PACK,
    SCRATCH,
    CASE,
    LLAMA,
    PLAYER_PICK,
    LEAGUE_PACK,
    NATION_PACK,
    PLUS_PACK,
    FUNNY_PACK,
    ATTRIBUTES_PACK,
    SPECIAL_PACK,
    ADS_PACK,
    FREE,
    EVENT_PACK
}
