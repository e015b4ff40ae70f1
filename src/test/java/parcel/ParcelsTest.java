/*
 * Round-trips four Parcelable types through their CREATORs and checks each field that comes back.
 * It then builds parcels by hand to show that a field id the creator does not read is skipped, and
 * that a wrongly sized field or a missing object header makes the creator throw
 * SafeParcelReader.ParseException.
 */
package parcel;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.state.ContextStateParcel;
import app.state.IndexedStateParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelhelpers.ParcelHelpers;
import wrappers.BinderWrapper;

/** The parcels write and read back through their CREATORs. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Rewinds first because writing leaves the position at the end. The size check fails if a
     * creator stops early or reads past its data. The parcel is recycled here, so callers must not
     * touch it afterwards.
     */
    private static <T> T readBack(Parcel parcel, Parcelable.Creator<T> creator) {
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        assertEquals("whole object read", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return value;
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return readBack(parcel, creator);
    }

    @Test
    public void writeAndReadBack() {
        // A null second string must come back as null.
        StringPair pair = roundTrip(new StringPair("key", null), StringPair.CREATOR);
        assertEquals("key", pair.first);
        assertNull("a null string is left out", pair.second);
        StringIntPair counted = roundTrip(new StringIntPair("tabs", 7), StringIntPair.CREATOR);
        assertEquals("tabs", counted.first);
        assertEquals(7, counted.second);

        Context context = ApplicationProvider.getApplicationContext();
        // The four flags mix true and false, so two swapped booleans would fail. assertSame needs
        // the very same context instance back, not a copy.
        ContextStateParcel state = roundTrip(
                new ContextStateParcel("Home", true, false, new BinderWrapper(context), false, true), ContextStateParcel.CREATOR);
        assertEquals("Home", state.title);
        assertSame(context, state.context);
        assertTrue(state.privateMode && state.nightMode);
        assertFalse(state.desktopMode || state.fullscreen);

        IndexedStateParcel indexed = roundTrip(new IndexedStateParcel(2, 0, "grid", true), IndexedStateParcel.CREATOR);
        assertEquals(2, indexed.widthIndex);
        assertEquals(0, indexed.heightIndex);
        assertEquals("grid", indexed.name);
        assertTrue(indexed.enabled);
        assertEquals(3, IndexedStateParcel.CREATOR.newArray(3).length);
    }

    @Test
    public void unknownFieldsAreSkippedAndBadSizesRejected() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelHelpers.beginObject(parcel, 20293);
        // StringPair does not read field id 9 with its 4-byte int. The creator must step over
        // exactly those 4 bytes: first stays null and field 2 still yields "b".
        ParcelHelpers.writeHeader(parcel, 9, 4);
        parcel.writeInt(42);
        ParcelHelpers.writeString(parcel, 2, "b");
        ParcelHelpers.finishObject(parcel, start);
        StringPair pair = readBack(parcel, StringPair.CREATOR);
        assertNull(pair.first);
        assertEquals("b", pair.second);

        Parcel wide = Parcel.obtain();
        start = ParcelHelpers.beginObject(wide, 20293);
        // An 8-byte long under field id 2, where StringIntPair expects its int, is the bad size
        // that must be rejected.
        ParcelHelpers.writeHeader(wide, 2, 8);
        wide.writeLong(7L);
        ParcelHelpers.finishObject(wide, start);
        // Rewound by hand, because readBack would assert full consumption and recycle the parcel.
        wide.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> StringIntPair.CREATOR.createFromParcel(wide));

        Parcel headless = Parcel.obtain();
        headless.writeInt(7);
        headless.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> StringPair.CREATOR.createFromParcel(headless));
    }
}
