/*
 * Robolectric tests drive the launcher settings screen and the marquee it starts. settings() and
 * startMarquee() follow the real launch path through Start.open, while marquee() builds
 * LEDActivity directly from size and text extras. Ad calls are checked from log lines read through
 * ShadowLog, so tests clear the log before the step they inspect.
 */
package us.torravex.barguys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LEDTest {
	/**
	 * Text colour of an unselected size label; the selected one is white.
	 */
	static final int GREY = 0xff777777;

	Activity settings() throws Exception {
		return Start.open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("us.torravex.barguys"));
	}

	static TextView text(Activity a, int id) {
		return a.findViewById(id);
	}

	static int background(Activity a, int id) {
		// Assumes a plain colour background; any other drawable throws ClassCastException here.
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
	}

	Activity startMarquee(Activity settings) throws Exception {
		settings.findViewById(R.id.start).performClick();
		// Robolectric only records the started intent, so it is opened here by hand.
		return Start.open(shadowOf(settings).getNextStartedActivity());
	}

	Activity marquee(int size, String text) {
		Intent i = new Intent().putExtra("size", size).putExtra("text", text);
		return Robolectric.buildActivity(LEDActivity.class, i).setup().get();
	}

	@Test
	public void launcherOpensSettingsInItsDefaults() throws Exception {
		Activity s = settings();
		assertNotEquals(Typeface.DEFAULT, text(s, R.id.editText1).getTypeface());
		assertEquals(Color.RED, text(s, R.id.editText1).getCurrentTextColor());
		assertEquals(Color.BLACK, background(s, R.id.editText1));
		assertEquals(GREY, text(s, R.id.small).getCurrentTextColor());
		assertEquals(Color.WHITE, text(s, R.id.medium).getCurrentTextColor());
		assertEquals(GREY, text(s, R.id.large).getCurrentTextColor());
		assertEquals(Color.RED, background(s, R.id.textcolor));
		assertEquals(Color.BLACK, background(s, R.id.backcolor));
	}

	@Test
	public void startShowsChosenSizeAndTextFullScreenAndAnAd() throws Exception {
		Activity s = settings();
		text(s, R.id.large).performClick();
		assertEquals(GREY, text(s, R.id.small).getCurrentTextColor());
		assertEquals(GREY, text(s, R.id.medium).getCurrentTextColor());
		assertEquals(Color.WHITE, text(s, R.id.large).getCurrentTextColor());
		text(s, R.id.editText1).setText("HELLO");
		// Cleared so indexes 0 and 1 hold the marquee's own ad lines, expected in the order show
		// then load.
		ShadowLog.clear();
		Activity led = startMarquee(s);
		TextView info = text(led, R.id.textView1);
		assertEquals("HELLO", info.getText().toString());
		// Large is size 2: 60 + 50 * 2 = 160.
		assertEquals(160f, info.getTextSize(), 0);
		assertEquals(Color.RED, info.getCurrentTextColor());
		assertEquals(Color.BLACK, background(led, R.id.back));
		assertNotEquals(Typeface.DEFAULT, info.getTypeface());
		assertNotNull(info.getAnimation());
		assertTrue((led.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNull(led.getActionBar());
		assertEquals("interstitial shown", ShadowLog.getLogsForTag("Appnext").get(0).msg);
		assertEquals("interstitial loaded", ShadowLog.getLogsForTag("Appnext").get(1).msg);
	}

	@Test
	public void marqueePicksLayoutBySizeAndLengthAndTheTextFits() {
		// size, length, layout width in dp; the text sizes are 60, 110 and 160
		int[][] cases = { { 0, 17, 700 }, { 0, 18, 1400 }, { 0, 26, 1400 }, { 0, 27, 2100 }, { 1, 11, 700 },
				{ 1, 12, 1400 }, { 1, 18, 1400 }, { 1, 19, 2100 }, { 2, 7, 700 }, { 2, 8, 1400 }, { 2, 12, 1400 },
				{ 2, 13, 2100 } };
		for (int[] c : cases) {
			// Alternating wide letters; the 30-character source covers the longest case, 27.
			String text = "WMWMWMWMWMWMWMWMWMWMWMWMWMWMWM".substring(0, c[1]);
			TextView info = text(marquee(c[0], text), R.id.textView1);
			// Width steps 700, 1400, 2100 as length grows; at size 1, 11 characters get 700 and 12
			// get 1400.
			assertEquals(c[2], info.getLayoutParams().width);
			assertEquals(60 + 50 * c[0], info.getTextSize(), 0);
			// The fit is not checked at 2100, the widest layout.
			assertTrue(c[2] == 2100 || info.getPaint().measureText(text) <= c[2]);
		}
		assertEquals("YOUR TEXT", text(marquee(1, ""), R.id.textView1).getText().toString());
	}

	/** Opens the picker on the swatch, sets one bar and presses OK or Cancel. */
	static void pick(Activity s, int swatch, int initial, int bar, int value, int button) {
		s.findViewById(swatch).performClick();
		AmbilWarnaDialog d = (AmbilWarnaDialog) ShadowDialog.getLatestDialog();
		// Checks the dialog opened at the swatch's current colour; the next line counts the swatch
		// as child 0, so bar 1 is hue, 2 saturation, 3 value.
		assertEquals(initial, ((ColorDrawable) d.swatch.getBackground()).getColor());
		((SeekBar) ((LinearLayout) d.swatch.getParent()).getChildAt(bar)).setProgress(value);
		d.getButton(button).performClick();
		// Runs callbacks posted to the main looper by the click, so the result is in place before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void colourPickersSetTextAndBackgroundOnOkOnly() throws Exception {
		Activity s = settings();
		// Red is hue 0 at full saturation and value; moving hue to 120 gives pure green.
		pick(s, R.id.textcolor, Color.RED, 1, 120, AmbilWarnaDialog.BUTTON_POSITIVE);
		assertEquals(Color.GREEN, background(s, R.id.textcolor));
		assertEquals(Color.GREEN, text(s, R.id.editText1).getCurrentTextColor());
		// Hue 240 would be blue, but Cancel keeps green.
		pick(s, R.id.textcolor, Color.GREEN, 1, 240, AmbilWarnaDialog.BUTTON_NEGATIVE);
		assertEquals(Color.GREEN, background(s, R.id.textcolor));
		assertEquals(Color.GREEN, text(s, R.id.editText1).getCurrentTextColor());

		// Black has value 0; raising value to 100 percent with hue and saturation 0 gives white.
		pick(s, R.id.backcolor, Color.BLACK, 3, 100, AmbilWarnaDialog.BUTTON_POSITIVE);
		assertEquals(Color.WHITE, background(s, R.id.backcolor));
		assertEquals(Color.WHITE, background(s, R.id.editText1));

		Activity led = startMarquee(s);
		assertEquals(Color.GREEN, text(led, R.id.textView1).getCurrentTextColor());
		assertEquals(Color.WHITE, background(led, R.id.back));
	}

	@Test
	public void backCallsStartAppHookThenLeaves() throws Exception {
		// Both screens must log the back ad first and then finish.
		for (Activity a : new Activity[] { settings(), marquee(1, "HI") }) {
			ShadowLog.clear();
			a.onBackPressed();
			assertEquals("back ad shown", ShadowLog.getLogsForTag("StartApp").get(0).msg);
			assertTrue(a.isFinishing());
		}
	}
}
