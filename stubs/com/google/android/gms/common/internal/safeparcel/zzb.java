/*
 * Stand-in for the outside library's safe-parcel writer, own code written from the creators that
 * call it. An object is its header and length, then its fields; each field is its id and the
 * length of what follows, so that a reader can skip a field it does not know.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class zzb {
    static final int OBJECT_HEADER = 0x4f45;

    /** Opens an object; returns where its content starts, for zzH. */
    public static int zzak(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    /** Closes the object opened at start. */
    public static void zzH(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void zzc(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        zzH(parcel, start);
    }

    public static void zza(Parcel parcel, int id, boolean value) {
        zzc(parcel, id, value ? 1 : 0);
    }

    public static void zzb(Parcel parcel, int id, List<String> values, boolean writeNull) {
        if (values != null || writeNull) {
            int start = begin(parcel, id);
            if (values != null) {
                parcel.writeStringList(values);
            }
            zzH(parcel, start);
        }
    }

    public static void zza(Parcel parcel, int id, List<Integer> values, boolean writeNull) {
        if (values != null || writeNull) {
            int start = begin(parcel, id);
            if (values != null) {
                parcel.writeInt(values.size());
                for (Integer value : values) {
                    parcel.writeInt(value);
                }
            }
            zzH(parcel, start);
        }
    }

    public static <T extends Parcelable> void zzc(Parcel parcel, int id, List<T> values, boolean writeNull) {
        if (values != null || writeNull) {
            int start = begin(parcel, id);
            if (values != null) {
                parcel.writeTypedList(values);
            }
            zzH(parcel, start);
        }
    }

    public static void zza(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null || writeNull) {
            int start = begin(parcel, id);
            if (value != null) {
                value.writeToParcel(parcel, flags);
            }
            zzH(parcel, start);
        }
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
