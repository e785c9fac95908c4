/*
 * Per-card action that InventoryMultiAction runs, plus a progress hook.
 */
package com.solvenix.dogefut21.mycards;

import com.solvenix.dogefut21.cards.InventoryCard;

public interface MultiAction {
    void doActionForItem(InventoryCard selectedItem);

    void onProgressUpdate();
}
