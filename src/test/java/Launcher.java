/*
 * Resolves the start activity from the manifest instead of naming a class, so changing the entry
 * point needs no edit here. The activity is brought up with setup(), and its decor view is drawn
 * into an ARGB bitmap that is saved as a PNG. Native graphics mode makes the draw call produce
 * real pixels.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: does the phone launcher's part under Robolectric. It starts the
 * manifest's MAIN/LAUNCHER activity and writes the screen it shows to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Gives null when no activity of this package declares MAIN/LAUNCHER, and the next line
		// then fails with a NullPointerException.
		ResolveInfo entry = context.getPackageManager().resolveActivity(launch, 0);
		// Names the resolved component explicitly, so the activity receives an intent that names
		// itself, as one sent by a real launcher would.
		launch.setClassName(context, entry.activityInfo.name);
		Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().visible().get();

		// The decor view is the window's root, so drawing it captures the content layout and the
		// window decorations together.
		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/launcher.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + entry.activityInfo.name + "; its screen is in " + file.getAbsolutePath());
	}
}
