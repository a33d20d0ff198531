/*
 * Stand-in for the outside library's UserDataType: one kind of user data, told apart by its value.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserDataType implements Parcelable {
    public static final Parcelable.Creator<UserDataType> CREATOR = new Parcelable.Creator<UserDataType>() {
        @Override
        public UserDataType createFromParcel(Parcel parcel) {
            return new UserDataType(parcel.readString());
        }

        @Override
        public UserDataType[] newArray(int size) {
            return new UserDataType[size];
        }
    };

    final String value;

    public UserDataType(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserDataType && value.equals(((UserDataType) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
