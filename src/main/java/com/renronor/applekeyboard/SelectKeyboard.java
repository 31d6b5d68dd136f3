/*
 * Launcher screen that guides the user to enable and select this keyboard, with ads around the
 * actions. onCreate loads a banner and one shared interstitial, styles the text buttons and
 * attaches the listener classes. The picker listener may show that shared interstitial, while the
 * more-apps and rate listeners each load a fresh one and open their link once it closes. Back
 * presses go through a confirm-exit dialog.
 */
package com.renronor.applekeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectKeyboard extends Activity{

	Button selectKeyboard,enable;
	ImageButton more,rate;
	/**
	 * Loaded once in onCreate and never reloaded, so after it has been shown, later picker presses
	 * go straight to the picker.
	 */
	InterstitialAd interstitial;
	/**
	 * Both URLs are opened with ACTION_VIEW only from an interstitial's onAdClosed callback.
	 */
	String moreApps="https://play.google.com/store/apps/developer?id=Sample Studio&hl=en";
	String rating="https://play.google.com/store/apps/details?id=com.renronor.applekeyboard";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.add_id));
		interstitial.loadAd(new AdRequest.Builder().build());
		
		// Font applied only to the two text buttons; the image buttons are left as they are.
		Typeface type_face = Typeface.createFromAsset(getAssets(),"Roboto-Regular.ttf");
		
		selectKeyboard = findViewById(R.id.defaultkeynoard);
		enable=findViewById(R.id.enable);
		more=findViewById(R.id.more);
		rate=findViewById(R.id.rate);
	
		selectKeyboard.setTypeface(type_face);
		enable.setTypeface(type_face);
		
		
		
		enable.setOnClickListener(new OpenInputSettingsListener());
		selectKeyboard.setOnClickListener(new ShowInputPickerListener());
		more.setOnClickListener(new OpenMoreAppsListener());
		rate.setOnClickListener(new RateAppListener());
		
	}


	class OpenInputSettingsListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens the system input method settings so the user can enable the keyboard; request
			// code 0.
			startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
		}
	}
	class ShowInputPickerListener implements View.OnClickListener {
		public void onClick(View v) {
			// A loaded ad is shown and the picker is requested in the same click; if the ad has
			// not loaded, only the picker appears.
			if (interstitial.isLoaded()) {
			    interstitial.show();
			  }
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.showInputMethodPicker();
			}
		}
	}
	class OpenMoreAppsListener implements View.OnClickListener {
		public void onClick(View v) {
			// A new ad is created on each click; the link opens only from onAdClosed, so it
			// depends on this ad loading and then being shown and closed.
			final InterstitialAd mInterstitialAd = new InterstitialAd(SelectKeyboard.this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.add_id));
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					mInterstitialAd.show();
				}
				
				@Override
				public void onAdClosed() {
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(moreApps)));
				}
			});
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
	}
	class RateAppListener implements View.OnClickListener {
		public void onClick(View v) {
			// Same flow as the more-apps listener, ending on the rating page instead.
			final InterstitialAd mInterstitialAd = new InterstitialAd(SelectKeyboard.this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.add_id));
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					mInterstitialAd.show();
				}
				
				@Override
				public void onAdClosed() {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rating)));
				}
			});
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
	
	/**
	 * The two-argument Builder with THEME_HOLO_LIGHT needs API 11, which the lint suppression
	 * covers.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		AlertDialog ad = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT).create();
		ad.setTitle("Exit Alert");
		ad.setIcon(R.drawable.icon);
		ad.setMessage("Do you really want to exit?");
		// setButton and setButton2 are the legacy positive and negative button setters.
		ad.setButton("Yes", new ExitConfirmListener());
		ad.setButton2("No", new CancelExitListener());
		ad.show();
	}
	class CancelExitListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Cancelling only dismisses the dialog and leaves the activity running.
			dialog.cancel();
		}
	}
	class ExitConfirmListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Ends the whole process rather than just this activity.
			System.exit(0);
			SelectKeyboard.this.finish();
		}
	}

}
