// Stand-in for Play Core's ReviewException: the review could not be asked for.
package com.google.android.play.core.review;

public final class ReviewException extends Exception {
    public ReviewException() {
        super("Play Store app is either not installed or not the official version");
    }
}
