/*
 * Shows the device's wifi state as an image toggle with received and transmitted byte counters,
 * and loads a banner ad and an interstitial ad. onCreate reads the real wifi state once to set the
 * images and the current_img flag. After that, the toggle and reload click handlers go by that
 * flag rather than asking the system again. The toggle handler changes the flag only when the wifi
 * request succeeds. The reload handler shows the interstitial if one is ready, then refreshes the
 * counters.
 */
package com.user.wificonnectat;

import android.graphics.Typeface;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import gardetec.wifi.passwords.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {
	ImageView buttonOff;
	ImageView reload;
	/**
	 * Holds a drawable id that doubles as the on/off flag. Both click handlers compare it against
	 * main_off and main_open, so any new image state must keep exactly these two values.
	 */
	int current_img;
	/**
	 * Created in onCreate before any listener can use it; displayInterstitial and the reload
	 * handler show it only after isLoaded returns true.
	 */
	private InterstitialAd interstitial;
	int num = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		
		super.onCreate(savedInstanceState);
		// Must run before setContentView; requesting a window feature after content is set throws
		// an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_main);
		interstitial = new InterstitialAd(MainActivity.this);
        // Set the ad unit ID for the interstitial ad
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
		 AdView adview = (AdView) this.findViewById(R.id.adView);
		 
	        AdRequest request = new AdRequest.Builder().build();
	        adview.loadAd(request);
	        // The same AdRequest object serves both the banner and the interstitial load.
	        interstitial.loadAd(request);
	        // Shows the interstitial as soon as it finishes loading, so an ad can appear at
	        // startup without any tap.
	        interstitial.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                displayInterstitial();
	            }
	        });
		final TextView tx =(TextView)findViewById(R.id.textview);
		final TextView tx1 =(TextView)findViewById(R.id.textview1);
		final TextView tx2 =(TextView)findViewById(R.id.textview2);
		// One asset typeface is shared by all three text views; a missing asset file would make
		// createFromAsset fail here.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/champagne_limousines.ttf");

		tx.setTypeface(custom_font);
		tx1.setTypeface(custom_font);
		tx2.setTypeface(custom_font);
		final WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);

		buttonOff = (ImageView) findViewById(R.id.buttonOff);
		reload = (ImageView) findViewById(R.id.reload);
        current_img = R.drawable.main_off;
        ImageView wifiImage = (ImageView) findViewById(R.id.imageView1);
		// The startup state comes from the system, but both branches show zero bytes until the
		// user taps a button.
		if (wifiManager.isWifiEnabled()) {
            buttonOff.setImageResource(R.drawable.buttonoffa);
            current_img = R.drawable.main_open;
            wifiImage.setImageDrawable(getResources().getDrawable(R.drawable.main_open));
        	TextView infoView1 = (TextView) findViewById(R.id.textview1);
        	TextView infoView2 = (TextView) findViewById(R.id.textview2);
            String info1 = "Received\n" + 0 + " bytes\n";
        	String info2 = "Transmitted\n" + 0 + " bytes\n";
        	infoView1.setText(info1);
        	infoView2.setText(info2);
        } else {
            buttonOff.setImageResource(R.drawable.buttonoff);
            current_img = R.drawable.main_off;
            wifiImage.setImageDrawable(getResources().getDrawable(R.drawable.main_off));
        	TextView infoView1 = (TextView) findViewById(R.id.textview1);
        	TextView infoView2 = (TextView) findViewById(R.id.textview2);
            String info1 = "Received\n" + 0 + " bytes\n";
        	String info2 = "Transmitted\n" + 0 + " bytes\n";
        	infoView1.setText(info1);
        	infoView2.setText(info2);
        }

		 buttonOff.setOnClickListener(new View.OnClickListener() {	        		
			@Override
		    public void onClick(View v) {
			ImageView wifiImage = (ImageView) findViewById(R.id.imageView1);
        	final WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        	wifiManager.getConnectionInfo();
        	// The current image tracks whether wifi is on or off
        	if (current_img == R.drawable.main_off && wifiManager.setWifiEnabled(true)) {
        		buttonOff.setImageResource(R.drawable.buttonoffa);
        		current_img = R.drawable.main_open;
        		wifiImage.setImageDrawable(getResources().getDrawable(R.drawable.main_open));
        		TextView infoView1 = (TextView) findViewById(R.id.textview1);
        		TextView infoView2 = (TextView) findViewById(R.id.textview2);
            	// TrafficStats totals count bytes since boot across all interfaces, not only wifi.
            	String info1 = "Received\n" + TrafficStats.getTotalRxBytes() + " bytes\n";
        		String info2 = "Transmitted\n" + TrafficStats.getTotalTxBytes() + " bytes\n";
            	infoView1.setText(info1);
            	infoView2.setText(info2);
            	
				} else if (current_img == R.drawable.main_open && wifiManager.setWifiEnabled(false)){
					buttonOff.setImageResource(R.drawable.buttonoff);
		            current_img = R.drawable.main_off;
		            wifiImage.setImageDrawable(getResources().getDrawable(R.drawable.main_off));
		            TextView infoView1 = (TextView) findViewById(R.id.textview1);
		        	TextView infoView2 = (TextView) findViewById(R.id.textview2);
		            String info1 = "Received\n" + 0 + " bytes\n";
		        	String info2 = "Transmitted\n" + 0 + " bytes\n";
		        	infoView1.setText(info1);
		        	infoView2.setText(info2);
				}
		  
        	 
		    }
		  });
		 
		 
		 reload.setOnClickListener(new View.OnClickListener() {	        		
				@Override
			    public void onClick(View v) {
	        	final WifiManager wifiManager = (WifiManager)
	        	getSystemService(WIFI_SERVICE);
	        	wifiManager.getConnectionInfo();
	         
			 // Each reload tap shows a pending interstitial, if one is loaded, before refreshing
			 // the counters.
			 if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
			// The cached flag, not a fresh wifiManager query, decides between zeros and live
			// totals. If wifi was changed outside the app, this can disagree with the real state.
			if (current_img == R.drawable.main_off) {
				TextView infoView1 = (TextView) findViewById(R.id.textview1);
            	TextView infoView2 = (TextView) findViewById(R.id.textview2);
                String info1 = "Received\n" + 0 + " bytes\n";
            	String info2 = "Transmitted\n" + 0 + " bytes\n";
            	infoView1.setText(info1);
            	infoView2.setText(info2);
				} else if (current_img == R.drawable.main_open){
	            	TextView infoView1 = (TextView) findViewById(R.id.textview1);
	            	TextView infoView2 = (TextView) findViewById(R.id.textview2);
	            	String info1 = "Received\n" + TrafficStats.getTotalRxBytes() + " bytes\n";
	        		String info2 = "Transmitted\n" + TrafficStats.getTotalTxBytes() + " bytes\n";
	            	infoView1.setText(info1);
	            	infoView2.setText(info2);
				}
			  
	        	 
			    }
			  });
	}
	

	/**
	 * Guarded by isLoaded so that calling it before or without a loaded ad does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
        }
	}
