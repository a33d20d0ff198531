/*
 * Stand-in for the outside library's NearbyAlertFilter: the fields that the project's creator zzd
 * writes and reads.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class NearbyAlertFilter implements Parcelable {
    public static final zzd CREATOR = new zzd();

    final int a;
    final List<String> b;
    final List<Integer> c;
    final List<UserDataType> d;

    NearbyAlertFilter(int versionCode, List<String> field1List, List<Integer> field2List, List<UserDataType> userDataTypes) {
        a = versionCode;
        b = field1List;
        c = field2List;
        d = userDataTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NearbyAlertFilter)) {
            return false;
        }
        NearbyAlertFilter filter = (NearbyAlertFilter) other;
        return a == filter.a && Objects.equals(b, filter.b) && Objects.equals(c, filter.c) && Objects.equals(d, filter.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzd.a(this, parcel, flags);
    }
}
