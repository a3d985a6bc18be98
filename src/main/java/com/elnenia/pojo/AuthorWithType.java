/*
 * Holds a poet's name and id together with a type label and type id, and implements Parcelable so
 * instances can be written to a Parcel and rebuilt from one.
 */
package com.elnenia.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorWithType implements Parcelable {

    private String type;
    private String poet_name;
    private int type_id;
    private int poet_id;

    /**
     * Parcel unmarshalling calls createFromParcel through this field, so it must stay public
     * static and named CREATOR.
     */
    public static final Creator<AuthorWithType> CREATOR = new Creator<AuthorWithType>() {
        @Override
        public AuthorWithType createFromParcel(Parcel in) {
            return new AuthorWithType(in);
        }

        @Override
        public AuthorWithType[] newArray(int size) {
            return new AuthorWithType[size];
        }
    };

    public AuthorWithType() {
    }

    /**
     * poet_id is not a parameter and stays 0 until setPoet_id is called.
     */
    public AuthorWithType(String type, String poet_name, int type_id) {
        this.type = type;
        this.poet_name = poet_name;
        this.type_id = type_id;
    }

    /**
     * Reads in exactly the order writeToParcel writes: poet_id, type_id, type, poet_name. Changing
     * one order without the other mixes up the values.
     */
    public AuthorWithType(Parcel in) {
        poet_id = in.readInt();
        type_id = in.readInt();
        type = in.readString();
        poet_name = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(poet_id);
        parcel.writeInt(type_id);
        parcel.writeString(type);
        parcel.writeString(poet_name);
    }

    public int getPoet_id() {
        return poet_id;
    }

    public String getPoet_name() {
        return poet_name;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setPoet_id(int poet_id) {
        this.poet_id = poet_id;
    }

    public void setPoet_name(String poet_name) {
        this.poet_name = poet_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
