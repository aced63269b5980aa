/*
 * A parcelable bundle of five strings and two nested SafeParcelData values, written under field
 * ids 2 to 8 inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class SessionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator(12);
    public String address;
    public String email;
    public String name;
    public SafeParcelData logo;
    public String phone;
    public SafeParcelData thumbnail;
    public String website;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // headerStart must reach finishObjectHeader unchanged. All seven field writes sit between
        // the two calls, and their ids are how a reader matches fields.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 2, this.name);
        SafeParcelWriter.writeString(out, 3, this.email);
        SafeParcelWriter.writeString(out, 4, this.phone);
        SafeParcelWriter.writeString(out, 5, this.address);
        SafeParcelWriter.writeString(out, 6, this.website);
        // The nested logo and thumbnail are written as parcelables under ids 7 and 8, and the
        // caller's flags are passed down so they are written with the same flags as this object.
        SafeParcelWriter.writeParcelable(out, 7, this.logo, flags);
        SafeParcelWriter.writeParcelable(out, 8, this.thumbnail, flags);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
