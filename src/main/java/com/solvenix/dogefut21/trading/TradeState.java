/*
 * Trade progress states, passed together with the previous state to TradeView.refreshStatues.
 */
package com.solvenix.dogefut21.trading;

public enum TradeState {
    ADDING_SKINS, SKIN_SELECTION, PROPOSAL_SENT, ACCEPT_SENT, CONFIRM_SENT, TRADE_COMPLETE
}
