/*
 * Result entry from MyPacksDao: a row _ID, a pack code and how many copies are held.
 */
package com.solvenix.dogefut21.mycases;

public class MyPack {
    public int id;
    public String caseCode;
    public int count;
}
