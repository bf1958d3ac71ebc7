/*
 * Shows the bootscreen layout and starts a SplashTimer given this activity; any touch clears the
 * skippable flag, which starts out true.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public class Bootscreen extends Activity {
	protected boolean skippable = true;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.bootscreen);

		new SplashTimer(this).start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		skippable = false;
		return super.onTouchEvent(evt);
	}

	protected int splashDelay = 5000;
}
