/*
 * Serializable bean without fields, so it carries no data.
 */
package com.ralletro.flowapp.model.bean;

import java.io.Serializable;

public class ThumbnailBean implements Serializable {
}
