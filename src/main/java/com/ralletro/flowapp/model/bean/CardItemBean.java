/*
 * Gson-mapped child entry of a card, holding thumbnail and image addresses, a title and a
 * subtitle.
 */
package com.ralletro.flowapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class CardItemBean {

    @SerializedName(value = "thumbnail")
    public String thumbnail;
    @SerializedName(value = "image")
    public String image;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "sub_title")
    public String subTitle;
}
