/*
 * Gson-mapped audio entry holding the source address from audio_src and a duration in seconds. The
 * boxed Long stays null when the key is absent.
 */
package com.ralletro.flowapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioBean implements Serializable {

    @SerializedName(value = "audio_src")
    public String audioSrc;

    /**
     * 时长(秒)
     */
    @SerializedName(value = "duration")
    public Long duration;
}
