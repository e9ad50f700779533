/*
 * Carries a device sync tree for Android Parcel transfer: a StationDevSyncBean holds
 * RelationListBean entries, and each of those holds DevListBean entries. Every level writes its
 * fields in writeToParcel and reads them back in the same order in its protected Parcel
 * constructor, and CREATOR is used by the platform and by createTypedArrayList to rebuild nested
 * lists. At every level the order of reads must match the order of writes field by field, or later
 * values are read from the wrong position.
 */
package com.obnolio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationDevSyncBean implements Parcelable {

    public int is_gw;
    public int dtu_id;
    public String dtu_sn;
    public String single;
    public List<RelationListBean> relation_list;

    @Deprecated
    public String sid;

    /**
     * Private and without accessors here, but still carried through the parcel after
     * relation_list.
     */
    private String example_model;
    private String example;

    /**
     * The no-arg constructor leaves every field at its default, for building instances outside a
     * Parcel.
     */
    public StationDevSyncBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, two strings, the relation list,
     * then the two private strings; adding a field means changing both methods at the same
     * position.
     */
    protected StationDevSyncBean(Parcel in) {
        is_gw = in.readInt();
        dtu_id = in.readInt();
        dtu_sn = in.readString();
        single = in.readString();
        // A list written as null by writeTypedList comes back as null here, and an empty list
        // comes back empty.
        relation_list = in.createTypedArrayList(RelationListBean.CREATOR);
        example_model = in.readString();
        example = in.readString();
    }

    public static final Creator<StationDevSyncBean> CREATOR = new Creator<StationDevSyncBean>() {
        @Override
        public StationDevSyncBean createFromParcel(Parcel in) {
            return new StationDevSyncBean(in);
        }

        @Override
        public StationDevSyncBean[] newArray(int size) {
            return new StationDevSyncBean[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_gw);
        dest.writeInt(dtu_id);
        dest.writeString(dtu_sn);
        dest.writeString(single);
        // Each element is written through RelationListBean.writeToParcel, which nests the
        // DevListBean writes in turn.
        dest.writeTypedList(relation_list);
        dest.writeString(example_model);
        dest.writeString(example);
    }

    public static class RelationListBean implements Parcelable {

        public int dtl_id;
        public String dtl_sn;
        public int inv_id;
        public String inv_sn;
        public int inv_result;
        public int tran_id;
        public String tran_sn;
        public int tran_result;
        public List<DevListBean> dev_list;

        public RelationListBean() {
        }

        /**
         * Mirrors writeToParcel below: ints and strings alternate in a fixed order ending with
         * dev_list.
         */
        protected RelationListBean(Parcel in) {
            dtl_id = in.readInt();
            dtl_sn = in.readString();
            inv_id = in.readInt();
            inv_sn = in.readString();
            inv_result = in.readInt();
            tran_id = in.readInt();
            tran_sn = in.readString();
            tran_result = in.readInt();
            dev_list = in.createTypedArrayList(DevListBean.CREATOR);
        }

        public static final Creator<RelationListBean> CREATOR = new Creator<RelationListBean>() {
            @Override
            public RelationListBean createFromParcel(Parcel in) {
                return new RelationListBean(in);
            }

            @Override
            public RelationListBean[] newArray(int size) {
                return new RelationListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(dtl_id);
            dest.writeString(dtl_sn);
            dest.writeInt(inv_id);
            dest.writeString(inv_sn);
            dest.writeInt(inv_result);
            dest.writeInt(tran_id);
            dest.writeString(tran_sn);
            dest.writeInt(tran_result);
            dest.writeTypedList(dev_list);
        }

        /**
         * Leaf of the tree; its five fields are written and read as int, string, int, int, int.
         */
        public static class DevListBean implements Parcelable {

            public int id;
            public String sn;
            public int series;
            public int place;
            public int result;

            public DevListBean() {
            }

            protected DevListBean(Parcel in) {
                id = in.readInt();
                sn = in.readString();
                series = in.readInt();
                place = in.readInt();
                result = in.readInt();
            }

            public static final Creator<DevListBean> CREATOR = new Creator<DevListBean>() {
                @Override
                public DevListBean createFromParcel(Parcel in) {
                    return new DevListBean(in);
                }

                @Override
                public DevListBean[] newArray(int size) {
                    return new DevListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(sn);
                dest.writeInt(series);
                dest.writeInt(place);
                dest.writeInt(result);
            }
        }
    }
}
