/*
 * Carries six int fields, a boolean flag and a string label, and writes them to a parcel as
 * numbered fields 2 to 9 inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class SafeParcelData extends ParcelableBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new ParcelCreator(11);
    public int mode, count, width, height, left, top;
    public boolean enabled;
    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int is preceded by a size header with its field number and a length of 4. The
        // boolean is written the same way, as 1 or 0.
        SafeParcelWriter.writeSizeHeader(parcel, 2, 4);
        parcel.writeInt(this.mode);
        SafeParcelWriter.writeSizeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.writeSizeHeader(parcel, 4, 4);
        parcel.writeInt(this.width);
        SafeParcelWriter.writeSizeHeader(parcel, 5, 4);
        parcel.writeInt(this.height);
        SafeParcelWriter.writeSizeHeader(parcel, 6, 4);
        parcel.writeInt(this.left);
        SafeParcelWriter.writeSizeHeader(parcel, 7, 4);
        parcel.writeInt(this.top);
        SafeParcelWriter.writeSizeHeader(parcel, 8, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 9, this.label);
        // Closes the header opened at headerPosition, so that position must be the one returned by
        // the begin call above.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
