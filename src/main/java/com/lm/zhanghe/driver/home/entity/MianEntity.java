/*
 * A Parcelable with no state: writing stores nothing and the Parcel constructor reads nothing, so
 * unparceling gives a new empty instance.
 */
package com.lm.zhanghe.driver.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MianEntity implements Parcelable {

    protected MianEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * CREATOR is the static factory Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MianEntity> CREATOR = new Creator<MianEntity>() {
        @Override
        public MianEntity createFromParcel(Parcel in) {
            return new MianEntity(in);
        }

        @Override
        public MianEntity[] newArray(int size) {
            return new MianEntity[size];
        }
    };
}
