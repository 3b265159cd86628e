package com.belvilin.ads;

import android.app.Activity;

/**
 * The game's activity, where Unity runs and the ads show. WLApp hands PolyProxy only an activity
 * of this name.
 */
public class MainActivity extends Activity {
}
