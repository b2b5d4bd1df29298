/*
 * Besides the runnable print-out, it provides open(), which LEDTest shares to turn an intent into
 * a running activity.
 */
package us.torravex.barguys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start under Robolectric: types -Dtext=... into the launcher screen, presses start, prints the marquee. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// Log lines, including the ad calls, go to standard output beside the printed marquee.
		ShadowLog.stream = System.out;
		Context c = RuntimeEnvironment.getApplication();
		// Launch path as on a device: the package's launch intent names the settings activity;
		// without -Dtext the field is then set empty.
		Activity settings = open(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
		((TextView) settings.findViewById(R.id.editText1)).setText(System.getProperty("text", ""));
		settings.findViewById(R.id.start).performClick();
		Activity led = open(shadowOf(settings).getNextStartedActivity());
		TextView info = led.findViewById(R.id.textView1);
		System.out.printf("marquee: \"%s\", size %.0f, text colour #%08x, background #%08x%n", info.getText(),
				info.getTextSize(), info.getCurrentTextColor(),
				((ColorDrawable) led.findViewById(R.id.back).getBackground()).getColor());
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) throws Exception {
		// The intent must name an explicit component, else getComponent() is null and this throws;
		// Class.forName returns an unbounded class, hence the unchecked cast.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
