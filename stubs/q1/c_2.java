// Stand-in for Play Core's TaskCompletionSource: the task in a, completed by its owner.
package q1;

public final class c_2 {
    public final g_2 a = new g_2();
}
