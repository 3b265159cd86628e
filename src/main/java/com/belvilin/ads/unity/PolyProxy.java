/*
 * Keeps the current activity behind a static weak reference, so it never holds a finished activity
 * alive, and sends each ad event to Unity as one JSON string.
 */
package com.belvilin.ads.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Bridge to Unity: holds the game's activity and hands every ad event to one Unity game object
 * as a JSON object {"event", "message", "position"}.
 */
public class PolyProxy {

    public static final String UNITY_GAME_OBJECT = "PolyProxy";
    public static final String UNITY_METHOD = "OnAdEvent";

    /**
     * Empty at first: getActivity gives null before setsActivity runs or after the activity is
     * collected.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);

    public static void setsActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        return sActivity.get();
    }

    public static void callbackUnity(String event, String message, String position) {
        // JSONObject.quote escapes each value, so quotes or backslashes in a message keep the JSON
        // valid.
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_METHOD, "{\"event\":" + JSONObject.quote(event)
                + ",\"message\":" + JSONObject.quote(message) + ",\"position\":" + JSONObject.quote(position) + "}");
    }
}
