/*
 * Persists a UUID string and a list of strings in the app's default SharedPreferences, the list as
 * a JSON array under KEY_PREF_EVENTS_ARRAY. Each method fetches the preferences from the given
 * context, so no state is cached here.
 */
package net.dorrara.mediatagsdk.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPreferences {

    public static final String KEY_PREF_EVENTS_ARRAY = "pref_events_array";
    public static final String KEY_PREF_UUID = "pref_uuid";

    @Nullable
    public static String getUUID(@NonNull Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null until setUUID has stored a value.
        return preferences.getString(KEY_PREF_UUID, null);
    }

    public static void setUUID(@NonNull Context context, String uuid) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates memory at once and writes to disk in the background, so a following
        // getUUID already sees the new value.
        preferences.edit().putString(KEY_PREF_UUID, uuid).apply();
    }

    public static void saveArrayList(@NonNull Context context, List<String> list) {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson writes the list as a JSON array, for example ["a","b"].
        String json = new Gson().toJson(list, type);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(KEY_PREF_EVENTS_ARRAY, json).apply();
    }

    public static ArrayList<String> getArrayList(@NonNull Context context) {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        String json;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        json = preferences.getString(KEY_PREF_EVENTS_ARRAY, null);
        // With nothing saved the stored string is null, and Gson returns null for null input, so
        // callers get null rather than an empty list.
        return new Gson().fromJson(json, type);
    }

}
