/*
 * Lets the user type a message, choose one of three text sizes and pick text and background
 * colors, then launches the scrolling LED screen with those choices as intent extras. The fields
 * size, colorText and colorBack hold the current choices. setSize and the two color dialogs write
 * them, and the Start listener reads them. After each launch, ads() shows an interstitial from
 * whichever ad network has one ready.
 */
package us.torravex.barguys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.FinishState;
import com.unity3d.ads.UnityAds.UnityAdsError;

import us.torravex.barguys.AmbilWarnaDialog.OnAmbilWarnaListener;

public class LEDSettingsActivity extends Activity implements IUnityAdsListener {
	/**
	 * Holds size code 0, 1 or 2 as read by LEDActivity; setSize keeps it in step with the
	 * highlighted label.
	 */
	int size = 1;
	ImageView start;
	EditText edit;
	TextView small, medium, large;
	LinearLayout textcolor, backcolor;
	/**
	 * Kept so the anonymous listeners can pass the activity as a Context or an Activity.
	 */
	Context c = this;
	private Activity a = this;

	int colorText = Color.RED;
	int colorBack = Color.BLACK;
	/**
	 * Prefers the Appnext interstitial when it is loaded, and reloads it right after showing so a
	 * later call has one ready. Otherwise it uses Unity Ads if ready, else StartApp. Below Ice
	 * Cream Sandwich the Appnext step is skipped, because interstitial_Ad is created only on newer
	 * versions.
	 */
	private void ads() {
		
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
    		if (interstitial_Ad.isAdLoaded()) {			    	
    				interstitial_Ad.showAd();	
    				interstitial_Ad.loadAd();
    				
    			} else {	    			
    				if (UnityAds.isReady()) {
    			    	UnityAds.show(this);
    			    } else {
    			    	StartAppAd.showAd(this);
    			    }
    			}
    	} else { 
    		if (UnityAds.isReady()) {
		    	UnityAds.show(this);
		    } else {
		    	StartAppAd.showAd(this); 
		    }
    	}	
	}
	
	@Override
	public void onBackPressed() {		    
		StartAppAd.onBackPressed(this); 
		super.onBackPressed();
	}
	/**
	 * Created only on Ice Cream Sandwich or newer and null otherwise, which is why ads() checks
	 * the version first.
	 */
	private Interstitial interstitial_Ad;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		 		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		StartAppSDK.init(this,  ActivityOpen.startapp, true); 
		
		// This activity is the listener, but its callbacks are empty, so ads() polls readiness
		// with UnityAds.isReady.
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			interstitial_Ad = new Interstitial(this, ActivityOpen.appnext);
			interstitial_Ad.loadAd();
		}	
		setContentView(R.layout.led_settings);
		
        Typeface type = Typeface.createFromAsset(getAssets(), "led.ttf");
        
		edit = findViewById(R.id.editText1);
		edit.setTypeface(type);
		small = findViewById(R.id.small);
		medium = findViewById(R.id.medium);
		large = findViewById(R.id.large);
		
		textcolor = findViewById(R.id.textcolor);
		backcolor = findViewById(R.id.backcolor);
		
		textcolor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog opens on the current text color. onOk updates the stored value, the
				// swatch and the preview together, while cancel leaves all three unchanged.
				AmbilWarnaDialog dialog = new AmbilWarnaDialog(a, colorText, new OnAmbilWarnaListener() {
		            @Override
		            public void onCancel(AmbilWarnaDialog dialog) {
		                
		            }

		            @Override
		            public void onOk(AmbilWarnaDialog dialog, int color) {
		                colorText = color;
		                textcolor.setBackgroundColor(color);
		                edit.setTextColor(color);
		            }
		        });
		        dialog.show();
				
			}
		});
		
		// Seeds the preview and swatches from the field defaults, so they show what Start would
		// send before any dialog is used.
		edit.setTextColor(colorText);
		edit.setBackgroundColor(colorBack);
		
		textcolor.setBackgroundColor(colorText);
		backcolor.setBackgroundColor(colorBack);
		
		
		backcolor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AmbilWarnaDialog dialog = new AmbilWarnaDialog(a, colorBack, new OnAmbilWarnaListener() {
		            @Override
		            public void onCancel(AmbilWarnaDialog dialog) {
		                
		            }

		            @Override
		            public void onOk(AmbilWarnaDialog dialog, int color) {
		                colorBack = color;
		                backcolor.setBackgroundColor(color);
		                edit.setBackgroundColor(color);
		            }
		        });
		        dialog.show();				
			}
		});
		
		start = findViewById(R.id.start);
		start.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Values are read at tap time, so the latest size, colors and typed text are sent;
				// the ad request comes after the launch.
				Intent i = new Intent(c, LEDActivity.class);
				i.putExtra("size", size);
				i.putExtra("colorBack", colorBack);
				i.putExtra("colorText", colorText);
				i.putExtra("text", edit.getText().toString());
				startActivity(i);
				ads();
				
			}
		});
		
		// Selects medium to match the field default and highlight its label. It must run after
		// small, medium and large are found, because setSize recolors them.
		setSize(1);
		small.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setSize(0);
			}
		});
		medium.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setSize(1);
			}
		});
		large.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setSize(2);
			}
		});
		
	}
	
	/**
	 * Highlights the chosen label in white and sets the other two to #777777; a code outside 0–2
	 * is stored but changes no colors.
	 */
	private void setSize(int size) {
		this.size = size;
		if(size == 0) {
			small.setTextColor(Color.WHITE);
			medium.setTextColor(Color.parseColor("#777777"));
			large.setTextColor(Color.parseColor("#777777"));
		} else if (size == 1) {
			medium.setTextColor(Color.WHITE);
			small.setTextColor(Color.parseColor("#777777"));
			large.setTextColor(Color.parseColor("#777777"));
		} else if (size == 2) {
			large.setTextColor(Color.WHITE);
			medium.setTextColor(Color.parseColor("#777777"));
			small.setTextColor(Color.parseColor("#777777"));
		}
	}
	
	/**
	 * Required by IUnityAdsListener; no ad events are acted on.
	 */
	@Override
	public void onUnityAdsError(UnityAdsError error, String message) {
		
	}
	@Override
	public void onUnityAdsFinish(String placementId, FinishState result) {
		
	}
	@Override
	public void onUnityAdsReady(String placementId) {
		
	}
	@Override
	public void onUnityAdsStart(String placementId) {
		
	}
}
