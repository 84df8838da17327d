/*
 * Checks each home-screen button by the intent it asks for, without starting the target screens.
 * The follow and click helpers are shared with ColorScreensTest.
 */
package com.apps.game.free7.pantoneforprinting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * The store address that the share buttons must carry, before encoding. The package is written
	 * out, so it must change together with the application id.
	 */
	static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.apps.game.free7.pantoneforprinting";

	/** Starts the screen that the last click of {@code from} asked for, as Android would. */
	static Activity follow(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent click(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		// getNextStartedActivity takes the intent off Robolectric's queue, so each click's intent
		// is read once and the next call sees the one after it.
		return shadowOf(activity).getNextStartedActivity();
	}

	private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void categoryButtonsOpenTheirLists() {
		// Pairs each button with the category id its list must receive.
		int[][] buttons = { { R.id.btnMenu1, 11 }, { R.id.btnMenu2, 12 }, { R.id.btnMenu3, 13 } };
		for (int[] button : buttons) {
			Intent intent = click(home, button[0]);
			assertEquals(PantoneListView.class.getName(), intent.getComponent().getClassName());
			assertEquals(button[1], intent.getExtras().getInt("id"));
		}
	}

	@Test
	public void myColorsButtonOpensMyColors() {
		assertEquals(MyColors.class.getName(), click(home, R.id.btnMycolor).getComponent().getClassName());
	}

	@Test
	public void linkButtonsOpenTheirPages() {
		assertView("market://details?id=com.apps.game.free7.pantoneforprinting", click(home, R.id.btn_google_play));
		assertView("market://details?id=" + BuyProListener.PRO_PACKAGE, click(home, R.id.btnBuyPro));
		assertView("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(STORE_PAGE),
				click(home, R.id.btn_share_facebook));
		assertView("https://plus.google.com/share?url=" + Uri.encode(STORE_PAGE), click(home, R.id.btn_share_google));
	}

	private static void assertView(String page, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(page, intent.getDataString());
	}
}
