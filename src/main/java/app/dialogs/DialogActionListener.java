/*
 * Handles a click on a dialog button, choosing the behaviour from an action code fixed at
 * construction. Codes 0 to 2 and unlisted codes cancel the dialog, 4 and 6 open web pages through
 * VIEW intents, and 5 shows a help alert. Code 3 buys the premium product: it finds that entry in
 * the activity's product list, builds and validates purchase parameters, and checks the billing
 * client's readiness and capabilities. It then assembles an extras bundle, submits a buy-intent
 * task and starts the returned intent through a proxy activity. Validation errors are thrown;
 * capability refusals and launch failures are logged as billing events and passed to the client's
 * notifyResult, except a missing update listener, which is only logged.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import billing.BillingClientCore;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BuyIntentTask;
import billing.FlowParams;
import billing.LegacyBuyIntentTask;
import billing.PendingParams;
import billing.ProductInfo;
import billing.ProductParams;

import obteria.navigatewithoutmap.MainActivity;

import collect.ListFactory;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.h2_2;

import helpers.Values;

import holders.UpdateParams;

import params.ParamsBuilder;
import params.ParamsMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One instance serves one button; the dialog and action code are fixed at construction, and
 * onClick reads them on each click.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branches in onClick; any other value takes the default branch
     * and cancels the dialog.
     */
    public final int action;
    /**
     * Provides the product list and billing client for code 3, and the context for starting
     * activities and building the help alert.
     */
    public final obteria.navigatewithoutmap.MainActivity activity;
    public final Dialog dialog;

    public DialogActionListener(obteria.navigatewithoutmap.MainActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // cancel, unlike dismiss, also runs any cancel listener set on the dialog; codes 0 to
            // 2 behave exactly like the default branch.
            case 0 -> dialog.cancel();
            case 1 -> dialog.cancel();
            case 2 -> dialog.cancel();
            case 3 -> {
                // The dialog is closed before the purchase is attempted, so it is gone whatever
                // the outcome, including when no premium product is found.
                dialog.dismiss();
                MainActivity mainActivity = activity;
                // Only the entry whose productId is navigatewithoutmap_premium is used; the break
                // at the loop's end stops after the first match, and if none matches the click has
                // no further effect.
                for (ProductInfo productDetails : (List<ProductInfo>) mainActivity.productList) {
                    if (!"navigatewithoutmap_premium".equals(productDetails.productId)) {
                        continue;
                    }
                    ParamsBuilder builder = new ParamsBuilder((ParamsMarker) null);
                    builder.product = productDetails;
                    // The offer token comes only from a one-time offer; a product without one
                    // leaves offerToken null.
                    if (productDetails.getOneTimeOffer() != null) {
                        String str = productDetails.getOneTimeOffer().offerToken;
                        if (str != null) {
                            builder.offerToken = str;
                        }
                    }
                    // Builder rules: a product is required, and a product with subscriptionOffers
                    // must also have an offer token, so a subscription product lacking a one-time
                    // offer token throws NullPointerException here, before the try block below.
                    if (builder.product == null) {
                        throw new NullPointerException(
                                "ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (((ProductInfo) builder.product).subscriptionOffers != null && builder.offerToken == null) {
                        throw new NullPointerException(
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // ProductParams is built from the builder and wrapped in a mutable list; the
                    // checks below apply to every element of that list.
                    ArrayList paramsList = new ArrayList(ListFactory.of(new ProductParams(builder)));
                    boolean hasParams = !paramsList.isEmpty();
                    if (!hasParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    ProductParams firstParams = (ProductParams) paramsList.get(0);
                    // Each entry must be non-null, and every entry after the first must share the
                    // first entry's productType unless its own type is play_pass_subs; for
                    // example, a first entry of type subs followed by an entry of any other type
                    // except play_pass_subs throws.
                    for (int i = 0; i < paramsList.size(); i++) {
                        ProductParams currentParams = (ProductParams) paramsList.get(i);
                        if (currentParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i != 0) {
                            ProductInfo product = currentParams.product;
                            if (!product.productType.equals(firstParams.product.productType)
                                    && !product.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // Package names are compared against the first entry's JSON packageName; the
                    // comparison is skipped for a pair when either the first or the current entry
                    // is play_pass_subs.
                    String optString = firstParams.product.json.optString("packageName");
                    for (ProductParams currentParams : (ArrayList<ProductParams>) paramsList) {
                        if (!firstParams.product.productType.equals("play_pass_subs")
                                && !currentParams.product.productType.equals("play_pass_subs")
                                && !optString.equals(currentParams.product.json.optString("packageName"))) {
                            throw new IllegalArgumentException(
                                    "All products must have the same package name.");
                        }
                    }
                    // Flow parameters carry no account id, profile id or personalization;
                    // packageNameSet is true only when the first entry's JSON packageName is
                    // non-empty, and it later counts as an extra parameter.
                    FlowParams flowParams = new FlowParams();
                    flowParams.packageNameSet = hasParams
                            && !((ProductParams) paramsList.get(0)).product.json.optString("packageName").isEmpty();
                    flowParams.accountId = null;
                    flowParams.profileId = null;
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransaction) {
                        throw new IllegalArgumentException(
                                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // UpdateParams stays at its defaults, with no purchase token, mode 0 and no
                    // transaction id, so the proration, replacement and external-transaction keys
                    // are left out of the bundle below.
                    UpdateParams updateParams = new UpdateParams(0);
                    updateParams.purchaseToken = null;
                    updateParams.mode = 0;
                    updateParams.transactionId = null;
                    flowParams.updateParams = updateParams;
                    // The multi-item check and the legacy bundle branch below only act when
                    // legacyDetails holds items.
                    flowParams.legacyDetails = new ArrayList<>();
                    flowParams.offerPersonalized = false;
                    flowParams.productParamsList = com.google.android.gms.internal.play_billing.e_2.l(paramsList);
                    BillingClientCore client = mainActivity.billingClient;
                    // A purchase is only attempted when the client has an update receiver with a
                    // listener; otherwise the attempt is logged with noListener and notifyResult
                    // is not called.
                    if (client.updateReceiver != null && client.updateReceiver.listener != null) {
                        BillingOutcome result;
                        h2_2 event;
                        // Every branch of this chain that does not return sets both result and
                        // event, which the shared tail logs and passes to notifyResult; a client
                        // that is not ready stops here with notConnected.
                        if (!client.isReady()) {
                            result = BillingOutcomes.notConnected;
                            event = BillingEvents.create(2, 2, result);
                        } else {
                            ArrayList legacyList = new ArrayList();
                            legacyList.addAll(flowParams.legacyDetails);
                            com.google.android.gms.internal.play_billing.e_2 productParamsList = flowParams.productParamsList;
                            Iterator legacyIterator = legacyList.iterator();
                            Values.consume(legacyIterator.hasNext() ? legacyIterator.next() : null);
                            // launchParams is the first entry of productParamsList; its product id
                            // and type are what the buy-intent task receives and what the
                            // subscription check tests.
                            Iterator paramsIterator = productParamsList.iterator();
                            ProductParams launchParams = (ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                            ProductInfo launchProduct = launchParams.product;
                            String productId = launchProduct.productId;
                            String productType = launchProduct.productType;
                            // A subs product is refused with subscriptionsUnsupported when the
                            // client lacks subscription support.
                            if (productType.equals("subs") && !client.supportsSubscriptions) {
                                com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                result = BillingOutcomes.subscriptionsUnsupported;
                                event = BillingEvents.create(9, 2, result);
                            } else {
                                // hasExtraParams is true when any optional field differs from its
                                // default; with the values set above only packageNameSet can make
                                // it true, so a product whose JSON packageName is non-empty needs
                                // supportsExtraParams.
                                boolean hasExtraParams = (flowParams.accountId == null && flowParams.profileId == null
                                        && flowParams.updateParams.transactionId == null && flowParams.updateParams.mode == 0
                                        && !flowParams.packageNameSet && !flowParams.offerPersonalized) ? false : true;
                                if (hasExtraParams && !client.supportsExtraParams) {
                                    com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    result = BillingOutcomes.extraParamsUnsupported;
                                    event = BillingEvents.create(18, 2, result);
                                } else if (legacyList.size() > 1 && !client.supportsMultiItem) {
                                    com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = BillingOutcomes.multiItemUnsupported;
                                    event = BillingEvents.create(19, 2, result);
                                } else if (productParamsList.isEmpty() || client.supportsProductDetails) {
                                    int errorCode;
                                    // Leaving this block by break reports errorCode and result; success returns early.
                                    launch: {
                                        Activity launchingActivity;
                                        Future future;
                                        int failureCode;
                                        // A client with extra-params support gets a BuyIntentTask
                                        // carrying a full extras bundle; otherwise a
                                        // LegacyBuyIntentTask gets only the product id and type.
                                        // failureCode records which path ran, for logging a failed
                                        // response.
                                        if (client.supportsExtraParams) {
                                            // Capabilities and pending-purchase settings are read
                                            // into locals once, then used only to decide which
                                            // keys go into the bundle.
                                            boolean pendingPurchases = client.supportsPendingPurchases;
                                            boolean subscriptionPending = client.supportsSubscriptionPending;
                                            PendingParams pendingParams = client.pendingParams;
                                            boolean pendingOneTime = pendingParams.enableOneTimeProducts;
                                            boolean pendingSubscriptions = pendingParams.enableSubscriptions;
                                            boolean alternativeBilling = client.alternativeBillingEnabled;
                                            String libraryVersion = client.libraryVersion;
                                            Bundle bundle = new Bundle();
                                            // The library version key is always present; every
                                            // other key below is written only when its value is
                                            // set or its feature is on.
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            int prorationMode = flowParams.updateParams.mode;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                bundle.putString("accountId", flowParams.accountId);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                            }
                                            if (flowParams.offerPersonalized) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList((String) null)));
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.updateParams.purchaseToken)) {
                                                bundle.putString("oldSkuPurchaseToken", (String) flowParams.updateParams.purchaseToken);
                                            }
                                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                                bundle.putString("oldSkuPurchaseId", (String) null);
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.updateParams.transactionId)) {
                                                bundle.putString("originalExternalTransactionId", (String) flowParams.updateParams.transactionId);
                                            }
                                            if (!TextUtils.isEmpty((String) null)) {
                                                bundle.putString("paymentsPurchaseParams", (String) null);
                                            }
                                            // Pending purchases are enabled per product category
                                            // only when both the client capability and the
                                            // matching PendingParams flag are true; for example,
                                            // supportsPendingPurchases true with
                                            // enableOneTimeProducts false adds nothing.
                                            if (pendingPurchases && pendingOneTime) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (subscriptionPending && pendingSubscriptions) {
                                                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            if (!legacyList.isEmpty()) {
                                                ArrayList<String> legacyTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator legacyItems = legacyList.iterator();
                                                if (legacyItems.hasNext()) {
                                                    Values.consume(legacyItems.next());
                                                    throw null;
                                                }
                                                if (!legacyTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", legacyTokens);
                                                }
                                                if (legacyList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(legacyList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(legacyList.size() - 1);
                                                    if (1 < legacyList.size()) {
                                                        Values.consume(legacyList.get(1));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                                launchingActivity = mainActivity;
                                            } else {
                                                // Builds parallel lists over every product entry: an
                                                // offer token for each entry, null included, details
                                                // tokens and serialized doc ids only when non-empty,
                                                // and the id and type of each entry after the first
                                                // as additional SKUs.
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> detailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                launchingActivity = mainActivity;
                                                for (int i = 0; i < productParamsList.size(); i++) {
                                                    ProductParams itemParams = (ProductParams) productParamsList.get(i);
                                                    ProductInfo itemProduct = itemParams.product;
                                                    if (!itemProduct.detailsToken.isEmpty()) {
                                                        detailsTokens.add(itemProduct.detailsToken);
                                                    }
                                                    offerTokens.add(itemParams.offerToken);
                                                    if (!TextUtils.isEmpty(itemProduct.serializedDocId)) {
                                                        serializedDocIds.add(itemProduct.serializedDocId);
                                                    }
                                                    // With a single entry, i never exceeds 0, so
                                                    // additionalSkus stays empty and its keys are
                                                    // omitted.
                                                    if (i > 0) {
                                                        additionalSkus.add(((ProductParams) productParamsList.get(i)).product.productId);
                                                        additionalSkuTypes.add(((ProductParams) productParamsList.get(i)).product.productType);
                                                    }
                                                }
                                                // This key is always written on this path, so the
                                                // offer-token capability check below applies to
                                                // every product-details launch.
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!detailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // A client without offer-token support stops with
                                            // offerTokensUnsupported before any task is submitted.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                                                result = BillingOutcomes.offerTokensUnsupported;
                                                errorCode = 21;
                                                break launch;
                                            }
                                            int hasPackageName;
                                            // hasPackageName records whether skuPackageName was
                                            // written; it feeds the API level choice below.
                                            if (!TextUtils.isEmpty(launchParams.product.json.optString("packageName"))) {
                                                bundle.putString("skuPackageName", launchParams.product.json.optString("packageName"));
                                                hasPackageName = 1;
                                            } else {
                                                hasPackageName = 0;
                                            }
                                            if (!TextUtils.isEmpty((String) null)) {
                                                bundle.putString("accountName", (String) null);
                                            }
                                            // The launching activity's own intent may carry a
                                            // PROXY_PACKAGE extra; its name and installed
                                            // versionName are forwarded, with placeholder text
                                            // when the package manager cannot find it. A null
                                            // intent is only logged and the launch continues.
                                            Intent intent = launchingActivity.getIntent();
                                            if (intent == null) {
                                                com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // apiVersion takes the first level whose condition
                                            // holds: 17 when product details are supported and
                                            // entries exist, then 15 for package-name support with
                                            // skuPackageName set, then 9 with pending-purchase
                                            // support, else 6. For example, a client supporting
                                            // product details with one entry gets 17.
                                            int apiVersion = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                                                    : client.supportsPackageName && hasPackageName != 0 ? 15
                                                    : client.supportsPendingPurchases ? 9 : 6;
                                            // 5000L is passed to submit along with the executor
                                            // handler, and the get below separately waits at most
                                            // 5000 ms for the bundle.
                                            future = client.submit(new BuyIntentTask(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.executorHandler);
                                            failureCode = 78;
                                        } else {
                                            launchingActivity = mainActivity;
                                            future = client.submit(new LegacyBuyIntentTask(client, productId, productType, 2), 5000L, null, client.executorHandler);
                                            failureCode = 80;
                                        }
                                        try {
                                            BillingOutcome outcome;
                                            // A null future is reported as notConnected and ends
                                            // the click, skipping the shared tail.
                                            if (future == null) {
                                                outcome = BillingOutcomes.notConnected;
                                                client.logEvent(BillingEvents.create(25, 2, outcome));
                                                client.notifyResult(outcome);
                                                return;
                                            }
                                            // get blocks the thread running onClick until the
                                            // bundle arrives, the wait times out or the task
                                            // fails; timeout and cancellation are caught
                                            // separately below.
                                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = com.google.android.gms.internal.play_billing.r_2.a("BillingClient", buyBundle);
                                            String debugMessage = com.google.android.gms.internal.play_billing.r_2.c("BillingClient", buyBundle);
                                            // A nonzero responseCode ends the flow with an outcome
                                            // built from that code and debugMessage; the event
                                            // uses 23 when a bundle came back, else this path's
                                            // failureCode.
                                            if (responseCode != 0) {
                                                com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                outcome = BillingOutcomes.of(responseCode, debugMessage);
                                                client.logEvent(BillingEvents.create(buyBundle != null ? 23 : failureCode, 2, outcome));
                                                client.notifyResult(outcome);
                                                return;
                                            }
                                            // On success the PendingIntent stored under BUY_INTENT
                                            // is handed to ProxyBillingActivity, which the
                                            // launching activity starts; this method reports no
                                            // result on that path.
                                            Intent buyIntent = new Intent(launchingActivity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                            launchingActivity.startActivity(buyIntent);
                                        } catch (TimeoutException | CancellationException e) {
                                            com.google.android.gms.internal.play_billing.r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            result = BillingOutcomes.timedOut;
                                            errorCode = 4;
                                            break launch;
                                        } catch (Exception e2) {
                                            com.google.android.gms.internal.play_billing.r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                            result = BillingOutcomes.notConnected;
                                            errorCode = 5;
                                            break launch;
                                        }
                                        BillingOutcome ok = BillingOutcomes.ok;
                                        return;
                                    }
                                    // Reached only by break launch, after errorCode and result
                                    // were set together.
                                    event = BillingEvents.create(errorCode, 2, result);
                                } else {
                                    com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    result = BillingOutcomes.productDetailsUnsupported;
                                    event = BillingEvents.create(20, 2, result);
                                }
                            }
                        }
                        // Shared tail for every refusal and launch failure that did not return
                        // earlier.
                        client.logEvent(event);
                        client.notifyResult(result);
                    } else {
                        client.logEvent(BillingEvents.create(12, 2, BillingOutcomes.noListener));
                    }
                    // Stops the product scan after the first premium entry, whatever the outcome.
                    break;
                }
            }
            case 4 -> {
                // Opens this app's store details page, built from the application package name,
                // with a VIEW intent; if starting it throws, for example when no app handles the
                // link, the stack trace is printed and nothing else happens.
                dialog.dismiss();
                Context context = activity;
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + context.getApplicationContext().getPackageName())
                );
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 5 -> {
                dialog.dismiss();
                // Replaces the closed dialog with a cancelable help alert whose OK button is
                // handled by a DialogClickListener built with code 2 and this listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Help");
                builder.setMessage("This app helps you create a custom map of your neighborhood and navigate without the need for internet connection or any pre-downloaded map. This app is particularly useful for anybody who has a poor sense of direction, or who can not read maps with so many uninteresting street names and directions. Let's assume you have just moved into a new home and you don't want to get lost when traveling around. This app helps you find your way back home easily. Another practical use of this app is to find where you have parked your car, find your favorite restaurant, store, hotel, or a particular building in a neighborhood.\nWhat the app does is that it tracks you and draws your route constantly. You can drop a pin on any location that you are interested in. You can give the pin a name and assign it an icon using a variety of image options. In this way, you will have a clear view of the region you are interested in. You can follow the route to take you back to the departing point. You can save the created map. The next time you can open it and follow the route to take you to the location pins.\nIf the internet connection is available too, then tapping the current location will show you the street address and the address is also saved with the location pins.\nIn order to delete or rename a saved map, tap and hold the desired row in your map book and select the appropriate action. The premium version enables the save and open features.");
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogClickListener(2, this));
                builder.show();
            }
            case 6 -> {
                // Opens the policy page with a VIEW intent, with the same catch-and-print handling
                // as code 4.
                dialog.dismiss();
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://maker.example/PolicyFiles/policy_create_own_map.html")
                );
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> dialog.cancel();
        }
    }
}
