/*
 * Rebuilds many different parcelable types through one Parcelable.Creator, with the int given to
 * the constructor choosing which type both createFromParcel and newArray produce. Types 0 to 8
 * pass the parcel to a constructor of the chosen class. Types 9 to 25 decode a layout of tagged
 * fields in a read loop written out in full here. Every other value reads a PendingIntent followed
 * by an int. The static writeGetServiceRequest writes the same field ids that type 19 reads back,
 * so the two must change together. The only state is the fixed type, set once in the constructor
 * and read on every call.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.k0;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionInfo;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.GrantedScopesResult;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoImpl;

import view.ViewSavedState;

import widget.WidgetSavedState;

import java.util.ArrayList;

/**
 * Each instance is tied to one type for its whole life, and both creator methods switch on that
 * same value. A new kind therefore needs a matching case in both switches at the same number.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switches. Values 0 to 25 pick a named class; any other value,
     * negative ones included, reaches the default branch of each switch.
     */
    public final int type;

    /**
     * Writes a GetServiceRequest as a tagged record whose field ids match case 19 of
     * createFromParcel one for one. The ids run in ascending order from 1 to 15, and id 9 is never
     * written. The value p0 returns for the outer record is kept in start and handed back to y0
     * only after the last field, so every field write stays between those two calls. The flags
     * argument is passed only to the scope, account and feature writes.
     */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // 20293 marks the start of an object header
        int start = h0_2.p0(parcel, 20293);
        // Ids 1 to 3 carry the three int fields. The reader picks fields by id rather than by
        // position, so the ids passed here matter, not the order of these lines.
        h0_2.k0(parcel, 1, request.version);
        h0_2.k0(parcel, 2, request.serviceId);
        h0_2.k0(parcel, 3, request.clientVersion);
        // The calling package goes out at id 4, and the attribution tag at id 15 uses the same
        // call. Case 19 reads both back through u into String locals.
        h0_2.m0(parcel, 4, request.callingPackage);
        // The binder gets its own p0/y0 pair around a raw writeStrongBinder. When it is null,
        // nothing at all is written for id 5, and case 19 then keeps its null default.
        IBinder binder = request.binder;
        if (binder != null) {
            // sectionStart holds what p0 returned for id 5 and is handed to y0 right after the
            // binder. This inner pair is opened and closed inside the outer pair that start
            // belongs to.
            int sectionStart = h0_2.p0(parcel, 5);
            parcel.writeStrongBinder(binder);
            h0_2.y0(parcel, sectionStart);
        }
        h0_2.n0(parcel, 6, request.scopes, flags);
        // Same pattern for the extras under id 7. When extras is null the section is skipped, and
        // the reader keeps its own new empty Bundle. A null here therefore comes back as an empty
        // Bundle, not as null.
        Bundle bundle = request.extras;
        if (bundle != null) {
            int sectionStart = h0_2.p0(parcel, 7);
            parcel.writeBundle(bundle);
            h0_2.y0(parcel, sectionStart);
        }
        // The account goes at id 8, and the two feature arrays follow at ids 10 and 11. On the
        // reading side, an id 9 that appears is routed to the default branch.
        h0_2.l0(parcel, 8, request.account, flags);
        h0_2.n0(parcel, 10, request.defaultFeatures, flags);
        h0_2.n0(parcel, 11, request.apiFeatures, flags);
        // The booleans sit at ids 12 and 14, with the int request code between them at 13. Case 19
        // reads the booleans with Q and the int with R.
        h0_2.j0(parcel, 12, request.connectionInfoSupported);
        h0_2.k0(parcel, 13, request.requestCode);
        h0_2.j0(parcel, 14, request.attributionEnabled);
        h0_2.m0(parcel, 15, request.attributionTag);
        // Closes the outer pair with the value the first p0 call returned. It comes after every
        // field write, including the inner pairs for ids 5 and 7, which are already closed by this
        // point.
        h0_2.y0(parcel, start);
    }

    /**
     * Dispatches on type and returns a new object built from the parcel's current position. For
     * types 9 to 25, the parcel is read as a run of headers, each followed by its field, until
     * dataPosition reaches the end value g0 returns. Fields may arrive in any order. A repeated id
     * overwrites the earlier value, and a field that never arrives keeps the default set before
     * the loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns, so no case falls through to the next one.
        switch (type) {
            // Types 0 to 8 do no reading of their own. The parcel goes straight to a constructor
            // of the chosen class, and all reading is left to that constructor.
            case 0: return new b_2(parcel);
            case 1: return new IntentSenderRequest(parcel);
            case 2: return new WidgetSavedState(parcel);
            case 3: return new ViewSavedState(parcel);
            case 4: return new androidx.fragment.app.b_2(parcel);
            case 5: return new c0_2(parcel);
            case 6: return new g0_2(parcel);
            case 7: return new k0(parcel);
            case 8: {
                return new ParcelImpl(parcel);
            }
            case 9: {
                // end bounds the loop below. If dataPosition is already at or past end, no header
                // is read and the constructor gets only the defaults: versionCode 0,
                // expirationTime 0 and every reference null.
                int end = h0_2.g0(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                long expirationTime = 0L;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                while (parcel.dataPosition() < end) {
                    // The whole int header is kept and passed to each helper call, while only its
                    // low 16 bits choose the case.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned value. A header of
                    // 0x00200004 selects case 4 just as 0x00000004 does, and the upper bits still
                    // reach the helpers through header.
                    switch ((char) header) {
                        case 1: {
                            versionCode = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            id = h0_2.u(parcel, header);
                            break;
                        }
                        case 3: {
                            idToken = h0_2.u(parcel, header);
                            break;
                        }
                        case 4: {
                            email = h0_2.u(parcel, header);
                            break;
                        }
                        case 5: {
                            displayName = h0_2.u(parcel, header);
                            break;
                        }
                        case 6: {
                            // t takes the creator of the nested type, and its result is cast to
                            // that same type. The creator passed and the cast target must name the
                            // same class in every such call.
                            photoUrl = (Uri) h0_2.t(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            serverAuthCode = h0_2.u(parcel, header);
                            break;
                        }
                        case 8: {
                            // z0 gets the header and 8, the number of bytes readLong consumes
                            // next. Long fields have no single-call helper in this loop, so each
                            // one pairs z0 with a direct readLong.
                            h0_2.z0(parcel, header, 8);
                            expirationTime = parcel.readLong();
                            break;
                        }
                        case 9: {
                            obfuscatedIdentifier = h0_2.u(parcel, header);
                            break;
                        }
                        case 10: {
                            // The value S returns is used as the byte length of the list section,
                            // and the position just after that call is saved as the section start.
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero length stores null and reads nothing. It also replaces any
                            // list an earlier id 10 had set, because duplicates overwrite.
                            if (size == 0) {
                                grantedScopes = null;
                                break;
                            }
                            grantedScopes = parcel.createTypedArrayList(Scope.CREATOR);
                            // The cursor moves to the saved start plus the length rather than
                            // staying where createTypedArrayList stopped, so the next header is
                            // read from the section's end. With a start of 100 and a length of 24,
                            // the cursor lands on 124.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11: {
                            givenName = h0_2.u(parcel, header);
                            break;
                        }
                        case 12: {
                            familyName = h0_2.u(parcel, header);
                            break;
                        }
                        default: {
                            // Ids with no case here are passed with their header to c0 and stored
                            // in no local, so unknown fields leave the result unchanged.
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                // w gets the same end value once the loop exits, and only then is the object
                // constructed.
                h0_2.w(parcel, end);
                // Any field that never appeared stays at its default. For example, an account
                // without ids 8 and 10 gets expirationTime 0 and a null grantedScopes.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
                        expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            // Scope uses the same loop with only two ids: the int at 1 and the string at 2. Both
            // default to 0 and null.
            case 10: {
                int end = h0_2.g0(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            scopeUri = h0_2.u(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new Scope(version, scopeUri);
            }
            // Status decodes its PendingIntent and ConnectionResult through t with each type's own
            // CREATOR, so this loop never reads those nested objects' fields itself.
            case 11: {
                int end = h0_2.g0(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            statusCode = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            message = h0_2.u(parcel, header);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) h0_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            connectionResult = (ConnectionResult) h0_2.t(parcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new Status(statusCode, message, pendingIntent, connectionResult);
            }
            // TelemetryData's id 2 is a MethodInvocation list read with the same length rule as
            // the scope list. An absent id 2 and a zero-length id 2 both give null, not an empty
            // list.
            case 12: {
                int end = h0_2.g0(parcel);
                int version = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                invocations = null;
                                break;
                            }
                            invocations = parcel.createTypedArrayList(MethodInvocation.CREATOR);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new TelemetryData(version, invocations);
            }
            // MethodInvocation has nine fields. Its two longs at ids 4 and 5 are read with the
            // z0/readLong pairing shown for the account's expiration time.
            case 13: {
                int end = h0_2.g0(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                long startTime = 0L;
                long endTime = 0L;
                String firstText = null;
                String secondText = null;
                int fourth = 0;
                // fifth starts at -1, while the other ints start at 0, so a parcel without id 9
                // gives -1 here.
                int fifth = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            first = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            second = h0_2.R(parcel, header);
                            break;
                        }
                        case 3: {
                            third = h0_2.R(parcel, header);
                            break;
                        }
                        case 4: {
                            h0_2.z0(parcel, header, 8);
                            startTime = parcel.readLong();
                            break;
                        }
                        case 5: {
                            h0_2.z0(parcel, header, 8);
                            endTime = parcel.readLong();
                            break;
                        }
                        case 6: {
                            firstText = h0_2.u(parcel, header);
                            break;
                        }
                        case 7: {
                            secondText = h0_2.u(parcel, header);
                            break;
                        }
                        case 8: {
                            fourth = h0_2.R(parcel, header);
                            break;
                        }
                        case 9: {
                            fifth = h0_2.R(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new MethodInvocation(first, second, third, startTime, endTime, firstText, secondText, fourth, fifth);
            }
            // ResolveAccountRequest nests a GoogleSignInAccount at id 4. That account is built by
            // GoogleSignInAccount.CREATOR through t, not by this loop.
            case 14: {
                int end = h0_2.g0(parcel);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            account = (Account) h0_2.t(parcel, header, Account.CREATOR);
                            break;
                        }
                        case 3: {
                            sessionId = h0_2.R(parcel, header);
                            break;
                        }
                        case 4: {
                            signInAccount = (GoogleSignInAccount) h0_2.t(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new ResolveAccountRequest(version, account, sessionId, signInAccount);
            }
            case 15: {
                int end = h0_2.g0(parcel);
                int version = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            // The binder section follows the same length rule as the lists. Zero
                            // gives null; otherwise readStrongBinder runs and the cursor jumps to
                            // start plus length, so the whole section is stepped over even if the
                            // binder took fewer bytes.
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                break;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 3: {
                            connectionResult = (ConnectionResult) h0_2.t(parcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        case 4: {
                            // Q's result is a boolean. Ids 4 and 5 become the two flags passed
                            // last to the constructor, each false when absent.
                            firstFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        case 5: {
                            secondFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new ResolveAccountResponse(version, binder, connectionResult, firstFlag, secondFlag);
            }
            // RootTelemetryConfiguration has five scalar fields. Any missing one stays 0 or false.
            case 16: {
                int end = h0_2.g0(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            firstFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        case 3: {
                            secondFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        case 4: {
                            firstValue = h0_2.R(parcel, header);
                            break;
                        }
                        case 5: {
                            secondValue = h0_2.R(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new RootTelemetryConfiguration(version, firstFlag, secondFlag, firstValue, secondValue);
            }
            // ConnectionInfo's bundle starts as null, unlike case 19's empty Bundle. Here an
            // absent id 1 and a zero-length id 1 both give null.
            case 17: {
                int end = h0_2.g0(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int value = 0;
                ConnectionTelemetryConfiguration telemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                bundle = null;
                                break;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 2: {
                            // v's result is cast to Feature[], which is the same call the feature
                            // arrays of case 19 use. An absent id 2 leaves features null.
                            features = (Feature[]) h0_2.v(parcel, header, Feature.CREATOR);
                            break;
                        }
                        case 3: {
                            value = h0_2.R(parcel, header);
                            break;
                        }
                        case 4: {
                            telemetryConfiguration = (ConnectionTelemetryConfiguration) h0_2.t(parcel, header,
                                    ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new ConnectionInfo(bundle, features, value, telemetryConfiguration);
            }
            // ConnectionTelemetryConfiguration nests a RootTelemetryConfiguration at id 1 and has
            // int arrays at ids 4 and 6. All three default to null.
            case 18: {
                int end = h0_2.g0(parcel);
                RootTelemetryConfiguration rootConfiguration = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int[] firstArray = null;
                int value = 0;
                int[] secondArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            rootConfiguration = (RootTelemetryConfiguration) h0_2.t(parcel, header,
                                    RootTelemetryConfiguration.CREATOR);
                            break;
                        }
                        case 2: {
                            firstFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        case 3: {
                            secondFlag = h0_2.Q(parcel, header);
                            break;
                        }
                        case 4: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                firstArray = null;
                                break;
                            }
                            // createIntArray reads the array, and the following setDataPosition
                            // puts the cursor at the end of the section, whatever length the array
                            // took.
                            firstArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 5: {
                            value = h0_2.R(parcel, header);
                            break;
                        }
                        case 6: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                secondArray = null;
                                break;
                            }
                            secondArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new ConnectionTelemetryConfiguration(rootConfiguration, firstFlag, secondFlag, firstArray, value,
                        secondArray);
            }
            // Reads what writeGetServiceRequest writes. Every id the writer emits has a case here,
            // so a change to an id on one side needs the same change on the other.
            case 19: {
                int end = h0_2.g0(parcel);
                // Unlike the other cases, the array and bundle fields start from EMPTY_SCOPES,
                // EMPTY_FEATURES and a new Bundle rather than null. A request missing ids 6, 7, 10
                // or 11 therefore keeps those values.
                Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
                Bundle bundle = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.EMPTY_FEATURES;
                // apiFeatures starts as the very same array object as defaultFeatures. The two
                // only differ once id 10 or id 11 assigns a new array.
                Feature[] apiFeatures = defaultFeatures;
                String callingPackage = null;
                IBinder binder = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean connectionInfoSupported = false;
                int requestCode = 0;
                boolean attributionEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            serviceId = h0_2.R(parcel, header);
                            break;
                        }
                        case 3: {
                            clientVersion = h0_2.R(parcel, header);
                            break;
                        }
                        case 4: {
                            callingPackage = h0_2.u(parcel, header);
                            break;
                        }
                        case 5: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                break;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 6: {
                            scopes = (Scope[]) h0_2.v(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 7: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                // A zero-length id 7 replaces the default Bundle with null. The
                                // constructor sees a null bundle only when the section is present
                                // but empty, never when it is absent.
                                bundle = null;
                                break;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 8: {
                            account = (Account) h0_2.t(parcel, header, Account.CREATOR);
                            break;
                        }
                        case 10: {
                            defaultFeatures = (Feature[]) h0_2.v(parcel, header, Feature.CREATOR);
                            break;
                        }
                        case 11: {
                            apiFeatures = (Feature[]) h0_2.v(parcel, header, Feature.CREATOR);
                            break;
                        }
                        case 12: {
                            connectionInfoSupported = h0_2.Q(parcel, header);
                            break;
                        }
                        case 13: {
                            requestCode = h0_2.R(parcel, header);
                            break;
                        }
                        case 14: {
                            attributionEnabled = h0_2.Q(parcel, header);
                            break;
                        }
                        case 15: {
                            attributionTag = h0_2.u(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                // The constructor arguments follow the writer's field order, with both feature
                // arrays placed after the account.
                h0_2.w(parcel, end);
                return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, bundle,
                        account, defaultFeatures, apiFeatures, connectionInfoSupported, requestCode, attributionEnabled,
                        attributionTag);
            }
            // ConnectionResult takes a version, a status code, an optional PendingIntent and a
            // message. Any missing field stays 0 or null.
            case 20: {
                int end = h0_2.g0(parcel);
                int version = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            statusCode = h0_2.R(parcel, header);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) h0_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            message = h0_2.u(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new ConnectionResult(version, statusCode, pendingIntent, message);
            }
            case 21: {
                int end = h0_2.g0(parcel);
                String name = null;
                int value = 0;
                // version starts at -1, so a Feature parcel without id 3 gives -1 here, not 0.
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            name = h0_2.u(parcel, header);
                            break;
                        }
                        case 2: {
                            value = h0_2.R(parcel, header);
                            break;
                        }
                        case 3: {
                            // The long at id 3 uses the same z0 check with 8 as the other long
                            // fields before readLong.
                            h0_2.z0(parcel, header, 8);
                            version = parcel.readLong();
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new Feature(name, value, version);
            }
            // AuthAccountResult's Intent at id 3 is built by Intent.CREATOR through t. It stays
            // null when absent.
            case 22: {
                int end = h0_2.g0(parcel);
                int version = 0;
                int resultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            resultCode = h0_2.R(parcel, header);
                            break;
                        }
                        case 3: {
                            intent = (Intent) h0_2.t(parcel, header, Intent.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new AuthAccountResult(version, resultCode, intent);
            }
            case 23: {
                int end = h0_2.g0(parcel);
                String text = null;
                // The ids are in the opposite order to the constructor's arguments: id 1 is the
                // string list and id 2 is the text, while the constructor takes the text first.
                ArrayList<String> values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            int size = h0_2.S(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                values = null;
                                break;
                            }
                            // createStringArrayList reads the list, and the cursor is then reset
                            // to the saved start plus the length, as in the other sections.
                            values = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 2: {
                            text = h0_2.u(parcel, header);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new GrantedScopesResult(text, values);
            }
            // SignInRequest nests a ResolveAccountRequest at id 2, built by that class's CREATOR.
            // It stays null when absent.
            case 24: {
                int end = h0_2.g0(parcel);
                int version = 0;
                ResolveAccountRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            request = (ResolveAccountRequest) h0_2.t(parcel, header, ResolveAccountRequest.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new SignInRequest(version, request);
            }
            // SignInResponse holds a ConnectionResult at id 2 and a ResolveAccountResponse at id
            // 3. Each is built by its own CREATOR and stays null when missing.
            case 25: {
                int end = h0_2.g0(parcel);
                int version = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResponse response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = h0_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            connectionResult = (ConnectionResult) h0_2.t(parcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        case 3: {
                            response = (ResolveAccountResponse) h0_2.t(parcel, header, ResolveAccountResponse.CREATOR);
                            break;
                        }
                        default: {
                            h0_2.c0(parcel, header);
                            break;
                        }
                    }
                }
                h0_2.w(parcel, end);
                return new SignInResponse(version, connectionResult, response);
            }
            // Any type outside 0 to 25 lands here and reads with no header loop and no end bound.
            // A parcelable comes first and then an int, so the parcel must hold them in that
            // order.
            default: {
                // The class loader comes from ReviewInfo, and the result is cast to PendingIntent.
                // If readParcelable returns null, pendingIntent is simply null.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader());
                // Any nonzero int counts as true: 1 and 2 both give enabled true, and only 0 gives
                // false.
                boolean enabled = parcel.readInt() != 0;
                return new ReviewInfoImpl(pendingIntent, enabled);
            }
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same type,
     * sized to length. Every entry starts as null, and a negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int length) {
        switch (type) {
            case 0: {
                return new b_2[length];
            }
            case 1: {
                return new IntentSenderRequest[length];
            }
            case 2: {
                return new WidgetSavedState[length];
            }
            case 3: {
                return new ViewSavedState[length];
            }
            case 4: {
                return new androidx.fragment.app.b_2[length];
            }
            case 5: {
                return new c0_2[length];
            }
            case 6: {
                return new g0_2[length];
            }
            case 7: {
                return new k0[length];
            }
            case 8: {
                return new ParcelImpl[length];
            }
            case 9: {
                return new GoogleSignInAccount[length];
            }
            case 10: {
                return new Scope[length];
            }
            case 11: {
                return new Status[length];
            }
            case 12: {
                return new TelemetryData[length];
            }
            case 13: {
                return new MethodInvocation[length];
            }
            case 14: {
                return new ResolveAccountRequest[length];
            }
            case 15: {
                return new ResolveAccountResponse[length];
            }
            case 16: {
                return new RootTelemetryConfiguration[length];
            }
            case 17: {
                return new ConnectionInfo[length];
            }
            case 18: {
                return new ConnectionTelemetryConfiguration[length];
            }
            case 19: {
                return new GetServiceRequest[length];
            }
            case 20: {
                return new ConnectionResult[length];
            }
            case 21: {
                return new Feature[length];
            }
            case 22: {
                return new AuthAccountResult[length];
            }
            case 23: {
                return new GrantedScopesResult[length];
            }
            case 24: {
                return new SignInRequest[length];
            }
            case 25: {
                return new SignInResponse[length];
            }
            // The default allocates ReviewInfo[], the class whose loader createFromParcel's
            // default branch uses.
            default: {
                return new ReviewInfo[length];
            }
        }
    }

    /**
     * The value is stored without any range check. Any int is accepted, and one outside 0 to 25
     * selects the default branch in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }
}
