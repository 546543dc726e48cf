/*
 * Starts whichever activity the package's launch intent names, runs the main looper's queued work,
 * then walks the window's views printing each visible non-empty text and draws the decor view into
 * a bitmap saved as a PNG. The qualifiers fix the screen at 360 by 640 dp at xhdpi, which sets the
 * window size and so the picture size.
 */
package org.selrelio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=Avvio): Robolectric, the app's host here, starts
 * the app as a device's launcher does, prints the texts on its first screen and writes a PNG of the
 * window to target/avvio.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Avvio {

	@Test
	public void avvia() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher activity is found by class name, so this follows whatever the manifest
		// declares; asSubclass throws at once if that class is not an Activity.
		Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(first, launch).setup().get();
		// Idling runs the messages posted during setup, so the first screen has done its start-up
		// work before it is read or drawn.
		shadowOf(getMainLooper()).idle();

		View window = screen.getWindow().getDecorView();
		System.out.println("Started " + first.getSimpleName() + "; on the screen:");
		print(window);
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// FileOutputStream does not create the target directory, so it must already exist under
		// the working directory.
		File png = new File("target", "avvio.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window picture: " + png.getAbsolutePath());
	}

	/**
	 * Depth-first walk: a view that is not VISIBLE is skipped with its whole subtree, a TextView
	 * (buttons included) prints only when its text is non-empty, and a group recurses into its
	 * children in order.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
