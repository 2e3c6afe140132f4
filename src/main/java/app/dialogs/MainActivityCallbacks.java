/*
 * Receives MainActivity's results. The activity result from the saved-map picker copies the chosen
 * map into the temporary table and files, then redraws it. The billing callbacks handle three
 * things. When setup finishes, they build and submit a product-details query for one in-app
 * product. Purchases go to handlePurchase, and product details are stored in activity.productList.
 * Both the query's failure paths and onProductDetailsResponse write productList.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;

import obteria.navigatewithoutmap.MainActivity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import billing.BillingClientCore;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingOutcomes;

import collect.ListFactory;

public final class MainActivityCallbacks
        implements androidx.activity.result.ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity act) {
        this.activity = act;
    }

    @Override
    public final void onActivityResult(Object result) {
        androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) result;
        // Load the chosen saved map into the temporary table
        if (activityResult.a == Activity.RESULT_OK && activity.isPremium) {
            Intent data = activityResult.b;
            // A missing idAction extra gives -1, so the table name becomes "table-1".
            int mapId = data.getIntExtra("idAction", -1);
            String mapName = data.getStringExtra("nameAction");
            String tableName = "table" + mapId;
            activity.clearMap();
            activity.dbHelper.copyTable(tableName, "table_temp");
            String latFile = tableName + "_latitude.data";
            String lngFile = tableName + "_longitude.data";
            // Coordinate files are copied only when both exist, so a map with just one of them
            // gets neither copied.
            if (activity.fileExists(latFile) && activity.fileExists(lngFile)) {
                activity.saveObject(activity.loadObject(latFile), "table_temp_latitude.data");
                activity.saveObject(activity.loadObject(lngFile), "table_temp_longitude.data");
            }
            activity.drawView.setReadMap(true);
            activity.loadRoute();
            activity.titleTextView.setText(mapName);
            activity.registerLocationListener();
        }
    }

    public final void onBillingSetupFinished(BillingOutcome billingResult) {
        // A response code of 0 is success; any other setup outcome skips the product query and the
        // purchase query.
        if (billingResult.responseCode == 0) {
            boolean isPremiumSubscribed = false;
            queryProducts:
            if (activity.billingClient.isReady()) {
                o0.o_2 productBuilder = new o0.o_2(0);
                productBuilder.a = "navigatewithoutmap_premium";
                productBuilder.b = "inapp";
                List builder = ListFactory.of(new o0.p_2(productBuilder));
                o0.n_2 queryProductDetailsParamsBuilder = new o0.n_2();
                // Both checks pass for the single "inapp" product built here: the list has one
                // entry, and its type fills productType with one value. Only "play_pass_subs"
                // products are left out of the type check.
                if (builder.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productType = new HashSet();
                Iterator it = builder.listIterator(0);
                while (it.hasNext()) {
                    o0.p_2 product = (o0.p_2) it.next();
                    if (!"play_pass_subs".equals(product.b)) {
                        productType.add(product.b);
                    }
                }
                if (productType.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                queryProductDetailsParamsBuilder.a = com.google.android.gms.internal.play_billing.e_2.l(builder);
                o0.n_2 queryProductDetailsParams = new o0.n_2(queryProductDetailsParamsBuilder);
                BillingClientCore billingClient = activity.billingClient;
                // A fresh listener on the same activity receives the query's answer in
                // onProductDetailsResponse.
                MainActivityCallbacks listener = new MainActivityCallbacks(activity);
                BillingOutcome billingResult1;
                ArrayList list;
                // Each of the three paths that do not submit takes one of three outcomes: not
                // connected, product details unsupported, or a submission failure. Each logs an
                // event and yields an empty list.
                if (!billingClient.isReady()) {
                    billingResult1 = BillingOutcomes.notConnected;
                    billingClient.logEvent(BillingEvents.create(2, 7, billingResult1));
                    list = new ArrayList<>();
                } else if (!billingClient.supportsProductDetails) {
                    com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Querying product details is not supported.");
                    billingResult1 = BillingOutcomes.productDetailsUnsupported;
                    billingClient.logEvent(BillingEvents.create(20, 7, billingResult1));
                    list = new ArrayList<>();
                } else {
                    if (billingClient.submit(new o0.q_2(billingClient, queryProductDetailsParams, listener, 0), 30000L, new i.j_2(billingClient, listener, 6), billingClient.executorHandler) != null) {
                        // The query was submitted; the listener receives its result
                        break queryProducts;
                    }
                    billingResult1 = billingClient.submitFailure();
                    billingClient.logEvent(BillingEvents.create(25, 7, billingResult1));
                    list = new ArrayList<>();
                }
                // An empty list replaces productList only if the failure outcome's code is 0.
                if (billingResult1.responseCode == 0)
                    activity.productList = list;
            }
            // isPremiumSubscribed is never changed above, so setPremium receives false on every
            // path before queryPurchases runs.
            activity.setPremium(isPremiumSubscribed);
            activity.queryPurchases();
        }
    }

    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        // Purchases are ignored unless the response code is 0; otherwise each one goes to
        // handlePurchase in list order.
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                activity.handlePurchase(purchase);
            }
        }
    }

    public final void onQueryPurchasesResponse(BillingOutcome billingResult, List purchases) {
        // Queried purchases take the same path as updated ones.
        onPurchasesUpdated(billingResult, purchases);
    }

    /** The answer of the product-details query that onBillingSetupFinished submits. */
    public final void onProductDetailsResponse(BillingOutcome billingResult, List productDetails) {
        if (billingResult.responseCode == 0) {
            activity.productList = productDetails;
        }
    }
}
