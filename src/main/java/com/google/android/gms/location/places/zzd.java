package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

/**
 * Creates NearbyAlertFilter objects from a Parcel. The field ids written in a must match the ids
 * read in zzeB.
 */
public class zzd
  implements Parcelable.Creator<NearbyAlertFilter>
{
  /**
   * Each value is tagged with a field id, and id 1000 carries the version code. Write order can
   * change because the reader dispatches on id, but changing an id breaks zzeB.
   */
  static void a(NearbyAlertFilter filter, Parcel parcel, int flags)
  {
    int start = zzb.zzak(parcel);
    zzb.zzb(parcel, 1, filter.b, false);
    zzb.zzc(parcel, 1000, filter.a);
    zzb.zza(parcel, 2, filter.c, false);
    zzb.zzc(parcel, 3, filter.d, false);
    zzb.zzH(parcel, start);
  }
  
  @Override
  public NearbyAlertFilter createFromParcel(Parcel parcel)
  {
    return zzeB(parcel);
  }
  
  @Override
  public NearbyAlertFilter[] newArray(int size)
  {
    return zzgY(size);
  }
  
  public NearbyAlertFilter zzeB(Parcel parcel)
  {
    ArrayList userDataTypes = null;
    int end = zza.zzaj(parcel);
    int versionCode = 0;
    ArrayList field2List = null;
    ArrayList field1List = null;
    // Read each field by its id until the end of this object's data; unknown ids are skipped.
    while (parcel.dataPosition() < end)
    {
      int header = zza.zzai(parcel);
      switch (zza.zzbH(header))
      {
      default: 
        zza.zzb(parcel, header);
        break;
      case 1: 
        field1List = zza.zzC(parcel, header);
        break;
      case 2: 
        field2List = zza.zzB(parcel, header);
        break;
      case 3: 
        userDataTypes = zza.zzc(parcel, header, UserDataType.CREATOR);
        break;
      case 1000: 
        versionCode = zza.zzg(parcel, header);
      }
    }
    // The loop only exits at or past end. Landing past it means a field overran this object's
    // data, so reading fails instead of returning partial values.
    if (parcel.dataPosition() != end) {
      throw new zza.zza("Overread allowed size end=" + end, parcel);
    }
    // Fields absent from the parcel stay null, and the version code stays 0.
    return new NearbyAlertFilter(versionCode, field1List, field2List, userDataTypes);
  }
  
  public NearbyAlertFilter[] zzgY(int size)
  {
    return new NearbyAlertFilter[size];
  }
}
