package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for Tencent X5 (not served): the error of a failed load.
 */
public abstract class WebResourceError {
}
