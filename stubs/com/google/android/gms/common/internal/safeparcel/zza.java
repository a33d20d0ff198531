/*
 * Stand-in for the outside library's safe-parcel reader, own code written from the creators that
 * call it; it reads what zzb writes. A field written as null has length 0 and reads as null.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class zza implements SafeParcelErrors {

    /** Reads an object's header; returns where its content ends. */
    public static int zzaj(Parcel parcel) {
        zzai(parcel);
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }

    /** Reads a field's header. */
    public static int zzai(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int zzbH(int header) {
        return header;
    }

    /** Skips a field. */
    public static void zzb(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    public static int zzg(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static boolean zzc(Parcel parcel, int header) {
        return zzg(parcel, header) != 0;
    }

    public static ArrayList<String> zzC(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.createStringArrayList();
    }

    public static ArrayList<Integer> zzB(Parcel parcel, int header) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        ArrayList<Integer> values = new ArrayList<Integer>(size);
        for (int i = 0; i < size; i++) {
            values.add(parcel.readInt());
        }
        return values;
    }

    public static <T> ArrayList<T> zzc(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : parcel.createTypedArrayList(creator);
    }

    public static <T> T zza(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
