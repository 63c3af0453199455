/*
 * Gson-mapped album reference read from the album_id and type keys; Serializable so it can travel
 * in Intents.
 */
package com.ralletro.flowapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumBean implements Serializable {

    @SerializedName(value = "album_id")
    public String albumId;

    @SerializedName(value = "type")
    public String type;
}
