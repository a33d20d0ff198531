/*
 * Stand-in for the outside library's PlaceFilter: the fields that the project's creator zzg writes
 * and reads.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class PlaceFilter implements Parcelable {
    public static final zzg CREATOR = new zzg();

    final int a;
    final List<Integer> b;
    final boolean c;
    final List<UserDataType> d;
    final List<String> e;

    PlaceFilter(int versionCode, List<Integer> field1List, boolean flag, List<String> field6List, List<UserDataType> userDataTypes) {
        a = versionCode;
        b = field1List;
        c = flag;
        d = userDataTypes;
        e = field6List;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceFilter)) {
            return false;
        }
        PlaceFilter filter = (PlaceFilter) other;
        return a == filter.a && Objects.equals(b, filter.b) && c == filter.c && Objects.equals(d, filter.d) && Objects.equals(e, filter.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzg.a(this, parcel, flags);
    }
}
