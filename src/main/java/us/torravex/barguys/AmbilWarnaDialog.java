/*
 * hsv is the only state: it is seeded from the starting colour and rewritten one slot at a time by
 * each bar's listener, which also repaints the swatch. It is turned back into a colour when OK is
 * pressed, so OK reports whatever the bars last set.
 */
package us.torravex.barguys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * Colour picker: hue, saturation and value bars over a swatch that shows the chosen colour. It
 * opens at the given colour; OK hands the colour to the listener, Cancel or back calls onCancel.
 */
public class AmbilWarnaDialog extends AlertDialog implements DialogInterface.OnClickListener {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	final OnAmbilWarnaListener listener;
	/**
	 * Hue in degrees 0 to 360, saturation and value as fractions 0 to 1.
	 */
	final float[] hsv = new float[3];
	final View swatch;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		super(context);
		this.listener = listener;
		Color.colorToHSV(color, hsv);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		swatch = new View(context);
		swatch.setBackgroundColor(color);
		box.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		// Hue runs from 0 to 360 degrees, saturation and value from 0 to 100 percent.
		for (int i = 0; i < 3; i++) {
			// A final copy per pass lets each anonymous listener capture its own index.
			final int part = i;
			SeekBar bar = new SeekBar(context);
			bar.setMax(part == 0 ? 360 : 100);
			// Set before the listener is attached, so this starting position does not round hsv;
			// saturation 0.5 becomes progress 50.
			bar.setProgress(Math.round(part == 0 ? hsv[0] : hsv[part] * 100));
			bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
					// Maps progress back, so 40 on the value bar gives 0.4 and 120 on the hue bar
					// gives 120 degrees.
					hsv[part] = part == 0 ? progress : progress / 100f;
					swatch.setBackgroundColor(Color.HSVToColor(hsv));
				}

				@Override
				public void onStartTrackingTouch(SeekBar bar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar bar) {
				}
			});
			box.addView(bar);
		}
		setView(box);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
		// The back key reaches the listener through this callback; the Cancel button goes through
		// onClick instead.
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				listener.onCancel(AmbilWarnaDialog.this);
			}
		});
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == BUTTON_POSITIVE)
			listener.onOk(this, Color.HSVToColor(hsv));
		else
			listener.onCancel(this);
	}
}
