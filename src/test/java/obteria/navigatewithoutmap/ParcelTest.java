/*
 * Round-trips a GetServiceRequest through an Android Parcel. The static writer fills the parcel,
 * the position is rewound, and a ParcelCreator built with 19 reads the data back. The test then
 * compares each field the request was built with, checking that the reader used up the whole
 * parcel.
 */
package obteria.navigatewithoutmap;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    @Test
    public void getServiceRequestReadsBackWhatWasWritten() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        GetServiceRequest request = new GetServiceRequest(6, 93, 12451000, "obteria.navigatewithoutmap", null,
                new Scope[]{new Scope(1, "profile"), new Scope(1, "email")}, extras, new Account("a@b.c", "com.google"),
                new Feature[]{new Feature("reviews", 1, 7L)}, new Feature[0], true, 3, false, "tag");
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeGetServiceRequest(request, parcel, 0);
        // Rewinds to the start; without this the read would begin where the writer stopped, at the
        // end of the data.
        parcel.setDataPosition(0);
        GetServiceRequest read = (GetServiceRequest) new ParcelCreator(19).createFromParcel(parcel);

        // The reader must consume exactly the bytes written, so a skipped or doubled field fails
        // here even if the values happen to match.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(6, read.version);
        assertEquals(93, read.serviceId);
        assertEquals(12451000, read.clientVersion);
        assertEquals("obteria.navigatewithoutmap", read.callingPackage);
        // The request was built with a null binder, so the read must give null back.
        assertNull(read.binder);
        assertArrayEquals(request.scopes, read.scopes);
        assertEquals("value", read.extras.getString("key"));
        assertEquals(request.account, read.account);
        assertArrayEquals(request.defaultFeatures, read.defaultFeatures);
        // The empty apiFeatures array must come back as an array of length 0; a null here would
        // fail with an exception instead.
        assertEquals(0, read.apiFeatures.length);
        assertTrue(read.connectionInfoSupported);
        assertEquals(3, read.requestCode);
        assertFalse(read.attributionEnabled);
        assertEquals("tag", read.attributionTag);
    }
}
