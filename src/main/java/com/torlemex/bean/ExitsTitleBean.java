/*
 * Holds one display entry with an id, text, action, HTML, color, checked flag, height and exit
 * key. It is both Serializable and Parcelable, but the parcel path carries only mText and mAction.
 * writeToParcel writes them and the Parcel constructor reads them back in the same order. Every
 * other field comes back at its default after a parcel round trip.
 */
package com.torlemex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 显示文字数据对象
 */
public class ExitsTitleBean implements Serializable,Parcelable{

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<ExitsTitleBean> CREATOR = new Creator<ExitsTitleBean>() {

        @Override
        public ExitsTitleBean[] newArray(int size) {
            return new ExitsTitleBean[size];
        }

        @Override
        public ExitsTitleBean createFromParcel(Parcel source) {
            return new ExitsTitleBean(source);
        }
    };

    private int id;

    private String mText;

    private String mAction;

    public String mHtml;

    private String color;

    private boolean checked;

    private int height;

    private String exitsKey;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getExitsKey() {
        return exitsKey;
    }

    public void setExitsKey(String exitsKey) {
        this.exitsKey = exitsKey;
    }

    public ExitsTitleBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the checked flag; setP writes it.
     */
    public boolean getP() {
		return checked;
	}

	public void setP(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Reads mText then mAction, so the order must match writeToParcel or the two strings swap. id,
	 * height, checked, color and exitsKey stay at 0, false or null.
	 */
	public ExitsTitleBean(Parcel source){
        mText = source.readString();
        mAction = source.readString();

    }

    public String getmAction() {
        return mAction;
    }

    public String getmText() {
        return mText;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public String getmHtml() {
        return mHtml;
    }

    public void setmHtml(String mHtml) {
        this.mHtml = mHtml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only mText and mAction, in the order the Parcel constructor reads them. A newly
     * parceled field must be added to both places in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeString(mAction);
    }

    @Override
    public String toString() {
        return "TitleBean [p=" + checked + ", mText=" + mText + ", mAction=" + mAction + ", color=" + color + "]";
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
