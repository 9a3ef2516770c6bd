/* Stand-in for the Ping++ payment SDK's Pingpp (not served by any registry): the app only matches
 * the request code its payment results come back under; no payment is made through it. */
package com.pingplusplus.android;

public class Pingpp {

    /**
     * Kept apart from the app's own request codes (0, 1, 2, 10, 201).
     */
    public static final int REQUEST_CODE_PAYMENT = 1001;
}
