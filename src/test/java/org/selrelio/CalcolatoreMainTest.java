/*
 * Drives the meal calculator: foods are ticked on the carbohydrate, protein and fat pages, their
 * blocks stepped up and down on the selected-foods page, and the totals, balance styling,
 * favourite saving, row recycling, ten-food limit, per-type removal and cursor cleanup are
 * checked. Each test sets up a fresh activity, but the selection outlives it, so start() empties
 * it first. After each click the main looper is idled so posted updates have landed before totals
 * or lists are read.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selrelio.Screens.row;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class CalcolatoreMainTest {

	/**
	 * Kept so a test can run the rest of the lifecycle, as the closing test does with pause, stop
	 * and destroy.
	 */
	private ActivityController<CalcolatoreMain> controller;
	private CalcolatoreMain activity;

	@Before
	public void start() {
		// the selection is static: clear what an earlier test left
		new ZonaApplication().rimuoviAllAlimenti();
		controller = Robolectric.buildActivity(CalcolatoreMain.class).setup();
		activity = controller.get();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Looks the list up again on each call, so a test always sees the list as it stands after the
	 * last click.
	 */
	private static ListView list(Fragment page, int id) {
		return Screens.laidOut((ListView) page.getView().findViewById(id));
	}

	/**
	 * Ticks the checkbox in the row whose R.id.alimento text is name.
	 */
	private void tick(Fragment page, String name) {
		row(list(page, R.id.ListaAlimenti), R.id.alimento, name).findViewById(R.id.check1).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Clicks one of a selected food's step buttons, BottoneSU or BottoneGIU, in its row on the
	 * calculation page.
	 */
	private void step(String name, int button) {
		row(list(activity.CalcoloF, R.id.ListaAlimentiSelezionati), R.id.Alimento, name).findViewById(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Totals are read as shown, and the shown text carries a trailing space, as in "1.0 ".
	 */
	private String total(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void clickSave() {
		Screens.click(activity, R.string.calcolo_insert_preferito);
	}

	/**
	 * The carbohydrate total is the probe for balance: balanced means it is drawn in the pager
	 * colour and bold, unbalanced means neither; both checks share the flag, so a half-styled
	 * total fails.
	 */
	private void assertBalanced(boolean balanced) {
		TextView carbo = (TextView) activity.findViewById(R.id.id_ValoreCarboidrati);
		int pager = activity.getResources().getColor(R.color.colore_pager);
		assertEquals(balanced, carbo.getCurrentTextColor() == pager);
		assertEquals(balanced, carbo.getTypeface().getStyle() == Typeface.BOLD);
	}

	@Test
	public void balancedMealIsSavedAsFavourite() throws Exception {
		// search the fats page, then tick one food on each food page
		EditText search = (EditText) CalcolatoreMain.GetGrassiScreen().getView().findViewById(R.id.search_box);
		search.setText("anac");
		// The search filters asynchronously, so this polls up to 100 times at 20 ms, about two
		// seconds, until exactly one fat food remains; the assertion after it fails if that never
		// happens.
		for (int i = 0; i < 100 && list(CalcolatoreMain.GetGrassiScreen(), R.id.ListaAlimenti).getCount() != 1; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(1, list(CalcolatoreMain.GetGrassiScreen(), R.id.ListaAlimenti).getCount());
		tick(CalcolatoreMain.GetGrassiScreen(), "Anacardi");
		// the clear button empties the search box of the page shown
		activity.mPager.setCurrentItem(2);
		Screens.click(activity, R.string.pulisci_ricerca);
		assertEquals("", search.getText().toString());
		tick(CalcolatoreMain.GetCarboScreen(), "Aglio");
		tick(CalcolatoreMain.GetProteScreen(), "Acciuga (o alice), fresca");
		// One block each of garlic and anchovy gives 1.0 carbohydrates and 1.0 proteins; cashews
		// bring 1.0 fat and the anchovy another 0.5 (as the rounding test shows), so fats are 1.5
		// and the meal is unbalanced.
		assertEquals("1.0 ", total(R.id.id_ValoreCarboidrati));
		assertEquals("1.0 ", total(R.id.id_ValoreProteine));
		assertEquals("1.5 ", total(R.id.id_ValoreGrassi));
		assertBalanced(false);

		// a tap on a row shows the food's details
		row(list(CalcolatoreMain.GetCarboScreen(), R.id.ListaAlimenti), R.id.alimento, "Aglio").performClick();
		Dialog detail = ShadowDialog.getLatestDialog();
		assertEquals("Aglio", ((TextView) detail.findViewById(R.id.DialogNomeAlimento)).getText().toString());
		assertEquals("107", ((TextView) detail.findViewById(R.id.DialogGrammiAlimento)).getText().toString());
		detail.findViewById(R.id.BottoneDialogChiudi).performClick();

		// Each down step takes a quarter block off the cashews: fats go 1.5 to 1.25 to 1.0,
		// matching the other two totals and turning the balance styling on; one step up breaks it
		// again.
		step("Anacardi", R.id.BottoneGIU);
		assertEquals("1.25 ", total(R.id.id_ValoreGrassi));
		step("Anacardi", R.id.BottoneGIU);
		assertEquals("1.0 ", total(R.id.id_ValoreGrassi));
		assertBalanced(true);
		step("Anacardi", R.id.BottoneSU);
		assertEquals("1.25 ", total(R.id.id_ValoreGrassi));
		assertBalanced(false);
		step("Anacardi", R.id.BottoneGIU);
		assertBalanced(true);
		View anacardi = row(list(activity.CalcoloF, R.id.ListaAlimentiSelezionati), R.id.Alimento, "Anacardi");
		// Two net steps down leave cashews at half a block, 3.0 grams, so a whole block is 6
		// grams; these grams are what the saved ingredient holds below.
		assertEquals("0.5", ((TextView) anacardi.findViewById(R.id.blocchi)).getText().toString());
		assertEquals("3.0 gr.", ((TextView) anacardi.findViewById(R.id.grammi)).getText().toString());

		// The first OK, with no name typed, is refused with a toast and leaves the dialog open;
		// only once a name and a meal type are set does OK close it.
		clickSave();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Dia_Ins_Preferito_OK).performClick();
		assertEquals(activity.getString(R.string.calcolo_err_non_ce_nome), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.Dia_Ins_Preferito_NomePreferito)).setText("Pranzo in Zona");
		((Spinner) dialog.findViewById(R.id.Dia_Ins_TipoPasto)).setSelection(1);
		// Spinner position 1 is the meal type stored as "P", the code the query below reads the
		// meal back by.
		dialog.findViewById(R.id.Dia_Ins_Preferito_OK).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(activity.getString(R.string.calcolo_OK_inserimento), ShadowToast.getTextOfLatestToast());

		ZonaDatabaseHelper db = new ZonaDatabaseHelper(activity);
		db.open();
		Cursor meals = db.getAllPreferitiByTipo("P");
		assertEquals(1, meals.getCount());
		meals.moveToFirst();
		assertEquals("Pranzo in Zona", meals.getString(1));
		// The meal keeps the balanced total as its display text, trailing space included.
		assertEquals("1.0 ", meals.getString(3));
		Cursor ingredients = db.getIngredientiByPrefID(meals.getInt(0));
		// One ingredient per ticked food, three in all; the first row is the anchovy and the last
		// the cashews, with the 3.0 grams of their final half block.
		assertEquals(3, ingredients.getCount());
		ingredients.moveToFirst();
		assertEquals("Acciuga (o alice), fresca", ingredients.getString(ingredients.getColumnIndex("NOME_INGREDIENTE")));
		ingredients.moveToLast();
		assertEquals("Anacardi", ingredients.getString(ingredients.getColumnIndex("NOME_INGREDIENTE")));
		assertEquals("3.0", ingredients.getString(ingredients.getColumnIndex("GRAMMI")));
		db.close();
	}

	/**
	 * Measures at a fixed 480 px width with unbounded height, so the result is the row's natural
	 * height.
	 */
	private static int height(View row) {
		row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return row.getMeasuredHeight();
	}

	@Test
	public void foodRowsKeepTheirOwnHeightHoweverTheyAreBound() {
		ListView foods = list(CalcolatoreMain.GetProteScreen(), R.id.ListaAlimenti);
		ListAdapter adapter = foods.getAdapter();
		// Position 0 sets the reference height; the same view is then rebound to positions 0, 1
		// and 0 and must come back at that height.
		View row = adapter.getView(0, null, foods);
		int height = height(row);
		for (int i = 0; i < 3; i++)
			row = adapter.getView(i % 2, row, foods);
		assertEquals(height, height(row));
		// a recycled row whose dot was left tall takes the height of the food bound into it
		row.findViewById(R.id.semaforo).getLayoutParams().height = 3 * height;
		assertEquals(height, height(adapter.getView(2, row, foods)));
	}

	@Test
	public void totalsRoundToTheQuarterAndBlocksStayAtLeastAQuarter() {
		// one block of this fish adds half a block of fats
		tick(CalcolatoreMain.GetProteScreen(), "Acciuga (o alice), fresca");
		assertEquals("0.5 ", total(R.id.id_ValoreGrassi));
		// One down step on the lone fish takes proteins from 1.0 to 0.75 and its fats from 0.5 to
		// 0.375, shown as 0.25; later 0.125 shows as 0.0, so both halfway values go to the lower
		// quarter.
		step("Acciuga (o alice), fresca", R.id.BottoneGIU);
		assertEquals("0.75 ", total(R.id.id_ValoreProteine));
		assertEquals("0.25 ", total(R.id.id_ValoreGrassi)); // 0.375
		step("Acciuga (o alice), fresca", R.id.BottoneGIU);
		step("Acciuga (o alice), fresca", R.id.BottoneGIU);
		assertEquals("0.25 ", total(R.id.id_ValoreProteine));
		assertEquals("0.0 ", total(R.id.id_ValoreGrassi)); // 0.125
		// A fourth step down from 0.25 leaves proteins at 0.25: a food's blocks do not drop below
		// a quarter.
		step("Acciuga (o alice), fresca", R.id.BottoneGIU);
		assertEquals("0.25 ", total(R.id.id_ValoreProteine));
	}

	@Test
	public void eleventhFoodIsRefused() {
		// Five carbohydrate and five protein foods fill the selection to ten, so the cashews tick
		// is the eleventh.
		String[] carbo = { "Aglio", "Agretti", "Albicocche", "Albicocche disidratate", "Albicocche sciroppate" };
		String[] prote = { "Acciuga (o alice), fresca", "Acciuga (o alice) sotto sale", "Acciuga (o alice) sott'olio",
				"Agnello, polpa magra", "Anatra, polpa magra" };
		for (String name : carbo)
			tick(CalcolatoreMain.GetCarboScreen(), name);
		for (String name : prote)
			tick(CalcolatoreMain.GetProteScreen(), name);
		tick(CalcolatoreMain.GetGrassiScreen(), "Anacardi");
		// The refusal is a toast made of the string and the limit; the tick is undone, so the box
		// reads unchecked and the count stays at 10.
		assertEquals(activity.getString(R.string.massimo) + " 10 alimenti", ShadowToast.getTextOfLatestToast());
		CheckBox box = (CheckBox) row(list(CalcolatoreMain.GetGrassiScreen(), R.id.ListaAlimenti), R.id.alimento, "Anacardi")
				.findViewById(R.id.check1);
		assertFalse(box.isChecked());
		// A new ZonaApplication reads the same count, since the selection is shared rather than
		// held per instance.
		assertEquals(10, new ZonaApplication().numAlimenti());
	}

	@Test
	public void removingOneTypeKeepsTheOthersAndAnUnbalancedMealIsNotSaved() {
		tick(CalcolatoreMain.GetCarboScreen(), "Aglio");
		tick(CalcolatoreMain.GetProteScreen(), "Agnello, polpa magra");
		tick(CalcolatoreMain.GetGrassiScreen(), "Anacardi");
		// The menu item removes only the protein foods, leaving garlic and cashews: two foods,
		// proteins 0.0 and the other two totals at 1.0.
		shadowOf(activity).clickMenuItem(R.id.RimuoviProteine);
		shadowOf(getMainLooper()).idle();
		assertEquals(2, new ZonaApplication().numAlimenti());
		assertEquals("1.0 ", total(R.id.id_ValoreCarboidrati));
		assertEquals("0.0 ", total(R.id.id_ValoreProteine));
		assertEquals("1.0 ", total(R.id.id_ValoreGrassi));

		// Dialogs shown are counted before the save, so an equal count after it proves no naming
		// dialog opened for the unbalanced meal.
		int dialogs = ShadowDialog.getShownDialogs().size();
		clickSave();
		assertEquals(activity.getString(R.string.calcolo_err_non_sei_in_zona), ShadowToast.getTextOfLatestToast());
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void closingTheCalculatorClosesEachPagesCursorAndDatabase() {
		// Cursors are collected while the pages are alive; after destroy each must be closed and
		// its database no longer open.
		Fragment[] pages = { CalcolatoreMain.GetCarboScreen(), CalcolatoreMain.GetProteScreen(), CalcolatoreMain.GetGrassiScreen() };
		SQLiteCursor[] cursors = new SQLiteCursor[pages.length];
		for (int i = 0; i < pages.length; i++)
			cursors[i] = (SQLiteCursor) ((CursorAdapter) list(pages[i], R.id.ListaAlimenti).getAdapter()).getCursor();
		controller.pause().stop().destroy();
		for (SQLiteCursor cursor : cursors) {
			assertTrue(cursor.isClosed());
			assertFalse(cursor.getDatabase().isOpen());
		}
	}
}
