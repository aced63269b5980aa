/*
 * Robolectric tests for the Android-facing helpers: exception detail strings, SafeParcel round
 * trips, skipping of unknown fields, and the ServiceLocator singletons with their main-thread
 * executor. roundTrip writes a parcelable, rewinds, reads it back with its creator and checks that
 * the read consumed exactly what was written.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AndroidTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds, since writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // A position equal to the data size shows the reader consumed every byte and no more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void exceptionDetailsGivesThreeStrings() {
        // The expected list holds the full message with the class name, then the simple class
        // name, then a trace string that starts with the cause and only then the stack trace.
        Exception e = new IllegalStateException("bad", new RuntimeException("root"));
        List details = ExceptionInfo.exceptionDetails(e);
        assertEquals("java.lang.IllegalStateException: bad", details.get(0));
        assertEquals("IllegalStateException", details.get(1));
        String trace = (String) details.get(2);
        assertTrue(trace.startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: java.lang.IllegalStateException: bad"));
    }

    @Test
    public void parcelablesComeBackFieldByField() {
        CountedLabel label = new CountedLabel();
        label.count = 7;
        label.label = "seven";
        CountedLabel labelRead = roundTrip(label, CountedLabel.CREATOR);
        assertEquals(7, labelRead.count);
        assertEquals("seven", labelRead.label);

        SafeParcelData logo = new SafeParcelData();
        logo.mode = 1;
        logo.count = 2;
        logo.width = 3;
        logo.height = 4;
        logo.left = 5;
        logo.top = 6;
        logo.enabled = true;
        logo.label = "logo";
        SessionInfo session = new SessionInfo();
        session.name = "Ann";
        session.email = "ann@example.org";
        session.website = "example.org";
        session.logo = logo;
        // An empty nested object still round-trips, and its unset label comes back null.
        session.thumbnail = new SafeParcelData();
        SessionInfo read = roundTrip(session, SessionInfo.CREATOR);
        assertEquals("Ann", read.name);
        assertEquals("ann@example.org", read.email);
        // Fields that were never set are not written, so they read back as null.
        assertNull(read.phone);
        assertEquals("example.org", read.website);
        SafeParcelData logoRead = read.logo;
        assertEquals(List.of(1, 2, 3, 4, 5, 6), List.of(logoRead.mode, logoRead.count, logoRead.width, logoRead.height, logoRead.left, logoRead.top));
        assertTrue(logoRead.enabled);
        assertEquals("logo", logoRead.label);
        assertNull(read.thumbnail.label);

        ContactRecord contact = new ContactRecord();
        contact.firstName = "Bo";
        contact.notes = "last";
        ContactRecord contactRead = roundTrip(contact, ContactRecord.CREATOR);
        assertEquals("Bo", contactRead.firstName);
        assertEquals("last", contactRead.notes);
        assertNull(contactRead.city);
        // newArray must return an array of exactly the requested length.
        assertEquals(4, ContactRecord.CREATOR.newArray(4).length);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Builds the object by hand: an outer header, a field id that CountedLabel has no case
        // for, then field 3.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 99 has no case, so its record must be skipped by its size for field 3 to be found.
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer");
        SafeParcelWriter.writeString(parcel, 3, "kept");
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // A trailing int outside the object checks that reading stops at the object's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        assertEquals("kept", CountedLabel.CREATOR.createFromParcel(parcel).label);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void serviceLocatorSharesOneInstanceEach() {
        // Each getter must return the same instance on every call.
        assertSame(ServiceLocator.getSessionCache(), ServiceLocator.getSessionCache());
        assertSame(ServiceLocator.getTaskQueue(), ServiceLocator.getTaskQueue());
        assertSame(ServiceLocator.getRequestPool(), ServiceLocator.getRequestPool());
        assertSame(ServiceLocator.getMainThreadExecutor(), ServiceLocator.getMainThreadExecutor());
        AtomicBoolean ran = new AtomicBoolean();
        ServiceLocator.getMainThreadExecutor().execute(() -> ran.set(true));
        // Runs the tasks queued on the main looper; until then the posted runnable has not run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }
}
