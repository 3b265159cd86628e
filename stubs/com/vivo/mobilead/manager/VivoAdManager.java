package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for vivo's ad SDK: no ad service is rebuilt. It keeps the media id and the test server
 * URL, answers each ad request later on the main thread, as a network would, and shows plain
 * placeholder ads. A request fails with its reason before init with a media id, or with an empty
 * ad unit id.
 */
public class VivoAdManager {

    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager sInstance = new VivoAdManager();

    private String mMediaId;
    private String mServerUrl = "the ad service";

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    public void init(Context context, String mediaId) {
        mMediaId = mediaId;
        Log.i(TAG, "init: media id " + mediaId);
    }

    public void useTestServer(String url) {
        mServerUrl = url;
        Log.i(TAG, "useTestServer: " + url);
    }

    /** Requests an ad unit: later, on the main thread, failed gets the reason or ready runs. */
    public void request(String posId, Consumer<String> failed, Runnable ready) {
        String why = TextUtils.isEmpty(mMediaId) ? "not initialised with a media id"
                : TextUtils.isEmpty(posId) ? "empty ad unit id" : null;
        Log.i(TAG, "request " + posId + " from " + mServerUrl);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (why == null) {
                ready.run();
            } else {
                failed.accept(why);
            }
        });
    }

    /** A placeholder ad: one solid colour with a white word on it; a tap runs click. */
    public TextView placeholder(Context context, int colour, String word, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(click);
        return view;
    }

    /** Shows a placeholder ad in a dialog of the given theme; a tap runs click, its dismissal dismissed. */
    public void present(Activity activity, int theme, int colour, Runnable click, Runnable dismissed) {
        Dialog dialog = new Dialog(activity, theme);
        dialog.setContentView(placeholder(activity, colour, "AD", v -> click.run()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> dismissed.run());
        dialog.show();
    }
}
