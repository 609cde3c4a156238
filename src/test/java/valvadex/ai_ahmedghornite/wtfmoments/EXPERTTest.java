package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EXPERTTest {
  @Test
  public void opensWithItsButtonsAndLoadsTheFirstInterstitial() {
    EXPERT form = Screens.start(EXPERT.class);
    List<Button> buttons = Screens.buttons(form);
    assertEquals(2, buttons.size());
    assertTrue(buttons.get(0).getText().toString().startsWith("FEATURES + Duel other players"));
    Screens.assertSize(buttons.get(0), 250, 400);
    Screens.assertBackButton(buttons.get(1));
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    assertEquals(0, form.AdMob_Interstitial2.loadRequests);
  }

  @Test
  public void eachLoadedInterstitialLoadsTheSecond() {
    EXPERT form = Screens.start(EXPERT.class);
    form.AdMob_Interstitial1.AdLoaded();
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    assertEquals(1, form.AdMob_Interstitial2.loadRequests);
    form.AdMob_Interstitial2.AdLoaded();
    assertEquals(2, form.AdMob_Interstitial2.loadRequests);
  }

  private static AlertDialog alertFromFailingClick(Throwable failure) {
    EXPERT form = Screens.start(EXPERT.class);
    form.addToFormEnvironment(misc.string$To$Symbol("precedent$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw failure;
      }
    });
    Screens.buttons(form).get(1).performClick();
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals(failure.getMessage(), shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
    return alert;
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    assertEquals("Runtime Error", shadowOf(alertFromFailingClick(new IllegalStateException("broken"))).getTitle().toString());
    assertEquals("Bad Value", shadowOf(alertFromFailingClick(new YailRuntimeError("no such value", "Bad Value"))).getTitle().toString());
  }

  @Test
  public void anEventForAComponentTheFormDoesNotHoldRunsNothingAndIsUnregistered() {
    EXPERT form = Screens.start(EXPERT.class);
    EventDispatcher.registerEventForDelegation(form, "ghost", "Click");
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    // once the form holds "ghost" with a handler, the dropped registration keeps it from running
    form.addToFormEnvironment(misc.string$To$Symbol("ghost"), form.Button1);
    form.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), form.precedent$Click);
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    assertNull(shadowOf(form).getNextStartedActivity());
  }
}
