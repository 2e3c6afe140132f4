// Stand-in for Play Billing's ProductDetailsParams: one product of a purchase flow and its offer.
package billing;

import params.ParamsBuilder;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    /**
     * No check that a product is set, unlike Play Billing.
     */
    public ProductParams(ParamsBuilder builder) {
        product = (ProductInfo) builder.product;
        offerToken = builder.offerToken;
    }
}
