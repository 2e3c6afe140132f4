// Stand-in for Google Play services' SafeParcel reader/writer: field-numbered values in a Parcel.
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each field starts with a header int: low 16 bits the field id, high 16 bits the body size. A size
 * that does not fit is written as 0xFFFF followed by an int holding the size. An object is a field
 * with id 20293 whose body holds the other fields.
 */
public final class h0_2 {
    private static final int OBJECT_ID = 20293;
    private static final int EXTENDED = 0xFFFF;

    private h0_2() {
    }

    // ---- writing ----

    /** Begins a field with an extended header whose size is filled in by y0; returns the body start. */
    public static int p0(Parcel parcel, int id) {
        parcel.writeInt((EXTENDED << 16) | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the body begun at start and moves to the end. */
    public static void y0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void header(Parcel parcel, int id, int size) {
        if (size >= EXTENDED) {
            parcel.writeInt((EXTENDED << 16) | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void k0(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void j0(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void m0(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = p0(parcel, id);
        parcel.writeString(value);
        y0(parcel, start);
    }

    public static void l0(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = p0(parcel, id);
        value.writeToParcel(parcel, flags);
        y0(parcel, start);
    }

    public static void n0(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = p0(parcel, id);
        parcel.writeTypedArray(values, flags);
        y0(parcel, start);
    }

    // ---- reading ----

    /** Reads an object header and returns the position where the object ends. */
    public static int g0(Parcel parcel) {
        int header = parcel.readInt();
        int size = S(parcel, header);
        int start = parcel.dataPosition();
        // Here, in w and in z0 this stub throws IllegalStateException; SafeParcel's reader throws
        // its ParseException instead.
        if ((char) header != OBJECT_ID) {
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The size of the field whose header was just read. */
    public static int S(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == EXTENDED ? parcel.readInt() : size;
    }

    public static void c0(Parcel parcel, int header) {
        int size = S(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void w(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end + " position=" + parcel.dataPosition());
        }
    }

    public static void z0(Parcel parcel, int header, int size) {
        int actual = S(parcel, header);
        if (actual != size) {
            throw new IllegalStateException("Expected size " + size + " got " + actual + " (field " + (char) header + ")");
        }
    }

    public static int R(Parcel parcel, int header) {
        z0(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean Q(Parcel parcel, int header) {
        z0(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String u(Parcel parcel, int header) {
        int size = S(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object t(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = S(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    @SuppressWarnings("unchecked")
    public static Object[] v(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = S(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return values;
    }
}
