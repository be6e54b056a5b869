/*
 * Integer identifier for the single layout resource, activity_capture.
 */
package com.utils;

public final class R$layout {
    public static final int activity_capture=0x7f040000;
}
