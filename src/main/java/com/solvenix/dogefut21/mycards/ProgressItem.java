/*
 * Holds one grid entry: a grouping value, the owned count, the catalogue count, and progress in
 * thousandths.
 */
package com.solvenix.dogefut21.mycards;

public class ProgressItem<T> {

    public T value;
    public int have;
    public int all;
    public int progress;
}
