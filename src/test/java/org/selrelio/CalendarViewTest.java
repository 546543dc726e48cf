/*
 * Exercises the measurement screens reached from the calendar: a new measurement on the Fabbisogno
 * form, the day marks on the grid, both monthly charts, opening and deleting a day's measurement,
 * and the BMI calculator; a second test feeds the form empty, invalid and edge values. Screens are
 * opened with the intents the calendar's buttons fire, and each hop first asserts which class the
 * intent targets. Cell positions follow CalendarView's grid: seven weekday headings, then blanks,
 * then the days.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selrelio.Screens.click;
import static org.selrelio.Screens.open;
import static org.selrelio.Screens.setText;
import static org.selrelio.Screens.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

	/** The screen that the button labelled {@code label} starts. */
	private static <T extends Activity> T follow(Activity from, int label, Class<T> screen) {
		// The intent the button fired is checked for its target class and then used to open the
		// screen, so its extras reach it unchanged.
		Intent intent = Screens.started(from, label);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	/**
	 * anchePolso goes into the one field that holds the hips for a woman and the wrist for a man,
	 * as the label check after the man's measurement shows.
	 */
	private static void measure(Fabbisogno screen, int sesso, String peso, String altezza, String vita,
			String anchePolso, int attivita) {
		((Spinner) screen.findViewById(R.id.Sesso)).setSelection(sesso);
		shadowOf(getMainLooper()).idle();
		setText(screen, R.id.MassaMagraFPesoValue, peso);
		setText(screen, R.id.MassaMagraFAltezzaValue, altezza);
		setText(screen, R.id.MassaMagraFVitaValue, vita);
		setText(screen, R.id.MassaMagraFAncheValue, anchePolso);
		((Spinner) screen.findViewById(R.id.IndiceDiAttivita)).setSelection(attivita);
		shadowOf(getMainLooper()).idle();
		click(screen, R.string.calcola);
	}

	private static void assertResults(Fabbisogno screen, String perGrassa, String grassa, String magra, int blocchi) {
		assertEquals(perGrassa, text(screen, R.id.MassaMagraFPerMassaGrassaFin));
		assertEquals(grassa, text(screen, R.id.MassaMagraFPesoMassaGrassaFin));
		assertEquals(magra, text(screen, R.id.MassaMagraFPesoMassaMagraFin));
		assertEquals(screen.getString(R.string.Fabbisogno_Giornaliero) + " " + blocchi + " " + screen.getString(R.string.blocchi),
				text(screen, R.id.MassaMagraFBlocchiGiornalieri));
	}

	/**
	 * Starts at 7 to pass the weekday headings; blanks are empty strings, so they never match a
	 * day.
	 */
	private static int cell(GridView grid, int day) {
		for (int position = 7; position < grid.getCount(); position++)
			if (grid.getAdapter().getItem(position).equals(Integer.toString(day)))
				return position;
		throw new AssertionError(day + " not in the month");
	}

	/**
	 * Builds a fresh cell view instead of reading the grid's child, so the answer does not depend
	 * on which cells are laid out; setBackgroundColor gives every cell a ColorDrawable, pager
	 * colour when measured, transparent otherwise.
	 */
	private static boolean marked(CalendarView calendar, int day) {
		GridView grid = (GridView) calendar.findViewById(R.id.CalendarioGiorni);
		View view = grid.getAdapter().getView(cell(grid, day), null, grid);
		return ((ColorDrawable) view.getBackground()).getColor() == calendar.getResources().getColor(R.color.colore_pager);
	}

	/** Whether a row of the BMI table is marked green, its label and its value alike. */
	private static boolean bmiRow(CalcoloBMI bmi, int label, int value) {
		// A row counts only if both its label and its value have a plain colour background equal
		// to green; any other drawable or colour fails it.
		for (int id : new int[]{label, value})
			if (!(bmi.findViewById(id).getBackground() instanceof ColorDrawable)
					|| ((ColorDrawable) bmi.findViewById(id).getBackground()).getColor() != Color.GREEN)
				return false;
		return true;
	}

	/** Opens the chart and draws it; returns how many measurements its list shows. */
	private static int chart(CalendarView calendar, int label, Class<? extends Activity> screen) {
		// The chart is measured, laid out and drawn at 480 by 400 so its drawing code runs on the
		// month's data; the count comes from the values list beside it.
		Activity grafico = follow(calendar, label, screen);
		View chart = ((ViewGroup) grafico.findViewById(R.id.chart)).getChildAt(0);
		chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		chart.layout(0, 0, 480, 400);
		chart.draw(new Canvas(Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888)));
		return ((ListView) grafico.findViewById(R.id.ListaValoriGrafico)).getCount();
	}

	@Test
	public void measurementsAreStoredMarkedChartedAndDeleted() {
		ActivityController<CalendarView> controller = Robolectric.buildActivity(CalendarView.class).setup();
		CalendarView calendar = controller.get();
		Calendar today = Calendar.getInstance();
		int day = today.get(Calendar.DAY_OF_MONTH);
		int month = today.get(Calendar.MONTH) + 1;
		int year = today.get(Calendar.YEAR);
		// A second day of the same month that is not today: day 2 when today is the 1st, otherwise
		// day 1.
		int other = day == 1 ? 2 : 1;
		assertEquals(calendar.getResources().getStringArray(R.array.Mesi)[month - 1] + " " + year,
				text(calendar, R.id.CalendarioTitolo));

		// a woman, today: hips 95, waist 70, height 165 give 43.25 + 19.38 - 39.16 = 23 %
		Fabbisogno fabbisogno = follow(calendar, R.string.nuova_misurazione, Fabbisogno.class);
		measure(fabbisogno, 0, "60", "165", "70", "95", 2);
		// At 60 kg and 23 %, fat mass is 60 × 0.23 = 13.8 kg and lean mass 46.2 kg, with a daily
		// need of 11 blocks.
		assertResults(fabbisogno, "23.0 % ", "13.8 Kg.", "46.2 Kg.", 11);
		// The first calculation also stores the measurement; a second on the same day is refused
		// with the already-present toast.
		assertEquals(fabbisogno.getString(R.string.fabb_regis_avvenuta), ShadowToast.getTextOfLatestToast());
		click(fabbisogno, R.string.calcola);
		assertEquals(fabbisogno.getString(R.string.fabb_regis_presente), ShadowToast.getTextOfLatestToast());

		// a man, on a day picked in the date dialog: 80 kg and waist minus wrist 73 give 19 %
		fabbisogno.findViewById(R.id.MassaMagraFData).performClick();
		// updateDate takes a zero-based month, hence month - 1 here, while the field shows day,
		// one-based month and year.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month - 1, other);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(String.format("%02d/%02d/%d", other, month, year), text(fabbisogno, R.id.MassaMagraFData));
		measure(fabbisogno, 1, "80", "180", "90", "17", 4);
		assertEquals(fabbisogno.getString(R.string.polso), text(fabbisogno, R.id.MassaMagraFAncheLabel));
		// At 80 kg and 19 %, fat mass is 15.2 kg and lean mass 64.8 kg.
		assertResults(fabbisogno, "19.0 % ", "15.2 Kg.", "64.8 Kg.", 17);

		// Resuming runs mostraMese, which reads the measured days from the database again; until
		// then the grid still shows the marks from before both measurements.
		controller.pause().resume();
		assertTrue(marked(calendar, day));
		assertTrue(marked(calendar, other));
		// Day 3, or 4 when today is the 3rd, is neither today nor day 1 or 2, so it holds no
		// measurement.
		assertFalse(marked(calendar, day == 3 ? 4 : 3));

		// both charts of this month, and of a month with no measurement
		assertEquals(2, chart(calendar, R.string.grafico_peso, GraficoMensilePeso.class));
		Activity grafico = follow(calendar, R.string.grafico_massa_grassa, GraficoMensilePerMG.class);
		// The row showing 19 % is the man's; opened from the chart, his Misurazione shows no
		// delete button.
		View row = Screens.row(Screens.list(grafico, R.id.ListaValoriGrafico), R.id.GraficoListaValoriValore, "19 %");
		row.performClick();
		Misurazione fromChart = open(Misurazione.class, shadowOf(grafico).getNextStartedActivity());
		assertEquals("80.0 Kg.", text(fromChart, R.id.Dia_Mis_Peso));
		assertEquals(View.GONE, fromChart.findViewById(R.id.BottoneDialogMisCancella).getVisibility());
		// The previous month holds no measurement, so both charts list nothing; the next click
		// brings the calendar back to this month before the grid is used.
		click(calendar, R.string.precedente);
		assertEquals(0, chart(calendar, R.string.grafico_peso, GraficoMensilePeso.class));
		assertEquals(0, chart(calendar, R.string.grafico_massa_grassa, GraficoMensilePerMG.class));
		click(calendar, R.string.successivo);

		// a marked day opens its measurement, whose delete removes it
		GridView grid = (GridView) calendar.findViewById(R.id.CalendarioGiorni);
		// The click goes through CalendarView's listener; the cell is a measured day, so it starts
		// Misurazione with DAY, MONTH from 1 to 12 and YEAR as int extras.
		grid.performItemClick(null, cell(grid, day), 0);
		Intent show = shadowOf(calendar).getNextStartedActivity();
		assertEquals(day, show.getIntExtra("DAY", 0));
		assertEquals(month, show.getIntExtra("MONTH", 0));
		assertEquals(year, show.getIntExtra("YEAR", 0));
		Misurazione misurazione = open(Misurazione.class, show);
		assertEquals("60.0 Kg.", text(misurazione, R.id.Dia_Mis_Peso));
		assertEquals("23.0 %", text(misurazione, R.id.Dia_Mis_Per_MG));
		// Delete asks first; the positive button removes the measurement and finishes the screen,
		// and the calendar's next resume unmarks today while the other day stays marked.
		misurazione.findViewById(R.id.BottoneDialogMisCancella).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(misurazione.isFinishing());
		controller.pause().resume();
		assertFalse(marked(calendar, day));
		assertTrue(marked(calendar, other));

		CalcoloBMI bmi = follow(calendar, R.string.bmi, CalcoloBMI.class);
		setText(bmi, R.id.BMIPeso, "70");
		setText(bmi, R.id.BMIAltezza, "175");
		click(bmi, R.string.calcola);
		// 70 / 1.75² is 22.857, shown as 22.86 and marked in row 2; at 95 kg it is 31.02, marked
		// in row 4 with the mark on row 2 cleared.
		assertEquals("22.86", text(bmi, R.id.BMIRisultato));
		assertTrue(bmiRow(bmi, R.id.BMILabel2, R.id.BMIValore2));
		assertFalse(bmiRow(bmi, R.id.BMILabel1, R.id.BMIValore1));
		setText(bmi, R.id.BMIPeso, "95");
		click(bmi, R.string.calcola);
		assertEquals("31.02", text(bmi, R.id.BMIRisultato));
		assertTrue(bmiRow(bmi, R.id.BMILabel4, R.id.BMIValore4));
		assertFalse(bmiRow(bmi, R.id.BMILabel2, R.id.BMIValore2));
		// The sex buttons change the thresholds: the first row's bound reads below 19 for a woman
		// and below 20 for a man.
		click(bmi, R.string.donna);
		assertEquals("minore di 19", text(bmi, R.id.BMIValore1));
		click(bmi, R.string.uomo);
		assertEquals("minore di 20", text(bmi, R.id.BMIValore1));
	}

	@Test
	public void measuresAreLookedUpOrClampedAndEmptyFieldsRefused() {
		// a lone decimal point is no number: refused as an empty field is, on both forms
		Fabbisogno fabbisogno = open(Fabbisogno.class, null);
		// A waist of only "." gets the form's incomplete-data toast.
		measure(fabbisogno, 1, "80", "180", ".", "17", 0);
		assertEquals("Dati incompleti o inconsistenti", ShadowToast.getTextOfLatestToast());
		CalcoloBMI bmi = open(CalcoloBMI.class, null);
		setText(bmi, R.id.BMIPeso, ".");
		setText(bmi, R.id.BMIAltezza, "175");
		click(bmi, R.string.calcola);
		assertEquals(bmi.getString(R.string.dati_incompleti), ShadowToast.getTextOfLatestToast());
		// An empty waist gets the same toast.
		measure(fabbisogno, 1, "80", "180", "", "17", 0);
		assertEquals("Dati incompleti o inconsistenti", ShadowToast.getTextOfLatestToast());

		// 50 kg counts as 54.4 and waist minus wrist 50 as 55.9: the tables' first cell, 4 %
		measure(fabbisogno, 1, "50", "130", "70", "20", 0);
		// The raised 54.4 kg is also the weight the masses use: 4 % of it is 2.2 kg fat, leaving
		// 52.2 kg lean.
		assertResults(fabbisogno, "4.0 % ", "2.2 Kg.", "52.2 Kg.", 11);

		// a man of 83 kg with waist 99 and wrist 17.5, active: a cell inside the table
		measure(fabbisogno, 1, "83", "180", "99", "17.5", 3);
		// Waist minus wrist is 81.5; at 27 %, 83 × 0.27 = 22.41, so 22.4 kg fat and 60.6 kg lean,
		// and activity level 3 gives 14 blocks.
		assertResults(fabbisogno, "27.0 % ", "22.4 Kg.", "60.6 Kg.", 14);

		// 87.1 - 17.2 is 69.899994 in float; it is looked up as 69.9 and gives what 87 - 17.1 gives
		measure(fabbisogno, 1, "80", "180", "87.1", "17.2", 0);
		// At 16 %, 80 kg splits into 12.8 kg fat and 67.2 kg lean.
		assertResults(fabbisogno, "16.0 % ", "12.8 Kg.", "67.2 Kg.", 11);
	}
}
