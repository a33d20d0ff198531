/*
 * Stand-in for the outside library's NearbyAlertRequest: the fields that the project's creator zze
 * writes and reads.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyAlertRequest implements Parcelable {
    public static final zze CREATOR = new zze();

    private final int versionCode;
    private final int field1Value;
    private final int field2Value;
    private final PlaceFilter placeFilter;
    private final NearbyAlertFilter nearbyAlertFilter;
    private final boolean flag;

    NearbyAlertRequest(int versionCode, int field1Value, int field2Value, PlaceFilter placeFilter, NearbyAlertFilter nearbyAlertFilter, boolean flag) {
        this.versionCode = versionCode;
        this.field1Value = field1Value;
        this.field2Value = field2Value;
        this.placeFilter = placeFilter;
        this.nearbyAlertFilter = nearbyAlertFilter;
        this.flag = flag;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int zzvW() {
        return field1Value;
    }

    public int zzvZ() {
        return field2Value;
    }

    public PlaceFilter zzwa() {
        return placeFilter;
    }

    public NearbyAlertFilter zzwb() {
        return nearbyAlertFilter;
    }

    public boolean zzwc() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zze.a(this, parcel, flags);
    }
}
