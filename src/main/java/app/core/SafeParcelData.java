package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;

public final class SafeParcelData extends SafeParcelBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new ParcelCreator(11);
    public int mode, count, width, height, left, top;
    public boolean enabled;
    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids run from 2 to 8 for the int fields, each with its own header, and 9 for the
        // label.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.left);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.top);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
