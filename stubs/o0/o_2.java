// Stand-in for Play Billing's QueryProductDetailsParams.Product builder: product id in a, type in b.
package o0;

public final class o_2 {
    public String a;
    public String b;

    public o_2(int kind) {
    }
}
