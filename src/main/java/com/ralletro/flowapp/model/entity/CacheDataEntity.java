/*
 * LitePal table row holding a key, a cache name and JSON text.
 */
package com.ralletro.flowapp.model.entity;

import org.litepal.crud.DataSupport;

/**
 * 缓存数据: 收藏、历史、下载
 */
public class CacheDataEntity extends DataSupport {

    public String key;
    public String cacheName;
    /**
     * 数据的 JSON
     */
    public String data;

    /**
     * LitePal uses a no-argument constructor to build rows read from the database.
     */
    public CacheDataEntity() {
    }

    public CacheDataEntity(String key, String cacheName, String data) {
        this.key = key;
        this.cacheName = cacheName;
        this.data = data;
    }
}
