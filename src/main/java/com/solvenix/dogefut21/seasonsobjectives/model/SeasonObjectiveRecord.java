/*
 * Plain holder for one stored objective row: code, count and claim flag.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

public class SeasonObjectiveRecord {
    public String code;
    public int cnt;
    public boolean claimed;
}
