/*
 * Immutable pixel position and size, set once through the constructor with no checks on the
 * values.
 */
package com.solvenix.dogefut21.view;

/**
 * Position (left and top offsets) and size of a view built in code, in pixels.
 */
public class ViewBounds {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
