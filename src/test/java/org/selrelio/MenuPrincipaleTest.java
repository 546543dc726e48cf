/*
 * Robolectric test of the main menu. It checks that the launcher Intent resolves to
 * MenuPrincipale, then clicks each menu button by its label through Screens.started and checks
 * which screen each click starts. It opens the About screen from the last Intent and checks the
 * texts it shows. It then checks the rate button's VIEW Intent and the e-mail button's chooser
 * wrapping a SEND Intent. Finally it turns on activity resolution, so the rate button finds no
 * store and must show a toast instead.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selrelio.Screens.started;
import static org.selrelio.Screens.withText;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlenia.util.aboutactivity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipaleTest {

	@Test
	public void launcherMenuOpensEachScreen() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MenuPrincipale.class.getName(), launch.getComponent().getClassName());
		MenuPrincipale menu = Robolectric.buildActivity(MenuPrincipale.class, launch).setup().get();
		// Runs the work that setup posted to the main thread, so the buttons are in place before
		// any click.
		shadowOf(getMainLooper()).idle();

		// These two arrays run in parallel: the label at index i must start screens[i]. The About
		// entry is last, so after the loop `about` holds the Intent the About screen is built
		// from.
		int[] labels = { R.string.menu_calcolatore, R.string.menu_preferiti, R.string.menu_alimenti_utente,
				R.string.menu_misurazioni, R.string.menu_informazioni };
		Class<?>[] screens = { CalcolatoreMain.class, Preferiti.class, ListaAlimentiUtente.class, CalendarView.class,
				AboutActivity.class };
		Intent about = null;
		for (int i = 0; i < labels.length; i++) {
			about = started(menu, labels[i]);
			assertEquals(screens[i].getName(), about.getComponent().getClassName());
		}

		// the About screen shows what the menu gives it and the app's version, with their labels
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		View shown = screen.getWindow().getDecorView();
		assertEquals("Versione", screen.getString(0x7f0d0054));
		for (String text : new String[] { "Versione", "1.0", "Autore", "Example Author", "E-mail", "author@mail.example",
				"Donazione" })
			assertNotNull(text, withText(shown, text));

		Intent market = started(menu, R.string.menu_votami);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=org.selrelio", market.getDataString());

		Intent chooser = started(menu, R.string.menu_email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "author@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// Checked after the e-mail chooser has been started; by then the menu must be finishing.
		assertTrue(menu.isFinishing());

		// with no store app to take the market Intent, the rate button says so instead of crashing
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Uses click rather than started because nothing is started here; the toast is the only
		// result.
		Screens.click(menu, R.string.menu_votami);
		assertEquals(menu.getString(R.string.votami_nessuno_store), ShadowToast.getTextOfLatestToast());
	}
}
