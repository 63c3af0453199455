package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for Tencent X5 (not served): the request that failed to load.
 */
public interface WebResourceRequest {

    boolean isForMainFrame();
}
