/*
 * Gson-mapped video entry holding only its source address from video_src.
 */
package com.ralletro.flowapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoBean implements Serializable {

    @SerializedName(value = "video_src")
    public String videoSrc;
}
