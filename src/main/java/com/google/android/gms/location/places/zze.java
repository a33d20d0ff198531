package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

/**
 * Creates NearbyAlertRequest objects from a Parcel. Ids 1 to 5 and 1000 must stay in step between
 * a and zzeC.
 */
public class zze
  implements Parcelable.Creator<NearbyAlertRequest>
{
  /**
   * flags is passed on to the nested PlaceFilter and NearbyAlertFilter writes, so they are written
   * with the same options as this request.
   */
  static void a(NearbyAlertRequest request, Parcel parcel, int flags)
  {
    int start = zzb.zzak(parcel);
    zzb.zzc(parcel, 1, request.zzvW());
    zzb.zzc(parcel, 1000, request.getVersionCode());
    zzb.zzc(parcel, 2, request.zzvZ());
    zzb.zza(parcel, 3, request.zzwa(), flags, false);
    zzb.zza(parcel, 4, request.zzwb(), flags, false);
    zzb.zza(parcel, 5, request.zzwc());
    zzb.zzH(parcel, start);
  }
  
  @Override
  public NearbyAlertRequest createFromParcel(Parcel parcel)
  {
    return zzeC(parcel);
  }
  
  @Override
  public NearbyAlertRequest[] newArray(int size)
  {
    return zzgZ(size);
  }
  
  public NearbyAlertRequest zzeC(Parcel parcel)
  {
    boolean flag = false;
    NearbyAlertFilter nearbyAlertFilter = null;
    int end = zza.zzaj(parcel);
    // An absent field 2 reads as -1, while an absent field 1 reads as 0.
    int field2Value = -1;
    PlaceFilter placeFilter = null;
    int versionCode = 0;
    int field1Value = 0;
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
        field1Value = zza.zzg(parcel, header);
        break;
      case 2: 
        field2Value = zza.zzg(parcel, header);
        break;
      case 3: 
        placeFilter = zza.zza(parcel, header, PlaceFilter.CREATOR);
        break;
      case 4: 
        nearbyAlertFilter = zza.zza(parcel, header, NearbyAlertFilter.CREATOR);
        break;
      case 5: 
        flag = zza.zzc(parcel, header);
        break;
      case 1000: 
        versionCode = zza.zzg(parcel, header);
      }
    }
    // Ending past end means a field overran this object's data.
    if (parcel.dataPosition() != end) {
      throw new zza.zza("Overread allowed size end=" + end, parcel);
    }
    // Absent nested filters stay null, and the boolean stays false.
    return new NearbyAlertRequest(versionCode, field1Value, field2Value, placeFilter, nearbyAlertFilter, flag);
  }
  
  public NearbyAlertRequest[] zzgZ(int size)
  {
    return new NearbyAlertRequest[size];
  }
}
