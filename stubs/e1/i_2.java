// Stand-in for Play Core's ReviewException: the review could not be asked for.
package e1;

public final class i_2 extends Exception {
    public i_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
