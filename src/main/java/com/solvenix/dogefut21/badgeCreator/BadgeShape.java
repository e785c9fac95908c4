/*
 * Data holder for a badge: layered image resource ids plus tint colour strings.
 */
package com.solvenix.dogefut21.badgeCreator;

import java.util.ArrayList;
import java.util.List;

public class BadgeShape {
    public List<Integer> images = new ArrayList<>();
    public List<String> tintColors = new ArrayList<>();
}
