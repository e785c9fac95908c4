/*
 * Immutable pair of a layout resource id and a formation image id, both set once in the
 * constructor.
 */
package com.solvenix.dogefut21.gamemodel;

public class FormationInfo {
    private int layoutId;
    private int formationPngId;

    public FormationInfo(int layoutId, int formationPngId) {
        this.layoutId = layoutId;
        this.formationPngId = formationPngId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getFormationPngId() {
        return formationPngId;
    }
}
