/*
 * Plain holder that pairs two views with a color value; it has no behaviour.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.view.View;

public class ViewLine {
    public View view1;
    public View view2;
    public int color;
}
