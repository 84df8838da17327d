/*
 * Drives the colour screens under Robolectric. Each test starts from a fresh MainActivity, clicks
 * buttons or list and grid items, and uses HomeScreenTest.follow to build whatever screen the last
 * click asked for. The helpers turn a screen into one string, either "name|CMYK|swatch" per row or
 * the four detail texts plus the background, so each assertion compares a single expected text.
 * Category ids 11, 12 and 13 travel in the "id" extra between the list, grid and details screens.
 */
package com.apps.game.free7.pantoneforprinting;

import static com.apps.game.free7.pantoneforprinting.HomeScreenTest.click;
import static com.apps.game.free7.pantoneforprinting.HomeScreenTest.follow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own home screen.
	 * myColorsListsSavedColorsAcrossStarts replaces it to imitate a restart.
	 */
	private MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Clicks a button of {@code from} and starts the screen it asks for. */
	private static Activity open(Activity from, int buttonId) throws Exception {
		from.findViewById(buttonId).performClick();
		return follow(from);
	}

	/** Each row of a list screen as "name|CMYK text|swatch colour". */
	private static String rows(ListActivity list) {
		StringBuilder text = new StringBuilder();
		Adapter adapter = list.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list.getListView());
			text.append(((TextView) row.findViewById(R.id.textListName)).getText()).append('|')
					.append(((TextView) row.findViewById(R.id.textListColor)).getText()).append('|')
					.append(Integer.toHexString(color(row.findViewById(R.id.viewSquare1)))).append('\n');
		}
		return text.toString();
	}

	/**
	 * The background must be a plain ColorDrawable; any other drawable makes the cast throw a
	 * ClassCastException.
	 */
	private static int color(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/**
	 * Builds the row view first so the click carries a real view, and passes the position as the
	 * item id too. follow then builds the screen the list started.
	 */
	private static Activity tap(ListActivity list, int position) throws Exception {
		ListView view = list.getListView();
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
		return follow(list);
	}

	/**
	 * Gives, for example, "Signal Red C|Hex: #D2232A|RGB: 210, 35, 42|CMYK: 100,90,5,1|ffd2232a":
	 * the texts joined by '|', then the background colour.
	 */
	private static String details(Activity details) {
		String text = "";
		for (int id : new int[] { R.id.txtDetailsName, R.id.txtDetailsHex, R.id.txtDetailsRGB, R.id.txtDetailsCMYK }) {
			text += ((TextView) details.findViewById(id)).getText() + "|";
		}
		return text + Integer.toHexString(color(details.findViewById(R.id.viewBackground1)));
	}

	@Test
	public void eachCategoryListsItsColorsInIdOrder() throws Exception {
		// Each category button opens its own four-row list. The CMYK texts are compared exactly as
		// displayed, so any change to their order or format fails here.
		assertEquals("Lemon Yellow C|CMYK: 100,0,13,0|ffffdd00\n"
				+ "Signal Red C|CMYK: 100,90,5,1|ffd2232a\n"
				+ "Ocean Blue C|CMYK: 2,100,45,4|ff0072b5\n"
				+ "Leaf Green C|CMYK: 100,76,8,3|ff3a9d3f\n", rows((ListActivity) open(home, R.id.btnMenu1)));
		assertEquals("Sunflower U|CMYK: 22,88,4,0|fff2c230\n"
				+ "Brick Red U|CMYK: 85,80,20,9|ffb7463a\n"
				+ "Sky Blue U|CMYK: 30,1,64,0|ff5b9bd5\n"
				+ "Moss Green U|CMYK: 58,21,97,6|ff6b8e3d\n", rows((ListActivity) open(home, R.id.btnMenu2)));
		assertEquals("Golden Sand M|CMYK: 15,27,75,2|ffd9b45a\n"
				+ "Coral Pink M|CMYK: 1,60,40,0|fff08080\n"
				+ "Slate Grey M|CMYK: 56,38,27,7|ff708090\n"
				+ "Deep Violet M|CMYK: 78,96,3,11|ff5b2c83\n", rows((ListActivity) open(home, R.id.btnMenu3)));
	}

	@Test
	public void searchKeepsMatchingNamesOfTheCategory() throws Exception {
		PantoneListView list = (PantoneListView) open(home, R.id.btnMenu2);
		EditText search = list.findViewById(R.id.inputSearch);
		// setText runs the search field's text watcher at once, so the adapter is already filtered
		// when rows reads it. Matching ignores case, since "red" finds "Brick Red U".
		search.setText("red");
		assertEquals("Brick Red U|CMYK: 85,80,20,9|ffb7463a\n", rows(list));
		// Deep Violet M belongs to category 13, so an empty result shows that the search stays
		// within category 12.
		search.setText("violet");
		assertEquals("", rows(list));
		search.setText("");
		assertEquals(4, list.getListAdapter().getCount());
		search.setText("Sky");
		// Sky Blue U is row 2 of the full list but row 0 after filtering; tapping position 0 must
		// open it, so positions refer to the filtered rows.
		assertEquals("Sky Blue U|Hex: #5B9BD5|RGB: 91, 155, 213|CMYK: 30,1,64,0|ff5b9bd5", details(tap(list, 0)));
	}

	@Test
	public void searchAndDetailsOrderCmykByTheSameRule() throws Exception {
		PantoneListView list = (PantoneListView) open(home, R.id.btnMenu1);
		String[][] cases = { { "Lemon", "100,0,13,0" }, { "Signal", "100,90,5,1" }, { "Ocean", "2,100,45,4" },
				{ "Leaf", "100,76,8,3" } };
		// For each colour, the CMYK text of the filtered row and of its details screen must match.
		// split("\\|")[1] picks the middle field of "name|CMYK|swatch".
		for (String[] each : cases) {
			((EditText) list.findViewById(R.id.inputSearch)).setText(each[0]);
			assertEquals("CMYK: " + each[1], rows(list).split("\\|")[1]);
			assertEquals("CMYK: " + each[1], ((TextView) tap(list, 0).findViewById(R.id.txtDetailsCMYK)).getText());
		}
	}

	@Test
	public void gridShowsTheCategoryAndGoesBackToTheList() throws Exception {
		PantoneListView list = (PantoneListView) open(home, R.id.btnMenu3);
		// The grid button on the list carries the list's category, 13, into the grid.
		Activity grid = open(list, R.id.btnGrid);
		assertEquals("Pantone Solid Matte", ((TextView) grid.findViewById(R.id.txtPantoneName)).getText());
		GridView cells = grid.findViewById(R.id.gridView1);
		assertEquals(4, cells.getAdapter().getCount());
		// getView(2) builds the third cell, Slate Grey M, whose swatch is 0xff708090.
		assertEquals(0xff708090, color(cells.getAdapter().getView(2, null, cells).findViewById(R.id.viewSquare1)));

		// No cell view is passed, only position 3, which in category 13 is Deep Violet M.
		cells.performItemClick(null, 3, 3);
		assertEquals("Deep Violet M", ((TextView) follow(grid).findViewById(R.id.txtDetailsName)).getText());

		// The list button must lead back to PantoneListView with the same id, 13, not to the home
		// screen.
		Intent back = click(grid, R.id.btnList);
		assertEquals(PantoneListView.class.getName(), back.getComponent().getClassName());
		assertEquals(13, back.getExtras().getInt("id"));
	}

	@Test
	public void gridWithoutCategoryShowsDefaultTitleAndNoCells() {
		// An empty Bundle makes getExtras non-null but without "id", so the grid must fall back to
		// the app title and an empty adapter.
		Intent intent = new Intent(home, PantoneGridView.class).putExtras(new Bundle());
		Activity grid = Robolectric.buildActivity(PantoneGridView.class, intent).setup().get();
		assertEquals("Pantone for Printing", ((TextView) grid.findViewById(R.id.txtPantoneName)).getText());
		assertEquals(0, ((GridView) grid.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void detailsShowTheColorAndReopenItsCategory() throws Exception {
		// Row 1 of category 11 is Signal Red C.
		Activity details = tap((ListActivity) open(home, R.id.btnMenu1), 1);
		assertEquals("Signal Red C|Hex: #D2232A|RGB: 210, 35, 42|CMYK: 100,90,5,1|ffd2232a", details(details));
		// Pairs each button with the screen it must start. Both must pass category 11 back in
		// "id".
		Object[][] buttons = { { R.id.btnList, PantoneListView.class }, { R.id.btnGrid, PantoneGridView.class } };
		for (Object[] button : buttons) {
			Intent intent = click(details, (Integer) button[0]);
			assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
			assertEquals(11, intent.getExtras().getInt("id"));
		}
	}

	@Test
	public void addThenRemoveSwitchesTheFlagAndTheButton() throws Exception {
		// Row 2, Ocean Blue C, starts unsaved, so its button shows the add drawable.
		Activity details = tap((ListActivity) open(home, R.id.btnMenu1), 2);
		assertEquals(R.drawable.add_to_mycolor, button(details));

		// Saving starts a new details screen, which open builds. The screen that was already open
		// switches its button as well, so both are checked.
		Activity saved = open(details, R.id.btnUpdateMyColors);
		assertEquals("Add this color to My Colors successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.remove_frommycolor, button(details));
		assertEquals(R.drawable.remove_frommycolor, button(saved));

		// Removing from the new screen restores the add drawable and leaves My Colors empty again.
		Activity cleared = open(saved, R.id.btnUpdateMyColors);
		assertEquals("Remove this Color from My Colors successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.add_to_mycolor, button(cleared));
		assertEquals("", rows((ListActivity) open(home, R.id.btnMycolor)));
	}

	@Test
	public void myColorsListsSavedColorsAcrossStarts() throws Exception {
		assertEquals("", rows((ListActivity) open(home, R.id.btnMycolor)));
		// Saves positions 3 and then 0 of category 12 (Moss Green U, then Sunflower U). The list
		// below shows Sunflower first, so My Colors does not keep the order of saving.
		for (int position : new int[] { 3, 0 }) {
			open(tap((ListActivity) open(home, R.id.btnMenu2), position), R.id.btnUpdateMyColors);
		}
		// A new MainActivity imitates a restart, so the saved colours must persist beyond the
		// activity that saved them.
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		MyColors myColors = (MyColors) open(home, R.id.btnMycolor);
		assertEquals("Sunflower U|CMYK: 22,88,4,0|fff2c230\n"
				+ "Moss Green U|CMYK: 58,21,97,6|ff6b8e3d\n", rows(myColors));
		assertEquals("Moss Green U", ((TextView) tap(myColors, 1).findViewById(R.id.txtDetailsName)).getText());
	}

	@Test
	public void everyScreenOpensHomeAndMyColors() throws Exception {
		PantoneListView list = (PantoneListView) open(home, R.id.btnMenu1);
		Activity details = tap(list, 0);
		Activity grid = open(list, R.id.btnGrid);
		Activity myColors = open(home, R.id.btnMycolor);
		// Each row holds a screen, its home button id and its My Colors button id. My Colors has
		// no button leading to itself, hence null.
		Object[][] screens = { { list, R.id.btnHomelist, R.id.btnMyColors }, { grid, R.id.btnHomegrid, R.id.btnMyColors },
				{ details, R.id.btnBackHome, R.id.btnMyColors }, { myColors, R.id.btnBackHome, null } };
		for (Object[] screen : screens) {
			Activity activity = (Activity) screen[0];
			assertEquals(MainActivity.class.getName(), click(activity, (Integer) screen[1]).getComponent().getClassName());
			if (screen[2] != null) {
				assertEquals(MyColors.class.getName(), click(activity, (Integer) screen[2]).getComponent().getClassName());
			}
		}
	}

	/**
	 * Reads, through the Robolectric shadow, the drawable resource the button's image was created
	 * from, so the tests compare resource ids rather than pixels.
	 */
	private static int button(Activity details) {
		ImageButton button = details.findViewById(R.id.btnUpdateMyColors);
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}
}
