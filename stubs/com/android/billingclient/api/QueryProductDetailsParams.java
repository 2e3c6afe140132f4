// Stand-in for Play Billing's QueryProductDetailsParams and its builder: the products to query,
// each with its product id and type.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

public final class QueryProductDetailsParams {
    public ImmutableList productList;

    public QueryProductDetailsParams() {
    }

    public QueryProductDetailsParams(QueryProductDetailsParams builder) {
        productList = builder.productList;
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Builder() {
            }
        }
    }
}
