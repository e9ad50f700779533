/*
 * Deprecated Parcelable holder for a DTU id and serial with a relation list. Its parcel form holds
 * only dtu_id, dtu_sn and the two private strings, written and read in that order; relation_list
 * is not part of it, and the nested beans are plain classes with no Parcelable support.
 */
package com.obnolio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class StationDevSyncBean3 implements Parcelable {

    public int dtu_id;
    public String dtu_sn;
    public List<RelationListBean> relation_list;
    /**
     * Final and assigned only in the Parcel constructor, which is the sole constructor, so within
     * this class instances come from a parcel.
     */
    private final String example_model;
    private final String example;

    /**
     * Reads must follow the write order in writeToParcel exactly.
     */
    protected StationDevSyncBean3(Parcel in) {
        dtu_id = in.readInt();
        dtu_sn = in.readString();
        example_model = in.readString();
        example = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dtu_id);
        dest.writeString(dtu_sn);
        dest.writeString(example_model);
        dest.writeString(example);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StationDevSyncBean3> CREATOR = new Creator<StationDevSyncBean3>() {
        @Override
        public StationDevSyncBean3 createFromParcel(Parcel in) {
            return new StationDevSyncBean3(in);
        }

        @Override
        public StationDevSyncBean3[] newArray(int size) {
            return new StationDevSyncBean3[size];
        }
    };

    public static class RelationListBean {

        public int inv_id;
        public String inv_sn;
        public int inv_result;

        public int tran_id;
        public String tran_sn;
        public int tran_result;

        public List<DevListBean> dev_list;

        public static class DevListBean {

            public int id;
            public String sn;
            public int series;
            public int place;
            public int result;
        }
    }
}
