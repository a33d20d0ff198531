/*
 * Part of the stand-in for the outside library's safe-parcel reader: holds the exception that
 * zza inherits as zza.zza.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

interface SafeParcelErrors {

    /** A parcel whose data does not hold together. */
    class zza extends RuntimeException {
        public zza(String message, Parcel parcel) {
            super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
        }
    }
}
