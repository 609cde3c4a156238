/*
 * Shared helpers for the screen tests: start a screen with Robolectric, collect its buttons by
 * walking the view tree under the content view, and check sizes, taps and the screen each tap
 * opens. The failure check binds a throwing procedure under a handler's name in the form
 * environment, taps the last button and reads the alert that appears. The dispatch checks drive
 * EventDispatcher and the screen's dispatchEvent and process$Mnexception methods through Kawa's
 * match and apply calls, which pass their arguments over in a shared CallContext.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helpers: start a screen as Android does, and read what it shows. */
final class Screens {
  private Screens() {
  }

  static <T extends Activity> T start(Class<T> screen) {
    // setup() runs create, start, resume and visible, so the views exist and start-up code has run
    // before the test reads the screen.
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Starts the activity the intent names, as Android would. */
  static Activity start(Intent intent) throws ClassNotFoundException {
    // The intent must name an explicit component; asSubclass throws ClassCastException if that
    // class is not an Activity.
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
    // A ViewGroup is searched depth first and a Button is added as it is met, so buttons come out
    // in pre-order; subclasses of Button such as CheckBox count too.
    if (view instanceof Button) {
      found.add((Button) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  static void assertSize(Button button, int width, int height) {
    // These are the requested layout params, not measured sizes, so the check holds without a
    // layout pass.
    assertEquals(width, button.getLayoutParams().width);
    assertEquals(height, button.getLayoutParams().height);
  }

  static void assertBackButton(Button button) {
    assertSize(button, 50, 50);
    // The back button is told apart by its 50 by 50 size and image background, not by text.
    assertTrue(button.getBackground() instanceof BitmapDrawable);
  }

  /** Taps the button and returns the intent of the activity that the tap started. */
  static Intent tap(Activity activity, Button button) {
    button.performClick();
    // getNextStartedActivity removes the intent it returns and gives null if the tap started
    // nothing.
    return shadowOf(activity).getNextStartedActivity();
  }

  static void assertOpens(String screen, Intent intent) {
    // The screen argument is the simple class name, such as "Beginner", joined to this package.
    assertEquals("valvadex.ai_ahmedghornite.wtfmoments." + screen, intent.getComponent().getClassName());
  }

  /** A handler of the screen's last button that throws, of either kind, shows the alert whose button ends the screen. */
  static void assertFailingClickAlerts(Class<? extends Form> screen, String handler) {
    // A plain exception gives the title "Runtime Error", while the YailRuntimeError supplies its
    // own, here "Bad Value".
    assertEquals("Runtime Error", alertTitle(screen, handler, new IllegalStateException("broken")));
    assertEquals("Bad Value", alertTitle(screen, handler, new YailRuntimeError("no such value", "Bad Value")));
  }

  private static String alertTitle(Class<? extends Form> screen, String handler, Throwable failure) {
    // Each call starts a fresh screen, since the alert's button ends the one it used.
    Form form = start(screen);
    form.addToFormEnvironment(misc.string$To$Symbol(handler), new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw failure;
      }
    });
    List<Button> buttons = buttons(form);
    // The last button in layout order is the one whose click must look up handler.
    buttons.get(buttons.size() - 1).performClick();
    // getLatestDialog gives the most recently shown dialog, so this reads the alert the tap
    // raised.
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals(failure.getMessage(), shadowOf(alert).getMessage().toString());
    Button end = alert.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // Idling the main looper runs whatever the click queued before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
    return shadowOf(alert).getTitle().toString();
  }

  /** An event raised for a name the form does not hold runs nothing, and stays unregistered once the name is bound. */
  static void assertUnknownComponentRunsNothing(Class<? extends Form> screen, String handler) {
    Form form = start(screen);
    // Each screen under test must bind Button1 to a component, since it is cast to Component
    // below.
    Object button1 = form.lookupInFormEnvironment(misc.string$To$Symbol("Button1"));
    // ghost is registered though the form holds nothing under that name, so dispatch from Button1
    // is expected to return false.
    EventDispatcher.registerEventForDelegation(form, "ghost", "LongClick");
    assertFalse(EventDispatcher.dispatchEvent((Component) button1, "LongClick"));
    form.addToFormEnvironment(misc.string$To$Symbol("ghost"), button1);
    form.addToFormEnvironment(misc.string$To$Symbol("ghost$LongClick"), form.lookupInFormEnvironment(misc.string$To$Symbol(handler)));
    // Even with ghost bound to Button1 and ghost$LongClick to the screen's handler, dispatch still
    // returns false.
    assertFalse(EventDispatcher.dispatchEvent((Component) button1, "LongClick"));
    // The handler opens a screen when it runs, so no started intent shows it did not run.
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  /**
   * The frame's match step takes what its apply step runs: dispatchEvent with the component, its
   * name, the event name and the event's arguments, and process-exception with a failure.
   */
  static void assertFrameTakesDispatchAndExceptionCalls(Class<? extends Form> screen, String handler) throws Throwable {
    Form form = start(screen);
    CallContext ctx = CallContext.getInstance();
    // The name splits at the dollar sign, so "Button4$Click" gives component "Button4" and event
    // "Click".
    String[] names = handler.split("\\$");
    Object component = form.lookupInFormEnvironment(misc.string$To$Symbol(names[0]));
    // getField throws NoSuchFieldException unless the screen class has a public field of this
    // name.
    ModuleMethod dispatch = (ModuleMethod) screen.getField("dispatchEvent").get(form);
    // match4 returns 0 when the method accepts these four arguments and leaves them in ctx.value1
    // to value4, so it must run before apply4 reads them from there; the event gets an empty
    // argument array.
    assertEquals(0, dispatch.module.match4(dispatch, component, names[0], names[1], new Object[0], ctx));
    assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    // A started intent shows the handler ran through this dispatch.
    assertNotNull(shadowOf(form).getNextStartedActivity());
    ModuleMethod process = (ModuleMethod) screen.getField("process$Mnexception").get(form);
    // match1 likewise returns 0 and stores the exception in ctx.value1 for apply1, after which the
    // latest alert must carry the exception's message.
    assertEquals(0, process.module.match1(process, new IllegalStateException("broken"), ctx));
    process.module.apply1(process, ctx.value1);
    assertEquals("broken", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
  }
}
