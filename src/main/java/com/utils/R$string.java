/*
 * Integer identifiers for two string resources, app_name and zxing_bar_name.
 */
package com.utils;

public final class R$string {
    public static final int app_name=0x7f050000;
    public static final int zxing_bar_name=0x7f050001;
}
