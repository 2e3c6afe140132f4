// Stand-in for Google Play services' AuthAccountResult: the result code and intent of an account auth step.
package com.google.android.gms.signin.internal;

import android.content.Intent;

public record AuthAccountResult(int version, int resultCode, Intent intent) {
}
