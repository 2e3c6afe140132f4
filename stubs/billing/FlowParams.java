// Stand-in for Play Billing's BillingFlowParams: what one purchase flow asks the store for.
package billing;

import com.google.android.gms.internal.play_billing.e_2;

import holders.UpdateParams;

import java.util.ArrayList;

public final class FlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList legacyDetails;
    public boolean offerPersonalized;
    public e_2 productParamsList;
}
