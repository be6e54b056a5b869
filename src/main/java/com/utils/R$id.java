/*
 * Integer identifiers for sixteen ids, declared in alphabetical order with values rising by one
 * from 0x7f030000 to 0x7f03000f. Every value here is distinct and a compile-time constant, so each
 * can serve as a case label in a switch.
 */
package com.utils;

public final class R$id {
    public static final int capture_bottom=0x7f030000;
    public static final int capture_container=0x7f030001;
    public static final int capture_crop_view=0x7f030002;
    public static final int capture_mask_bottom=0x7f030003;
    public static final int capture_mask_left=0x7f030004;
    public static final int capture_mask_right=0x7f030005;
    public static final int capture_mask_top=0x7f030006;
    public static final int capture_preview=0x7f030007;
    public static final int capture_scan_line=0x7f030008;
    public static final int decode=0x7f030009;
    public static final int decode_failed=0x7f03000a;
    public static final int decode_succeeded=0x7f03000b;
    public static final int light_button=0x7f03000c;
    public static final int quit=0x7f03000d;
    public static final int restart_preview=0x7f03000e;
    public static final int return_scan_result=0x7f03000f;
}
