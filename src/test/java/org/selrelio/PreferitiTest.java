/*
 * Robolectric test of the favourite meals screens. It saves three meals, one for each type code
 * (C, P, S), then opens Preferiti and checks that each of its three tabs has the right label and
 * content activity, and that each tab lists only the meal of its own type. It then keeps the Pasti
 * tab for the rest of the test. There it taps the row to open Ingredienti, then uses the row's
 * long-press menu to export to a file, send by e-mail and delete after confirmation. Each check
 * reads what the previous steps stored in the database.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.selrelio.database.ZonaDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PreferitiTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Saves a meal as CalcolatoreMain.ContinuaInserimento does, with Aglio and Anacardi. */
	private int save(String name, String type) {
		ZonaDatabaseHelper db = new ZonaDatabaseHelper(context);
		db.open();
		// The blocks string keeps its trailing space; it comes back verbatim in the export as
		// "Totale blocchi : 1.0 ". The row id, cast to int, is what the tap must pass as IDPASTO.
		int id = (int) db.insertPastoPreferito(name, "1.0 ", type);
		// Food 248 is Aglio and food 1 is Anacardi. The last argument is the grams, shown later as
		// "107.0 gr." and exported as "gr. 107.0 Aglio".
		db.insertIngrediente(id, 248, "1.0", "107.0");
		db.insertIngrediente(id, 1, "1.0", "6.0");
		db.close();
		return id;
	}

	/**
	 * Screens.list lays the list out first; without a layout pass the ListView has no child views
	 * and getChildAt(0) would be null.
	 */
	private static View firstRow(Activity tab, int listId) {
		return Screens.list(tab, listId).getChildAt(0);
	}

	private static void choose(Activity tab, View row, int title) {
		// Every long-press menu of a meal row must offer four entries; the test picks three of
		// them by title.
		assertEquals(4, Screens.choose(tab, row, title));
	}

	@Test
	public void mealsShowInTheirTabsOpenDeleteAndExport() throws Exception {
		save("Colazione dolce", "C");
		int pranzo = save("Pranzo leggero", "P");
		save("Merenda", "S");

		Preferiti preferiti = Robolectric.buildActivity(Preferiti.class).setup().get();
		TabHost host = (TabHost) preferiti.findViewById(android.R.id.tabhost);
		String[] names = { "Colazione dolce", "Pranzo leggero", "Merenda" };
		int[] labels = { R.string.colazioni, R.string.pasti, R.string.spuntini };
		// Generic arrays cannot be created directly, hence the unchecked cast.
		@SuppressWarnings("unchecked")
		Class<? extends Activity>[] tabs = (Class<? extends Activity>[]) new Class<?>[] { Colazioni.class, Pasti.class, Spuntini.class };
		Activity pasti = null;
		for (int i = 0; i < 3; i++) {
			// Tab tags are "tid1" to "tid3"; for example, i = 0 gives "tid1", whose content must
			// be Colazioni showing the C meal.
			TabHost.TabSpec spec = shadowOf(host).getSpecByTag("tid" + (i + 1));
			assertEquals(preferiti.getString(labels[i]), shadowOf(spec).getIndicatorLabel());
			Intent content = shadowOf(spec).getContentAsIntent();
			assertEquals(tabs[i].getName(), content.getComponent().getClassName());
			Activity tab = Robolectric.buildActivity(tabs[i], content).setup().get();
			// Lets the tab's posted work run so its list is filled before it is counted.
			shadowOf(getMainLooper()).idle();
			// One row per tab shows that each tab filters by its type code, even though all three
			// meals are in the database.
			assertEquals(1, ((ListView) tab.findViewById(R.id.ListaPastiPreferiti)).getCount());
			View row = firstRow(tab, R.id.ListaPastiPreferiti);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.PreferitiNomePreferito)).getText().toString());
			if (i == 1)
				pasti = tab;
		}

		// a tap opens the meal's ingredients
		firstRow(pasti, R.id.ListaPastiPreferiti).performClick();
		// The tap must start an Intent whose IDPASTO extra is the id returned by save, not a row
		// position.
		Intent open = shadowOf(pasti).getNextStartedActivity();
		assertEquals(pranzo, open.getIntExtra("IDPASTO", 0));
		Ingredienti ingredienti = Robolectric.buildActivity(Ingredienti.class, open).setup().get();
		// The meal name is shown with a trailing space.
		assertEquals("Pranzo leggero ", ((TextView) ingredienti.findViewById(R.id.Ingradienti_Nome_Pasto)).getText().toString());
		assertEquals(2, ((ListView) ingredienti.findViewById(R.id.ListaIngredienti)).getCount());
		// Aglio comes first because it was inserted first.
		View aglio = firstRow(ingredienti, R.id.ListaIngredienti);
		assertEquals("Aglio", ((TextView) aglio.findViewById(R.id.Ingre_item_ingrediente)).getText().toString());
		assertEquals("107.0 gr.", ((TextView) aglio.findViewById(R.id.Ingre_item_grammi)).getText().toString());

		// export: a file with the ingredient lines and the block total
		choose(pasti, firstRow(pasti, R.id.ListaPastiPreferiti), R.string.esporta_su_file);
		// The file goes to the "Calcolo Zona" folder of external storage, named after the meal
		// followed by " (Pasto).txt", since this is the P tab.
		File file = new File(new File(Environment.getExternalStorageDirectory(), "Calcolo Zona"), "Pranzo leggero (Pasto).txt");
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// The file holds the header, then one "gr. <grams> <food>" line per ingredient in
		// insertion order.
		assertTrue(text, text.startsWith("Pranzo leggero (Pasto)\ngr. 107.0 Aglio\ngr. 6.0 Anacardi\n"));
		assertTrue(text, text.contains("Totale blocchi : 1.0 \n"));

		// by e-mail: the same text, offered through a chooser
		choose(pasti, firstRow(pasti, R.id.ListaPastiPreferiti), R.string.invia_per_mail);
		Intent chooser = shadowOf(pasti).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Pranzo leggero (Pasto)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The e-mail body only has to start with the file text, so extra text may follow it.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));

		// a confirmed delete removes the meal and its ingredients
		choose(pasti, firstRow(pasti, R.id.ListaPastiPreferiti), R.string.cancella);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the delete and the list refresh finish before the list is counted.
		shadowOf(getMainLooper()).idle();
		assertEquals(0, ((ListView) pasti.findViewById(R.id.ListaPastiPreferiti)).getCount());
		ZonaDatabaseHelper db = new ZonaDatabaseHelper(context);
		db.open();
		// Deleting the meal also removes its ingredients, and the C meal in another tab stays.
		assertEquals(0, db.getIngredientiByPrefID(pranzo).getCount());
		assertEquals(1, db.getAllPreferitiByTipo("C").getCount());
		db.close();
	}
}
