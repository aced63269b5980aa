/*
 * A parcelable pair of an int count and a string label, written under field ids 2 and 3 inside one
 * object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class CountedLabel extends ParcelableBase {
    public static final Parcelable.Creator<CountedLabel> CREATOR = new ParcelCreator(3);
    public int count;
    public String label;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        // Field 2 gets a size header of 4, the byte width of the int written raw on the next line,
        // so the two calls must stay paired.
        SafeParcelWriter.writeSizeHeader(out, 2, 4);
        out.writeInt(this.count);
        SafeParcelWriter.writeString(out, 3, this.label);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
