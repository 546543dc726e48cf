package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.robolectric.Robolectric;

/** What the tests do on a screen as a user would: find rows and views, long-press, click. */
final class Screens {

	private Screens() {
	}

	/** Starts the screen with the Intent that opens it, as the app does. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** The list laid out tall enough to hold all its rows. */
	static ListView laidOut(ListView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		return list;
	}

	static ListView list(Activity screen, int id) {
		return laidOut((ListView) screen.findViewById(id));
	}

	/** The row whose text view {@code textId} reads {@code text}. */
	static View row(ListView list, int textId, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			if (text(row, textId).equals(text))
				return row;
		}
		throw new AssertionError(text + " not in the list");
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static void setText(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** The view, under {@code root}, that shows {@code text}. */
	static View withText(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Clicks the button labelled with the string {@code label}. */
	static void click(Activity screen, int label) {
		withText(screen.getWindow().getDecorView(), screen.getString(label)).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/** Clicks the button labelled {@code label}; returns the Intent it started. */
	static Intent started(Activity screen, int label) {
		click(screen, label);
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Long-presses the row and picks the entry titled {@code title}; returns the entries' count. */
	static int choose(Activity screen, View row, int title) {
		ContextMenuBuilder menu = new ContextMenuBuilder(screen);
		row.createContextMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equals(screen.getString(title)))
				screen.onContextItemSelected(item);
		}
		shadowOf(getMainLooper()).idle();
		return menu.size();
	}
}
