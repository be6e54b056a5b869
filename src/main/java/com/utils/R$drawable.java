/*
 * Integer identifiers for seven drawable resources, named by constant, with values rising by one
 * in declaration order.
 */
package com.utils;

public final class R$drawable {
    public static final int icon=0x7f020000;
    public static final int icon1=0x7f020001;
    public static final int icon2=0x7f020002;
    public static final int line=0x7f020003;
    public static final int shadow=0x7f020004;
    public static final int zxing_code_bg=0x7f020005;
    public static final int zxing_line=0x7f020006;
}
