// Stand-in for Play Billing's logged API event: the reason code, the operation and its result.
package com.google.android.gms.internal.play_billing;

public record h2_2(int reason, int operation, int responseCode, String debugMessage) {
}
