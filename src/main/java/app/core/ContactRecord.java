/*
 * A parcelable record of fourteen contact strings. writeToParcel frames them in one object header
 * and writes each string under its own numeric field id, and the static CREATOR builds instances
 * back from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class ContactRecord extends ParcelableBase {
    /**
     * Android looks up a public static CREATOR field on every Parcelable and uses it to rebuild a
     * ContactRecord from a Parcel.
     */
    public static final Parcelable.Creator<ContactRecord> CREATOR = new ParcelCreator(27);
    public String city;
    public String company;
    public String country;
    public String email;
    public String fax;
    public String firstName;
    public String lastName;
    public String notes;
    public String phone;
    public String state;
    public String street;
    public String title;
    public String website;
    public String zip;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader needs that
        // position to close the object; every field write must fall between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        // Field ids run from 2 to 15 in write order, not in field declaration order. Changing or
        // reusing an id changes what a reader finds under it, and null strings are passed to
        // writeString as they are.
        SafeParcelWriter.writeString(out, 2, this.firstName);
        SafeParcelWriter.writeString(out, 3, this.lastName);
        SafeParcelWriter.writeString(out, 4, this.email);
        SafeParcelWriter.writeString(out, 5, this.phone);
        SafeParcelWriter.writeString(out, 6, this.street);
        SafeParcelWriter.writeString(out, 7, this.city);
        SafeParcelWriter.writeString(out, 8, this.state);
        SafeParcelWriter.writeString(out, 9, this.zip);
        SafeParcelWriter.writeString(out, 10, this.country);
        SafeParcelWriter.writeString(out, 11, this.company);
        SafeParcelWriter.writeString(out, 12, this.title);
        SafeParcelWriter.writeString(out, 13, this.website);
        SafeParcelWriter.writeString(out, 14, this.fax);
        SafeParcelWriter.writeString(out, 15, this.notes);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
