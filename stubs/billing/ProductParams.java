// Stand-in for Play Billing's ProductDetailsParams: one product of a purchase flow and its offer.
package billing;

import params.ParamsBuilder;

import com.android.billingclient.api.ProductDetails;

public final class ProductParams {
    public final ProductDetails product;
    public final String offerToken;

    public ProductParams(ParamsBuilder builder) {
        product = (ProductDetails) builder.product;
        offerToken = builder.offerToken;
    }
}
