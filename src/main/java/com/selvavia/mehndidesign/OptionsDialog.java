/*
 * Wraps a Dialog built once in the constructor: themed unless the theme equals DEFAULT_THEME,
 * untitled, filled with the given layout and anchored to the bottom of the screen without dimming
 * what lies behind. toggle then shows or hides that same dialog.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class OptionsDialog
{
	public static int DEFAULT_THEME = 0;
	private Activity activity;
	private int layoutRes;
	private int theme;
	private Dialog dialog = null;

	public OptionsDialog( Activity activity, int layoutRes, int theme )
	{
		this.activity = activity;
		this.layoutRes = layoutRes;
		this.theme = theme;

		if ( theme != DEFAULT_THEME ) {
			this.dialog = new Dialog( this.activity, this.theme );
		}
		else {
			this.dialog = new Dialog( this.activity );
		}
		// Inflate layout
		this.dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		this.dialog.setContentView( this.layoutRes );

		// Change position and dim
		Window window = this.dialog.getWindow();
		
			WindowManager.LayoutParams wlp = window.getAttributes();
			wlp.verticalMargin = 0;
			wlp.gravity = Gravity.BOTTOM;
			// Clearing this bit leaves the activity behind undimmed while the dialog is up.
			wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			window.setAttributes( wlp );
		

	}

	public Dialog getDialog() { return this.dialog; }

	public void toggle()
	{
		if ( this.dialog != null )
			if ( this.dialog.isShowing() )
				this.dialog.dismiss();
			else
				this.dialog.show();
	}
}
