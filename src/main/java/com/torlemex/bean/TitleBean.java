/*
 * Holds one display entry: id, text, action, HTML, color, checked flag, height, a ButCmd, a
 * ProBean status and a Spanned form of the text. UserBtnAreaAdapter reads its spanned text, action
 * and id to draw and wire a button. It is both Serializable and Parcelable, but the parcel path
 * carries only mText and mAction, so every other field comes back at its default after a round
 * trip.
 */
package com.torlemex.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.torlemex.bean.DataBase.ButCmd;

import java.io.Serializable;

/**
 * 显示文字数据对象
 */
public class TitleBean implements Serializable,Parcelable{

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<TitleBean> CREATOR = new Creator<TitleBean>() {

        @Override
        public TitleBean[] newArray(int size) {
            return new TitleBean[size];
        }

        @Override
        public TitleBean createFromParcel(Parcel source) {
            return new TitleBean(source);
        }
    };

    private int id;

    private String mText;

    private String mAction;

    public String mHtml;

    private String color;

    private boolean checked;

    private ButCmd diyButCmd;

    private int height;

	private ProBean proStatus;

    /**
     * UserBtnAreaAdapter shows this as the button text, so a bean without it shows an empty
     * button.
     */
    private Spanned spanned;

    public Spanned getSpanned() {
        return spanned;
    }

    public void setSpanned(Spanned spanned) {
        this.spanned = spanned;
    }

    public ProBean getProStatus() {
        return proStatus;
    }

    public void setProStatus(ProBean proStatus) {
        this.proStatus = proStatus;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }



    public TitleBean() {
    }

    public ButCmd getDiyButCmd() {
        return diyButCmd;
    }

    public void setDiyButCmd(ButCmd diyButCmd) {
        this.diyButCmd = diyButCmd;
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
	 * Reads mText then mAction, matching the order in writeToParcel. diyButCmd, proStatus and
	 * spanned are not restored and stay null.
	 */
	public TitleBean(Parcel source){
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
     * Writes only the two strings, in the order the Parcel constructor reads them. A field added
     * here must be read back there in the same position.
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
