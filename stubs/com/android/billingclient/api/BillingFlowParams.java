// Stand-in for Play Billing's BillingFlowParams: what one purchase flow asks the store for.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

import holders.UpdateParams;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList legacyDetails;
    public boolean offerPersonalized;
    public ImmutableList productParamsList;
}
