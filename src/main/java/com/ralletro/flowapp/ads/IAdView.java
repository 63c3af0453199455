package com.ralletro.flowapp.ads;

/**
 * 信息流中的广告视图
 */
public interface IAdView {
}
