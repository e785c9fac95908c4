/*
 * Plain formation record: a name, position names and position objects.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.List;

public class SBFormation {
    public String name;
    public List<String> positionsNames;
    public List<SBPosition> positions;


}
