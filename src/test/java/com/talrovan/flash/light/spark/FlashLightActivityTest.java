/*
 * Robolectric tests drive FlashLightActivity through its button, recreation, back press and
 * options menu, then check the state. assertTorch checks that the flash mode, camera preview,
 * camera release, static onoff flag and background drawable all agree on whether the torch is lit.
 */
package com.talrovan.flash.light.spark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

	private ActivityController<FlashLightActivity> controller;
	private FlashLightActivity activity;

	@Before
	public void launch() {
		// The flag is static, so it outlives each activity; true means unlit (assertTorch pairs
		// onoff with !lit), so every test starts dark.
		FlashLightActivity.onoff = true;
		controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
		activity = controller.get();
	}

	private void tap() {
		activity.findViewById(R.id.buttonId).performClick();
	}

	private void assertTorch(boolean lit) {
		// Read by reflection; when unlit it must still hold the released Camera for the shadow
		// checks.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertEquals(lit ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertEquals(lit, shadowOf(camera).isPreviewing());
		assertEquals(!lit, shadowOf(camera).isReleased());
		assertEquals(!lit, FlashLightActivity.onoff);
		assertEquals(lit ? R.drawable.onn : R.drawable.offn, shadowOf(activity.layout.getBackground()).getCreatedFromResId());
	}

	@Test
	public void buttonSwitchesTorchOnAndOff() {
		tap();
		// Rotating frees the lit torch.
		controller.recreate();
		assertTorch(false);
		activity = controller.get();
		tap();
		assertTorch(true);
		tap();
		assertTorch(false);
	}

	@Test
	public void backPressTurnsLitTorchOffAndFinishes() {
		tap();
		activity.onBackPressed();
		assertTorch(false);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuInflates() {
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}
}
