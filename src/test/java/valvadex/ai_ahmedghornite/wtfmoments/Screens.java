package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Test helpers: start a screen as Android does, and read what it shows. */
final class Screens {
  private Screens() {
  }

  static <T extends Activity> T start(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Starts the activity the intent names, as Android would. */
  static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The Android buttons the screen shows, in layout order. */
  static List<Button> buttons(Activity activity) {
    List<Button> found = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), found);
    return found;
  }

  private static void collect(View view, List<Button> found) {
    if (view instanceof Button) {
      found.add((Button) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  static void assertSize(Button button, int width, int height) {
    assertEquals(width, button.getLayoutParams().width);
    assertEquals(height, button.getLayoutParams().height);
  }

  static void assertBackButton(Button button) {
    assertSize(button, 50, 50);
    assertTrue(button.getBackground() instanceof BitmapDrawable);
  }

  /** Taps the button and returns the intent of the activity that the tap started. */
  static Intent tap(Activity activity, Button button) {
    button.performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  static void assertOpens(String screen, Intent intent) {
    assertEquals("valvadex.ai_ahmedghornite.wtfmoments." + screen, intent.getComponent().getClassName());
  }
}
