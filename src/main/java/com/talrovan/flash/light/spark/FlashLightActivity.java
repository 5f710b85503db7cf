/*
 * Turns the camera flash into a torch that one button toggles, and loads a banner and an
 * interstitial ad when the screen is created. The static onoff flag holds the state: true means
 * the torch is off and no camera is held, false means the Camera opened by ButtonListener is still
 * held in torch mode. The back key and onDestroy check that flag so the torch is switched off and
 * the camera released before the activity goes away.
 */
package com.talrovan.flash.light.spark;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FlashLightActivity extends Activity {

	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
	AdView adView;

	RelativeLayout layout;
	private Camera camera;
	private Button button;
	/**
	 * Static, so its value is shared by every instance of the activity; true means unlit with no
	 * camera held.
	 */
	public static Boolean onoff = true;
	private Camera.Parameters parameters;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flashlight);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		adRequest = new AdRequest.Builder().build();

		// Show the interstitial as soon as it has loaded, then begin loading it.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}
		});
		interstitialAd.loadAd(adRequest);

		adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		layout = findViewById(R.id.relativeLayout1);

		button = findViewById(R.id.buttonId);

		button.setOnClickListener(new ButtonListener());

	}

	@Override
	public void onBackPressed() {
		// When lit, this repeats the listener's off branch so the flag is back to true before the
		// activity finishes.
		if (onoff) {
			finish();
		} else {
			// Turn the torch off and free the camera before leaving.
			layout.setBackgroundResource(R.drawable.offn);
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameters);
			camera.stopPreview();
			camera.release();
			onoff = true;
			finish();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Free the camera if the torch is lit.
		if (!onoff) {
			// Runs the listener's off branch, which releases the camera and sets onoff to true.
			button.performClick();
		}
		super.onDestroy();
	}

	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Each click flips the state; the off branch uses the camera and parameters saved by
			// the previous on branch.
			if (onoff) {
				layout.setBackgroundResource(R.drawable.onn);
				camera = Camera.open();
				parameters = camera.getParameters();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
				camera.startPreview();
				onoff = false;
			} else {
				layout.setBackgroundResource(R.drawable.offn);
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
				camera.stopPreview();
				camera.release();
				onoff = true;

			}

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.flashlight_menu, menu);
		return true;
	}

}
