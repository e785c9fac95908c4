/*
 * Sort criteria, each holding a short label string resource and a longer description string
 * resource.
 */
package com.solvenix.dogefut21.mycards;

import com.solvenix.dogefut21.R;

public enum GridSortType {
    /**
     * OVR reuses the overall string as its description.
     */
    OVR(R.string.ovr, R.string.overall),
    PAC(R.string.pac, R.string.pac_desc),
    PHY(R.string.phy, R.string.phy_desc),
    PAS(R.string.pas, R.string.pas_desc),
    SHO(R.string.sho, R.string.sho_desc),
    DEF(R.string.def, R.string.def_desc),
    DRI(R.string.dri, R.string.dri_desc);

    private final int resId;
    private final int descResId;

    GridSortType(int resId, int descResId) {
        this.resId = resId;
        this.descResId = descResId;
    }

    /**
     * Short label, shown in the sort choice cells.
     */
    public int getResId() {
        return resId;
    }

    /**
     * Long description, returned by GridFilterSort.getCountText.
     */
    public int getDescResId() {
        return descResId;
    }
}
