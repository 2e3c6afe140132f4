/*
 * Tests the settings dialog's buttons. Rate opens the store page, policy opens the privacy page,
 * help shows a Help alert, and the purchase button is hidden once premium is bought. A second test
 * feeds in a product list with a one-time offer. It then checks that tapping purchase with no
 * store, or an OK update carrying a purchase with purchaseState 4, both leave isPremium false.
 */
package obteria.navigatewithoutmap;

import static obteria.navigatewithoutmap.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import billing.BillingOutcomes;
import billing.ProductInfo;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens a fresh settings dialog and returns it through Driver.dialog(). The first test calls
     * this again before each button it presses.
     */
    private static Dialog openSettings(MainActivity activity) {
        activity.findViewById(R.id.settings_button).performClick();
        return dialog();
    }

    @Test
    public void settingsOpenRatingPolicyAndHelpAndHidePurchaseForPremium() throws Exception {
        grantLocation();
        MainActivity activity = launch().get();
        Dialog settings = openSettings(activity);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.remove_ads_button).getVisibility());

        click(settings, R.id.rate_app_button);
        // getNextStartedActivity takes recorded intents off the queue in order, so each check sees
        // only the intent its own click started.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=obteria.navigatewithoutmap", rate.getDataString());

        click(openSettings(activity), R.id.policy_button);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().endsWith("policy_create_own_map.html"));

        click(openSettings(activity), R.id.help_button);
        assertEquals("Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        buyPremium(activity);
        assertTrue(activity.isPremium);
        assertEquals(View.GONE, openSettings(activity).findViewById(R.id.remove_ads_button).getVisibility());
    }

    @Test
    public void purchaseWithoutAStoreAndPendingPurchasesLeaveTheAppUnpaid() throws Exception {
        grantLocation();
        MainActivity activity = launch().get();
        // A product whose one-time offer is priced $2.99 gives the purchase button two lines: its
        // label, then the price.
        activity.productList = List.of(new ProductInfo("{\"productId\":\"navigatewithoutmap_premium\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$2.99\",\"offerIdToken\":\"offer-1\"}}"));
        Dialog settings = openSettings(activity);
        Button purchase = settings.findViewById(R.id.remove_ads_button);
        assertEquals("Purchase Premium\n$2.99", purchase.getText().toString());
        // The click closes the dialog. The billing stub's buy-intent task answers billing
        // unavailable, so no buy screen is started.
        click(settings, R.id.remove_ads_button);
        assertFalse(settings.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isPremium);

        activity.onPurchasesUpdated(BillingOutcomes.ok,
                List.of(new Purchase("{\"productId\":\"navigatewithoutmap_premium\",\"purchaseState\":4}")));
        assertFalse(activity.isPremium);
    }
}
