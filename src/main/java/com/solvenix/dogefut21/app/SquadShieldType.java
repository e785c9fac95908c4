/*
 * Maps each squad context, draft, own squad or SBC, to the drawable resource used for its empty
 * card slot.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.R;

public enum SquadShieldType {
	DRAFT(R.drawable.empty_card_draft),
	MY_SQUAD(R.drawable.empty_card),
	SBC(R.drawable.empty_card_sbc);

	private int shieldResId;

	SquadShieldType(int shieldResId) {
		this.shieldResId = shieldResId;
	}

	public int getShieldResId() {
		return shieldResId;
	}
}
