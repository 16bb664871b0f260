/*
 * Holds fixed integer constants grouped by kind into nested Color, Dimen and Drawable classes, so
 * callers in this package can refer to them by name instead of repeating the raw numbers. Each
 * constant is public, static and final, so it is a compile-time constant.
 */
package com.dranotix.android.packeges.product_detail;

public class Resource {
    public static class Color {
        public static final int black = 2131099685;
        public static final int darkGray = 2131099783;
        public static final int lightGray = 2131099857;
        public static final int red = 2131100905;
        public static final int transparent = 2131100938;
        public static final int white = 2131100947;
        public static final int yellow = 2131100951;
    }

    public static class Dimen {
        public static final int dp10 = 2131166219;
        public static final int dp20 = 2131166222;
    }

    public static class Drawable {
        public static final int stroke1dp_Radius0dp_Black = 2131231355;
        public static final int stroke1dp_Radius0dp_DarkGray = 2131231357;
        public static final int stroke2dp_Radius0dp_Black = 2131231359;
        public static final int stroke2dp_Radius0dp_DarkGray = 2131231361;
        public static final int stroke3dp_Radius0dp_Black = 2131231362;
        public static final int stroke3dp_Radius0dp_DarkGray = 2131231363;
    }
}
