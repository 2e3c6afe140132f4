// Stand-in for Play Billing's ProductDetailsParams builder: the product to buy and its offer token.
package params;

public final class ParamsBuilder {
    public Object product;
    public String offerToken;

    public ParamsBuilder(ParamsMarker marker) {
    }
}
