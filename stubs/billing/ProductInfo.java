// Stand-in for Play Billing's ProductDetails: one product's details, read from the store's JSON.
package billing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String serializedDocId;
    public final JSONArray subscriptionOffers;
    private final OneTimeOffer oneTimeOffer;

    /** The price and offer token of a one-time product. */
    public static final class OneTimeOffer {
        public final String formattedPrice;
        public final String offerToken;

        /**
         * This reads only the formatted price and the offer token. The library's one-time offer
         * details also carry the price in micros and its currency code.
         */
        OneTimeOffer(JSONObject offer) {
            formattedPrice = offer.optString("formattedPrice");
            offerToken = offer.optString("offerIdToken", null);
        }
    }

    public ProductInfo(String jsonText) throws JSONException {
        json = new JSONObject(jsonText);
        productId = json.optString("productId");
        productType = json.optString("type");
        detailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        subscriptionOffers = json.optJSONArray("subscriptionOfferDetails");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new OneTimeOffer(offer);
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
