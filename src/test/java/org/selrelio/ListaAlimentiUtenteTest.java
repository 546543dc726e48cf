/*
 * Covers the user's own foods: adding one through the plain form and one through nutritional
 * values and its confirm screen, listing both with type and quality icons, deleting a food along
 * with the saved meals that hold it, refusing bad input, and the type and extra-block rules of the
 * values form. byValues fills the values form and returns the intent it starts toward the confirm
 * screen, so the form's calculations are checked on that intent's extras. The expected numbers fit
 * a block of 9 g carbohydrates, 7 g proteins (10 g for soy) and 3 g fats, with extra blocks
 * rounded to the nearest half.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selrelio.Screens.click;
import static org.selrelio.Screens.open;
import static org.selrelio.Screens.setText;
import static org.selrelio.Screens.text;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selrelio.database.ZonaDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ListaAlimentiUtenteTest {

	/** Fills InsertAlimentiUtenteByVN and returns the Intent it starts, or null. */
	private static Intent byValues(String name, String carbo, String prote, String grassi, boolean vegetable, boolean soy) {
		// Each call opens a fresh form without an intent; the checkboxes are clicked only when
		// asked, so they are otherwise left as the form opens them.
		InsertAlimentiUtenteByVN form = open(InsertAlimentiUtenteByVN.class, null);
		setText(form, R.id.InserimentoNomeAlimento, name);
		setText(form, R.id.InsertVN_C, carbo);
		setText(form, R.id.InsertVN_P, prote);
		setText(form, R.id.InsertVN_G, grassi);
		if (vegetable)
			form.findViewById(R.id.CheckOrigVegetale).performClick();
		if (soy)
			form.findViewById(R.id.CheckBaseSoia).performClick();
		click(form, R.string.calcola);
		// Null when the form refused the input and started nothing.
		return shadowOf(form).getNextStartedActivity();
	}

	/**
	 * Icons are compared by the resource id their drawable was created from.
	 */
	private static int drawable(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void foodsAddedByFormAndByValuesAreListedAndDeletedWithTheirMeals() {
		ActivityController<ListaAlimentiUtente> controller = Robolectric.buildActivity(ListaAlimentiUtente.class).setup();
		ListaAlimentiUtente lista = controller.get();
		// The help menu item only shows a dialog.
		shadowOf(lista).clickMenuItem(R.id.aiuto);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// the form
		shadowOf(lista).clickMenuItem(R.id.Aggiungi_Alimento);
		InsertAlimentiUtente form = open(InsertAlimentiUtente.class, shadowOf(lista).getNextStartedActivity());
		setText(form, R.id.InserimentoNomeAlimento, "Tofu");
		setText(form, R.id.InserimentoGrammiAlimento, "80");
		((Spinner) form.findViewById(R.id.InserimentoTipoAlimento)).setSelection(1);
		((Spinner) form.findViewById(R.id.InserimentoBlocchiAggiuntiviG)).setSelection(1);
		// Type position 1 is proteins, as the list icon later shows, and with it the extra protein
		// blocks field is hidden.
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, form.findViewById(R.id.InserimentoBlocchiAggiuntiviP).getVisibility());
		click(form, R.string.salva);
		assertTrue(form.isFinishing());

		// nutritional values: 30 g carbohydrates, 20 g proteins, 5 g fats per 100 g
		shadowOf(lista).clickMenuItem(R.id.Aggiungi_Alimento_By_VN);
		assertEquals(InsertAlimentiUtenteByVN.class.getName(),
				shadowOf(lista).getNextStartedActivity().getComponent().getClassName());
		Intent values = byValues("Barretta", "30", "20", "5", false, false);
		InsertAlimentiUtenteByVNConfirm confirm = open(InsertAlimentiUtenteByVNConfirm.class, values);
		// 30 g per block holds 9 g of carbohydrates, 6 g of proteins and 1.5 g of fats, so the
		// confirm screen opens on carbohydrates with protein position 2 and fat position 1.
		assertEquals("30.0", text(confirm, R.id.GrammiPerBloccoText));
		assertEquals(0, ((Spinner) confirm.findViewById(R.id.SpinnerTipoAlimento)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) confirm.findViewById(R.id.SpinnerProteine)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) confirm.findViewById(R.id.SpinnerGrassi)).getSelectedItemPosition());
		// Confirming returns to the list, which only shows both foods after its resume.
		click(confirm, R.string.conferma);
		assertEquals(ListaAlimentiUtente.class.getName(),
				shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

		controller.pause().resume();
		ListView list = Screens.list(lista, R.id.ListaAlimentiUtente);
		assertEquals(2, list.getCount());
		View barretta = Screens.row(list, R.id.Alimento_utente_item_Nome, "Barretta");
		View tofu = Screens.row(list, R.id.Alimento_utente_item_Nome, "Tofu");
		assertEquals(R.drawable.carboidrati, drawable(barretta, R.id.Alimento_utente_item_Tipo));
		assertEquals(R.drawable.proteine, drawable(tofu, R.id.Alimento_utente_item_Tipo));
		assertEquals(R.drawable.sem_verde, drawable(tofu, R.id.Alimento_utente_item_Qualita));

		ZonaDatabaseHelper db = new ZonaDatabaseHelper(lista);
		db.open();
		assertEquals("0.5", db.getBlocchiGByID(1000));
		int barrettaId = Integer.parseInt(db.getIDAlimentoByNome("Barretta"));
		// Barretta's 6 g of protein per block is about 0.86 protein blocks, stored rounded as 1.
		assertEquals("1", db.getBlocchiPByID(barrettaId));
		// A snack meal holds Barretta and one more food, 248, so deleting Barretta must remove the
		// whole meal.
		int meal = (int) db.insertPastoPreferito("Spuntino veloce", "1.0 ", "S");
		db.insertIngrediente(meal, barrettaId, "1.0", "30.0");
		db.insertIngrediente(meal, 248, "1.0", "107");

		// deleting the food takes the saved meal that held it
		Screens.choose(lista, barretta, R.string.cancella);
		// Confirming the delete leaves one food in the list and in the database, and no snack
		// meals.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(1, Screens.list(lista, R.id.ListaAlimentiUtente).getCount());
		assertEquals(0, db.getAllPreferitiByTipo("S").getCount());
		assertEquals(1, db.getAllAlimentiUtente().getCount());
		// the removed meal's other ingredients went with it, so a new meal that takes its _id
		// lists only its own
		int cena = (int) db.insertPastoPreferito("Cena", "1.0 ", "C");
		db.insertIngrediente(cena, 162, "1.0", "30");
		assertEquals(1, db.getIngredientiByPrefID(cena).getCount());
		db.close();
	}

	@Test
	public void incompleteOrInvalidInputIsRefused() {
		// Grams without a name are refused and the form stays open.
		InsertAlimentiUtente form = open(InsertAlimentiUtente.class, null);
		setText(form, R.id.InserimentoGrammiAlimento, "80");
		click(form, R.string.salva);
		assertEquals(form.getString(R.string.alimento_dati_incompleti), ShadowToast.getTextOfLatestToast());
		assertTrue(!form.isFinishing());

		// A lone "." for carbohydrates is refused, so nothing is started.
		assertNull(byValues("Barretta", ".", "20", "5", false, false));
		assertEquals(form.getString(R.string.dati_incompleti), ShadowToast.getTextOfLatestToast());

		InsertAlimentiUtenteByVNConfirm confirm = open(InsertAlimentiUtenteByVNConfirm.class,
				byValues("Barretta", "30", "20", "5", false, false));
		// A non-number in the confirm screen's grams field is refused with a toast and no return
		// to the list.
		setText(confirm, R.id.GrammiPerBloccoText, "trenta");
		click(confirm, R.string.conferma);
		assertEquals(form.getString(R.string.dati_incompleti), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(confirm).getNextStartedActivity());
	}

	@Test
	public void valuesFormSetsTypeAndRoundsExtraBlocks() {
		// 40 g carbohydrates, 2 g proteins, 9.9 g fats: 22.5 g per block and 0.7425 fat blocks
		Intent rounded = byValues("Crackers", "40", "2", "9.9", false, false);
		assertEquals("22.5", rounded.getStringExtra("GRAMMI_ALIMENTO"));
		// 2.2275 g of fat is 0.7425 blocks, stored as 0.5, and 0.45 g of protein is 0.06 blocks,
		// stored as 0: both go to the nearest half.
		assertEquals(0.5f, rounded.getFloatExtra("BLOCCHI_G", -1), 0);
		assertEquals(0f, rounded.getFloatExtra("BLOCCHI_P", -1), 0);

		// vegetable protein counts only when soy based: 10 g carbohydrates, 30 g proteins, 5 g fats
		assertEquals("P", byValues("Seitan", "10", "30", "5", false, false).getStringExtra("TIPO_ALIMENTO"));
		// Protein from a vegetable that is not soy is left out, so fats lead: 60 g holds 3 g of
		// fat, one fat block, and no extra protein blocks.
		Intent vegetable = byValues("Fagioli", "10", "30", "5", true, false);
		assertEquals("G", vegetable.getStringExtra("TIPO_ALIMENTO"));
		assertEquals("60.0", vegetable.getStringExtra("GRAMMI_ALIMENTO"));
		assertEquals(0f, vegetable.getFloatExtra("BLOCCHI_P", -1), 0);
		// With soy the protein counts again, 10 g in 33.3 g, and as the food's own type it adds no
		// extra protein blocks.
		Intent soy = byValues("Tofu", "10", "30", "5", true, true);
		assertEquals("P", soy.getStringExtra("TIPO_ALIMENTO"));
		assertEquals("33.3", soy.getStringExtra("GRAMMI_ALIMENTO"));
		assertEquals(0f, soy.getFloatExtra("BLOCCHI_P", -1), 0);
		// and the extra protein blocks count the same share: 15 g of 37 g soy protein are 0.55 blocks, not 0.79
		Intent soyFat = byValues("Tofu fritto", "30", "37", "20", true, true);
		// 15 g holds 3 g of fat, one fat block, and 4.5 g of carbohydrates, half a block; its 5.55
		// g of soy protein is 0.55 blocks, stored as 0.5.
		assertEquals("G", soyFat.getStringExtra("TIPO_ALIMENTO"));
		assertEquals("15.0", soyFat.getStringExtra("GRAMMI_ALIMENTO"));
		assertEquals(0.5f, soyFat.getFloatExtra("BLOCCHI_P", -1), 0);
		assertEquals(0.5f, soyFat.getFloatExtra("BLOCCHI_C", -1), 0);
		// soy alone, without the vegetable box, is not read
		assertEquals("23.3", byValues("Tofu", "10", "30", "5", false, true).getStringExtra("GRAMMI_ALIMENTO"));
	}
}
