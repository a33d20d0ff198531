/*
 * Checks the parcel format of the place filters and the nearby-alert request. Each object is
 * written to a Parcel and read back through its CREATOR. The tests cover equality after a round
 * trip, defaults when fields are absent, skipping of an unknown field id, and a throw when a field
 * runs past the object's stated length. The zzb calls build parcels by hand, so a test can hold
 * fields that these classes would not write themselves.
 */
package com.google.android.gms.location.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceParcelsTest {
    private final NearbyAlertFilter nearbyFilter = new NearbyAlertFilter(1, Arrays.asList("p1", "p2"), Arrays.asList(7, 9), Arrays.asList(new UserDataType("home")));
    private final PlaceFilter placeFilter = new PlaceFilter(2, Arrays.asList(3, 4), true, Arrays.asList("p3"), Arrays.asList(new UserDataType("work"), new UserDataType("home")));

    /**
     * Writes with flags 0, rewinds, and reads with the given creator; without setDataPosition(0)
     * the read would start at the end of the written data.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void eachComesBackEqual() {
        assertEquals(nearbyFilter, roundTrip(nearbyFilter, NearbyAlertFilter.CREATOR));
        assertEquals(placeFilter, roundTrip(placeFilter, PlaceFilter.CREATOR));

        // The constructor values 3, 5, 6000, the two filters and true come back through
        // getVersionCode and the zz getters in that order.
        NearbyAlertRequest request = roundTrip(new NearbyAlertRequest(3, 5, 6000, placeFilter, nearbyFilter, true), NearbyAlertRequest.CREATOR);
        assertEquals(3, request.getVersionCode());
        assertEquals(5, request.zzvW());
        assertEquals(6000, request.zzvZ());
        assertEquals(placeFilter, request.zzwa());
        assertEquals(nearbyFilter, request.zzwb());
        assertEquals(true, request.zzwc());
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        // Null lists read back as null, not as empty lists.
        NearbyAlertFilter filter = roundTrip(new NearbyAlertFilter(0, null, null, null), NearbyAlertFilter.CREATOR);
        assertNull(filter.b);
        assertNull(filter.c);
        assertNull(filter.d);

        Parcel parcel = Parcel.obtain();
        // An object that holds no fields, so every value read from it is a default.
        zzb.zzH(parcel, zzb.zzak(parcel));
        parcel.setDataPosition(0);
        NearbyAlertRequest request = NearbyAlertRequest.CREATOR.createFromParcel(parcel);
        assertEquals(0, request.getVersionCode());
        assertEquals(0, request.zzvW());
        // The getter that held 6000 above defaults to -1, while the other ints default to 0.
        assertEquals(-1, request.zzvZ());
        assertNull(request.zzwa());
        assertNull(request.zzwb());
        assertFalse(request.zzwc());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = zzb.zzak(parcel);
        // Field 77 holds a list that PlaceFilter does not read; the assert shows that the 4
        // written after it is still read.
        zzb.zzb(parcel, 77, Arrays.asList("unknown"), false);
        zzb.zzc(parcel, 1000, 4);
        zzb.zzH(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(4, PlaceFilter.CREATOR.createFromParcel(parcel).a);
    }

    @Test
    public void fieldOverrunningItsObjectThrows() {
        Parcel parcel = Parcel.obtain();
        placeFilter.writeToParcel(parcel, 0);
        // The object's length, after its header, now ends inside its last field.
        parcel.setDataPosition(4);
        // Worked example: a 100-byte parcel gets a stated length of 90, two bytes short of the 92
        // bytes that follow the 8 header bytes.
        parcel.writeInt(parcel.dataSize() - 8 - 2);
        parcel.setDataPosition(0);
        assertThrows(zza.zza.class, () -> PlaceFilter.CREATOR.createFromParcel(parcel));
    }
}
