/*
 * Immutable value object: queryPoems builds it from a cursor row, ItemClickListener puts it in an
 * Intent extra, and CREATOR rebuilds it in the receiving activity. All nine fields are final and
 * set only by the public constructor, whose parameter order matches the query's column order.
 */
package com.elnenia.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the poem table. The Parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
public class Poem implements Parcelable {

    private final String name;
    private final String poetName;
    private final String type;
    private final String content;
    private final String shangxi;
    private final String yiwen;
    private final String zhushi;
    private final int poet_id;
    private final int fav;

    public static final Creator<Poem> CREATOR = new Creator<Poem>() {
        @Override
        public Poem createFromParcel(Parcel in) {
            // Reads seven strings and then two ints, the order writeToParcel writes them;
            // reordering either side compiles but shifts values into the wrong fields.
            return new Poem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public Poem[] newArray(int size) {
            return new Poem[size];
        }
    };

    /**
     * Parameter order mirrors the columns name, poet_name, type, content, shangxi, yiwen, zhushi,
     * poet_id, fav, so queryPoems passes cursor columns 0 to 8 in turn.
     */
    public Poem(String name, String poetName, String type, String content, String shangxi,
                String yiwen, String zhushi, int poet_id, int fav) {
        this.name = name;
        this.poetName = poetName;
        this.type = type;
        this.content = content;
        this.shangxi = shangxi;
        this.yiwen = yiwen;
        this.zhushi = zhushi;
        this.poet_id = poet_id;
        this.fav = fav;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR flag is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(poetName);
        parcel.writeString(type);
        parcel.writeString(content);
        parcel.writeString(shangxi);
        parcel.writeString(yiwen);
        parcel.writeString(zhushi);
        parcel.writeInt(poet_id);
        parcel.writeInt(fav);
    }

    public String getTitle() {
        return name;
    }

    public String getAuthor() {
        return poetName;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getmShangxi() {
        return shangxi;
    }

    public String getmYiwen() {
        return yiwen;
    }

    public String getmZhushi() {
        return zhushi;
    }

    public int getPoet_id() {
        return poet_id;
    }
}
