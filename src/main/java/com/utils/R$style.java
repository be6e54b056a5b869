/*
 * Integer identifier for the one style resource, AppTheme.
 */
package com.utils;

public final class R$style {
    public static final int AppTheme=0x7f060000;
}
