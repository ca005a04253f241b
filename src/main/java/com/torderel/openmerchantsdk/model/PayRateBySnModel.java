/*
 * Holds one rate choice (name, id, cycle id and cycle name) that can pass between Android
 * components as a Parcelable or go through Java serialization. Lombok supplies the getters and
 * setters.
 */
package com.torderel.openmerchantsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PayRateBySnModel implements Parcelable,Serializable {

    /**
     * rateName : T0费率1
     * rateId : sa12s
     * cyclesID : 1
     * cycleName : T0
     */

    private String rateName;
    private String rateId;
    /**
     * A primitive int, so it defaults to 0 when unset.
     */
    private int cyclesID;
    private String cycleName;


    /**
     * The write order rateName, rateId, cyclesID, cycleName must match the read order in the
     * Parcel constructor; reordering only one side would read the values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rateName);
        dest.writeString(this.rateId);
        dest.writeInt(this.cyclesID);
        dest.writeString(this.cycleName);
    }

    public PayRateBySnModel() {
    }

    /**
     * Called only through CREATOR; it reads the fields in the same order writeToParcel wrote them.
     */
    protected PayRateBySnModel(Parcel in) {
        this.rateName = in.readString();
        this.rateId = in.readString();
        this.cyclesID = in.readInt();
        this.cycleName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PayRateBySnModel> CREATOR = new Creator<PayRateBySnModel>() {
        @Override
        public PayRateBySnModel createFromParcel(Parcel source) {
            return new PayRateBySnModel(source);
        }

        @Override
        public PayRateBySnModel[] newArray(int size) {
            return new PayRateBySnModel[size];
        }
    };
}
