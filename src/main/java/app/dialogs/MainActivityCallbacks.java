package app.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import obteria.navigatewithoutmap.DeferredTask;
import obteria.navigatewithoutmap.MainActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import billing.BillingClientCore;
import billing.BillingEvents;
import com.android.billingclient.api.BillingResult;
import billing.BillingOutcomes;
import billing.ServiceTask;

import collect.ListFactory;

/**
 * Receives activity results plus billing setup and purchase updates for MainActivity; each
 * instance only forwards to the activity it was built with.
 */
public final class MainActivityCallbacks
        implements androidx.activity.result.ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity act) {
        this.activity = act;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Load the chosen saved map into the temporary table
        if (activityResult.resultCode == Activity.RESULT_OK && activity.isPremium) {
            Intent data = activityResult.data;
            // A missing id gives -1, so the source table name becomes "table-1".
            int mapId = data.getIntExtra("idAction", -1);
            String mapName = data.getStringExtra("nameAction");
            String tableName = "table" + mapId;
            // The current map is cleared before copying, so the temp table holds only the chosen
            // map.
            activity.clearMap();
            activity.dbHelper.copyTable(tableName, "table_temp");
            String latFile = tableName + "_latitude.data";
            String lngFile = tableName + "_longitude.data";
            // Coordinate files are copied only when both exist; with either missing, the old temp
            // coordinate files stay as they are.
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

    /**
     * Runs only when setup reports response code 0; any other code leaves the premium flag and
     * purchases untouched.
     */
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            boolean isPremiumSubscribed = false;
            // Breaking out of this label skips the product list update but still reaches
            // setPremium and queryPurchases.
            queryProducts:
            if (activity.billingClient.isReady()) {
                QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                productBuilder.productId = "navigatewithoutmap_premium";
                productBuilder.productType = "inapp";
                List productList = ListFactory.of(new QueryProductDetailsParams.Product(productBuilder));
                QueryProductDetailsParams queryProductDetailsParamsBuilder = new QueryProductDetailsParams();
                // The list holds one product here, so this check and the type check below cannot
                // fail.
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productType = new HashSet();
                Iterator it = productList.listIterator(0);
                while (it.hasNext()) {
                    QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it.next();
                    // play_pass_subs items are left out of the product type check.
                    if (!"play_pass_subs".equals(product.productType)) {
                        productType.add(product.productType);
                    }
                }
                if (productType.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                queryProductDetailsParamsBuilder.productList = ImmutableList.copyOf(productList);
                QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryProductDetailsParamsBuilder);
                BillingClientCore billingClient = activity.billingClient;
                MainActivityCallbacks listener = new MainActivityCallbacks(activity);
                BillingResult billingResult1;
                ArrayList list;
                if (!billingClient.isReady()) {
                    billingResult1 = BillingOutcomes.notConnected;
                    billingClient.logEvent(BillingEvents.create(2, 7, billingResult1));
                    list = new ArrayList<>();
                } else if (!billingClient.supportsProductDetails) {
                    BillingHelper.logWarn("BillingClient", "Querying product details is not supported.");
                    billingResult1 = BillingOutcomes.productDetailsUnsupported;
                    billingClient.logEvent(BillingEvents.create(20, 7, billingResult1));
                    list = new ArrayList<>();
                } else {
                    // A non-null return means the query was scheduled with a 30000 ms timeout, and
                    // the listener gets its result later.
                    if (billingClient.submit(new ServiceTask(billingClient, queryProductDetailsParams, listener, 0), 30000L, new DeferredTask(billingClient, listener, 6), billingClient.executorHandler) != null) {
                        // The query was submitted; the listener receives its result
                        break queryProducts;
                    }
                    billingResult1 = billingClient.submitFailure();
                    billingClient.logEvent(BillingEvents.create(25, 7, billingResult1));
                    list = new ArrayList<>();
                }
                // On each failure path the list is empty and the result code is nonzero, so
                // productList keeps its old value.
                if (billingResult1.responseCode == 0)
                    activity.productList = list;
            }
            // Premium is always reset to false here; queryPurchases is what can set it again.
            activity.setPremium(isPremiumSubscribed);
            activity.queryPurchases();
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                activity.handlePurchase(purchase);
            }
        }
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }

    /** The answer of the product-details query that onBillingSetupFinished submits. */
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        if (billingResult.responseCode == 0) {
            activity.productList = productDetails;
        }
    }
}
