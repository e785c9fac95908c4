/*
 * Single-method card lookup by id; CardDao implements it with a map read.
 */
package com.solvenix.dogefut21.gamemodel;

public interface CardLookupProvider {
    Card findById(int id);
}
