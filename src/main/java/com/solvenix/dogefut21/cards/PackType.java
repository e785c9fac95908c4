/*
 * Lists pack kinds; PackOpenPresenter picks opening screens by these.
 */
package com.solvenix.dogefut21.cards;

public enum PackType {
    PACK, SCRATCH, CASE, LLAMA, PACK16, PLAYER_PICK
}
