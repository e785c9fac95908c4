/*
 * Fixed phrases that can be sent during a trade. Each constant carries the string resource id of
 * its text, read through getResId.
 */
package com.solvenix.dogefut21.trading;

import com.solvenix.dogefut21.R;

public enum MessageType {
    HELLO(R.string.message_hello),
    DONT_HAVE_THAT(R.string.message_dont_have),
    I_NEED_CARD(R.string.message_i_need_card),
    THANKS(R.string.message_thanks),
    HURRY_UP(R.string.message_hurry_up),
    GIVE_MORE(R.string.message_give_me_more_cards),
    YOU_ARE_ASKING(R.string.message_asking_too_much),
    GIVE_MORE_MONEY(R.string.message_give_more_sc),
    ;

    private int resId;

    MessageType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
