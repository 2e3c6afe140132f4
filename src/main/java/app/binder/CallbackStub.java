/*
 * Base Binder for incoming callback interfaces. The constructor registers the object as its own
 * local interface under a descriptor: a fixed string when version is 1, otherwise the one passed
 * in. onTransact sends system codes to Binder and checks the interface token on user codes. It
 * then hands the call to handleTransaction, which subclasses override.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements IInterface {
    public final int version;

    public CallbackStub(int version, String descriptor) {
        this.version = version;
        // Only version 1 ignores the descriptor argument; every other version uses it as given.
        if (version != 1) {
            attachInterface(this, descriptor);
            return;
        }
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    /**
     * The default reports every code as unhandled by returning false; a subclass reads data,
     * writes reply and returns true for the codes it handles.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.version) {
            case 0:
                // Codes above the last user transaction code are system transactions, such as
                // interface queries, and go to Binder first.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the token the caller wrote
                    // does not match this object's descriptor, so the call never reaches
                    // handleTransaction.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // System codes that Binder did not handle also end up here.
                return this.handleTransaction(code, data, reply);
            // Other versions dispatch by the same steps as version 0.
            default:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return this.handleTransaction(code, data, reply);
        }
    }
}
