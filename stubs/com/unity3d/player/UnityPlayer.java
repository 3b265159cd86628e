package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's player: the engine is not rebuilt; each message Unity would receive is logged under "Unity". */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity's player calls the named game object's method.
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
