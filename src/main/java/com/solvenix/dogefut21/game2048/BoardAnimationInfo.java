/*
 * Plain holder grouping a number, a grid view group and an animation view.
 */
package com.solvenix.dogefut21.game2048;

import android.view.View;
import android.view.ViewGroup;

public class BoardAnimationInfo {
    public int number;
    public ViewGroup gridView;
    public View animationView;
}
