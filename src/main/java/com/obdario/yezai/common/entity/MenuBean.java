/*
 * A selectable menu item with an id, name, content text, a lat and lng pair and a selection flag,
 * made Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order, id, name, content, lat, lng,
 * isSel, or values land in the wrong fields.
 */
package com.obdario.yezai.common.entity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 菜单
 */

public class MenuBean implements Parcelable {

    public int id;
    public String name;
    public String content;
    public double lat;
    public double lng;
    public boolean isSel;

    public MenuBean() {
    }

    /**
     * Leaves id at 0.
     */
    public MenuBean(String name, String content, double lat, double lng, boolean isSel) {
        this.name = name;
        this.content = content;
        this.lat = lat;
        this.lng = lng;
        this.isSel = isSel;
    }

    /**
     * lat and lng stay 0.0 with this and the next constructor.
     */
    public MenuBean(int id, String name, String content, boolean isSel) {
        super();
        this.id = id;
        this.name = name;
        this.content = content;
        this.isSel = isSel;
    }

    public MenuBean(int id, String name, boolean isSel) {
        super();
        this.id = id;
        this.name = name;
        this.isSel = isSel;
    }

    protected MenuBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        content = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        // isSel is parcelled as an int on every version, matching writeToParcel.
        isSel = in.readInt() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a MenuBean from the data written by writeToParcel.
     */
    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel in) {
            return new MenuBean(in);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };

    @Override
    public String toString() {
        // lat and lng are not printed.
        return "MenuBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", isSel=" + isSel +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(isSel ? 1 : 0);
    }
}
