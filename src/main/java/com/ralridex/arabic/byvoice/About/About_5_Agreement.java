/*
 * Shows the privacy text on About_Main's scrolling screen by swapping in another string resource.
 */
package com.ralridex.arabic.byvoice.About;

import com.ralridex.arabic.byvoice.R;

/**
 * The privacy agreement: the about screen with the agreement's text.
 */
public class About_5_Agreement extends About_Main {
    public About_5_Agreement() {
        text = R.string.privacy_text;
    }
}
