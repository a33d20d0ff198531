package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

/**
 * Creates PlaceFilter objects from a Parcel. Ids 1, 3, 4, 6 and 1000 are used, and they must match
 * between a and zzeD.
 */
public class zzg
  implements Parcelable.Creator<PlaceFilter>
{
  static void a(PlaceFilter filter, Parcel parcel, int flags)
  {
    int start = zzb.zzak(parcel);
    zzb.zza(parcel, 1, filter.b, false);
    zzb.zzc(parcel, 1000, filter.a);
    zzb.zza(parcel, 3, filter.c);
    zzb.zzc(parcel, 4, filter.d, false);
    zzb.zzb(parcel, 6, filter.e, false);
    zzb.zzH(parcel, start);
  }
  
  @Override
  public PlaceFilter createFromParcel(Parcel parcel)
  {
    return zzeD(parcel);
  }
  
  @Override
  public PlaceFilter[] newArray(int size)
  {
    return zzha(size);
  }
  
  public PlaceFilter zzeD(Parcel parcel)
  {
    boolean flag = false;
    ArrayList field1List = null;
    int end = zza.zzaj(parcel);
    ArrayList field6List = null;
    ArrayList userDataTypes = null;
    int versionCode = 0;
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
        field1List = zza.zzB(parcel, header);
        break;
      case 3: 
        flag = zza.zzc(parcel, header);
        break;
      case 4: 
        userDataTypes = zza.zzc(parcel, header, UserDataType.CREATOR);
        break;
      case 6: 
        field6List = zza.zzC(parcel, header);
        break;
      case 1000: 
        versionCode = zza.zzg(parcel, header);
      }
    }
    // Ending past end means a field overran this object's data, so reading fails.
    if (parcel.dataPosition() != end) {
      throw new zza.zza("Overread allowed size end=" + end, parcel);
    }
    // Field 6 goes in after the boolean, as the fourth argument. Absent lists stay null, the
    // boolean stays false, and the version stays 0.
    return new PlaceFilter(versionCode, field1List, flag, field6List, userDataTypes);
  }
  
  public PlaceFilter[] zzha(int size)
  {
    return new PlaceFilter[size];
  }
}
