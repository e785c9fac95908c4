/*
 * Pairs a sort criterion with its direction flag.
 */
package com.solvenix.dogefut21.mycards;

public class GridSort {
    public GridSortType gridSortType;
    public boolean ascending;

    public GridSort(GridSortType gridSortType, boolean ascending) {
        this.gridSortType = gridSortType;
        this.ascending = ascending;
    }

}
