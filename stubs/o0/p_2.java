// Stand-in for Play Billing's QueryProductDetailsParams.Product: product id in a, type in b.
package o0;

public final class p_2 {
    public final String a;
    public final String b;

    public p_2(o_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
