/*
 * Shows the text passed in from the settings screen as a full-screen scrolling marquee. onCreate
 * reads the size, text, text color and background color from the launching intent, then picks one
 * of three layouts based on text length. It then styles the text view with the LED asset font,
 * starts the scrolling animation and paints the background. Back presses go to StartApp before
 * normal handling.
 */
package us.torravex.barguys;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class LEDActivity extends Activity {
	TextView info;
	AbsoluteLayout back;
	Animation animScroll;
	
	
	@Override
	public void onBackPressed() {		    
		StartAppAd.onBackPressed(this); 
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // The title must be removed before setContentView is called below, because Android
		 // rejects window features requested after the content is set.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		 		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		 StartAppSDK.init(this,  ActivityOpen.startapp, true);  
		 
		 
		
		// If an extra is missing, the size falls back to medium; the size codes 0, 1 and 2 match
		// the ones the settings screen sends.
		int size = getIntent().getIntExtra("size", 1);
		int colorBack = getIntent().getIntExtra("colorBack", 5);
		int colorText = getIntent().getIntExtra("colorText", 5);
		String text = getIntent().getStringExtra("text");
		
		if(text.equals(""))
			text = "YOUR TEXT";
		
		// Longer texts need a wider layout for the scrolling marquee
		if(size == 0) {
			if(text.length() < 18)
				setContentView(R.layout.led700);
			else {
				if(text.length() < 27)
					setContentView(R.layout.led1400);
				else 
					setContentView(R.layout.led2100);
			}
		} else if (size == 1){
			// Bigger type fits fewer characters, so the thresholds shrink as size grows: at size
			// 1, a 15-character text fails the < 12 test, passes the < 19 test and gets led1400.
			if(text.length() < 12)
				setContentView(R.layout.led700);
			else {
				if(text.length() < 19)
					setContentView(R.layout.led1400);
				else 
					setContentView(R.layout.led2100);
			}
		} else {
			if(text.length() < 8)
				setContentView(R.layout.led700);
			else {
				if(text.length() < 13)
					setContentView(R.layout.led1400);
				else 
					setContentView(R.layout.led2100);
			}
		}
		
		info = findViewById(R.id.textView1);
		
		// A size other than 0, 1 or 2 uses the large-size layout thresholds above but keeps the
		// layout's own text size here.
		if(size == 0) {
			info.setTextSize(60);
		} else if (size == 1) {
			info.setTextSize(110);
		} else if (size == 2) {
			info.setTextSize(160);
		}
		
		
        Typeface type = Typeface.createFromAsset(getAssets(), "led.ttf");
		
		
		info.setTypeface(type);
		info.setTextColor(colorText);
		info.setText(text);
		
		
		// The linear interpolator replaces whatever the animation resource specifies, so the text
		// moves at a constant speed.
		animScroll = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rightleft);
		animScroll.setInterpolator(new LinearInterpolator());
		info.startAnimation(animScroll);
		
		// Any of the three layouts may have been loaded, so each must contain this id for the
		// background color to apply.
		back = findViewById(R.id.back);
		back.setBackgroundColor(colorBack);
	}
	
	
}
