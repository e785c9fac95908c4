/*
 * A numbered, named position with a list of integer links. The empty constructor leaves the fields
 * unset so they can be filled in one by one.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.List;

public class SBPosition {
    public int positionNum;
    public String positionName;
    public List<Integer> links;

    public SBPosition(int positionNum, String positionName, List<Integer> links) {
        this.positionNum = positionNum;
        this.positionName = positionName;
        this.links = links;
    }

    public SBPosition() {
    }
}
