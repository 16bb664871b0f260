/*
 * Persists a single boolean under a fixed preference key; isAppLaunched returns what
 * setAppLaunched last stored.
 */
package com.dranotix.android.legacy.data.helpers;

public class OnboardingHelper{

    public static boolean isAppLaunched() {
        return SharedPreferencesManager.INSTANCE.getBoolean(Keys.not_first_stutue);
    }

    public static void setAppLaunched(boolean isFirst) {
        SharedPreferencesManager.INSTANCE.put(Keys.not_first_stutue, isFirst);
    }

    private static class Keys {
        public static final String not_first_stutue = "splash_statu";
    }
}
