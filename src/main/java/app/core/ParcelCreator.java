/*
 * createFromParcel first picks an empty instance by typeId, then walks the object's field records,
 * handing each id to readField and then jumping to the record's recorded end. The jump uses the
 * written size rather than what readField consumed, so a field it ignores or reads only in part
 * cannot shift the records that follow. newArray builds typed arrays by the same typeId choice.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what SafeParcelWriter wrote for one of the parcelables, picked by its type id:
 * 3 CountedLabel, 11 SafeParcelData, 12 SessionInfo, 27 ContactRecord. Fields whose id it does not
 * know are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int typeId;

    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object object;
        switch (typeId) {
            case 3:
                object = new CountedLabel();
                break;
            case 11:
                object = new SafeParcelData();
                break;
            case 12:
                object = new SessionInfo();
                break;
            default:
                object = new ContactRecord();
        }
        // Skips the outer header's id; only its size is needed here.
        in.readInt();
        // The size counts bytes after the size int, so adding the current position gives the
        // absolute end; for example, size 40 read with the position at 8 ends at 48.
        int end = in.readInt() + in.dataPosition();
        // Stops at the object's end even when more data follows, which leaves the parcel just past
        // this object for whoever reads next.
        while (in.dataPosition() < end) {
            int id = in.readInt();
            // next is fixed before readField moves the position, so the jump below lands on the
            // following record whatever readField consumed.
            int next = in.readInt() + in.dataPosition();
            readField(object, id, in);
            in.setDataPosition(next);
        }
        return object;
    }

    /**
     * Dispatches on the instance built above; field ids start at 2, and an id with no case reads
     * nothing.
     */
    private static void readField(Object object, int id, Parcel in) {
        if (object instanceof CountedLabel) {
            CountedLabel label = (CountedLabel) object;
            if (id == 2) {
                label.count = in.readInt();
            } else if (id == 3) {
                label.label = in.readString();
            }
        } else if (object instanceof SafeParcelData) {
            SafeParcelData data = (SafeParcelData) object;
            switch (id) {
                case 2: data.mode = in.readInt(); break;
                case 3: data.count = in.readInt(); break;
                case 4: data.width = in.readInt(); break;
                case 5: data.height = in.readInt(); break;
                case 6: data.left = in.readInt(); break;
                case 7: data.top = in.readInt(); break;
                // Booleans travel as ints, and any non-zero int reads as true.
                case 8: data.enabled = in.readInt() != 0; break;
                case 9: data.label = in.readString(); break;
            }
        } else if (object instanceof SessionInfo) {
            SessionInfo session = (SessionInfo) object;
            switch (id) {
                case 2: session.name = in.readString(); break;
                case 3: session.email = in.readString(); break;
                case 4: session.phone = in.readString(); break;
                case 5: session.address = in.readString(); break;
                case 6: session.website = in.readString(); break;
                // The nested value is read in place by SafeParcelData.CREATOR; whatever that
                // consumes, the caller's jump to next follows the field's written size.
                case 7: session.logo = SafeParcelData.CREATOR.createFromParcel(in); break;
                case 8: session.thumbnail = SafeParcelData.CREATOR.createFromParcel(in); break;
            }
        } else {
            // The cast needs no check, because every typeId not handled above produced a
            // ContactRecord.
            ContactRecord contact = (ContactRecord) object;
            switch (id) {
                case 2: contact.firstName = in.readString(); break;
                case 3: contact.lastName = in.readString(); break;
                case 4: contact.email = in.readString(); break;
                case 5: contact.phone = in.readString(); break;
                case 6: contact.street = in.readString(); break;
                case 7: contact.city = in.readString(); break;
                case 8: contact.state = in.readString(); break;
                case 9: contact.zip = in.readString(); break;
                case 10: contact.country = in.readString(); break;
                case 11: contact.company = in.readString(); break;
                case 12: contact.title = in.readString(); break;
                case 13: contact.website = in.readString(); break;
                case 14: contact.fax = in.readString(); break;
                case 15: contact.notes = in.readString(); break;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Mirrors createFromParcel's typeId choice so that array types match the objects it
        // builds.
        switch (typeId) {
            case 3:
                return new CountedLabel[size];
            case 11:
                return new SafeParcelData[size];
            case 12:
                return new SessionInfo[size];
            default:
                return new ContactRecord[size];
        }
    }
}
