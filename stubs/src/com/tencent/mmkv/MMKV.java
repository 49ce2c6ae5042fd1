/*
 * Replacement for MMKV (com.tencent.mmkv). The registry serves it, but its native library
 * (libmmkv.so, built for Android's bionic) cannot load outside a phone, so it can't run under
 * Robolectric. This one keeps the keys the app writes in the app's SharedPreferences, so they
 * survive a restart, with MMKV's defaults: a missing string is null, a missing int is 0, unless
 * the caller gives a default.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Call once in Application.onCreate, before any defaultMMKV(). */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }

    /** Writes at once (as MMKV does); a null value removes the key. */
    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** SharedPreferences.Editor style writes, applied at once like encode. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }
}
