/*
 * Nation record whose numeric id is parsed from the inherited code string.
 */
package com.solvenix.dogefut21.gamemodel;

public class Nation extends AbstractBean {
    public String cup;
    public String name;

    public int getId() {
        return Integer.valueOf(code);
    }
}
