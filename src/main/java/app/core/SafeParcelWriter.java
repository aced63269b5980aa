/*
 * beginObjectHeader and finishObjectHeader must be paired around one value: the first writes a
 * placeholder size and returns where the data starts, and the second patches in the real size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes fields as a header (the field id, then the field's size in bytes) followed by the value,
 * so that a reader can skip fields it does not know. A null value writes nothing.
 */
public abstract class SafeParcelWriter {
    public static void writeSizeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /**
     * Writes a header whose size finishObjectHeader fills in, and returns where its data starts.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Size 0 is only a placeholder; the returned position lies just after the size int.
        writeSizeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits in the 4 bytes just before start; for example, with start 8 and end 20
        // it writes 12 at position 4, then returns to 20 so writing can go on.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // Nothing at all is written for null, so a reader leaves that field at its default.
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }
}
