/*
 * Robolectric tests for the EXPERT screen, which shows a features button and a back button and
 * loads two interstitials in a chain: the first asks at start and its AdLoaded starts a request on
 * the second. The last three tests pass precedent$Click to the shared checks in Screens.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EXPERTTest {
  @Test
  public void opensWithItsButtonsAndLoadsTheFirstInterstitial() {
    EXPERT form = Screens.start(EXPERT.class);
    List<Button> buttons = Screens.buttons(form);
    assertEquals(2, buttons.size());
    // Only the start of the text is compared, so later lines of the feature list can change
    // without breaking this check.
    assertTrue(buttons.get(0).getText().toString().startsWith("FEATURES + Duel other players"));
    Screens.assertSize(buttons.get(0), 250, 400);
    Screens.assertBackButton(buttons.get(1));
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    // The second interstitial makes no request until the first one has loaded.
    assertEquals(0, form.AdMob_Interstitial2.loadRequests);
  }

  @Test
  public void eachLoadedInterstitialLoadsTheSecond() {
    EXPERT form = Screens.start(EXPERT.class);
    form.AdMob_Interstitial1.AdLoaded();
    // After the first loads it stays at one request while the second reaches one; the second's own
    // AdLoaded then takes it to two, so it asks again when it loads.
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    assertEquals(1, form.AdMob_Interstitial2.loadRequests);
    form.AdMob_Interstitial2.AdLoaded();
    assertEquals(2, form.AdMob_Interstitial2.loadRequests);
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    Screens.assertFailingClickAlerts(EXPERT.class, "precedent$Click");
  }

  @Test
  public void anEventForAComponentTheFormDoesNotHoldRunsNothingAndIsUnregistered() {
    Screens.assertUnknownComponentRunsNothing(EXPERT.class, "precedent$Click");
  }

  @Test
  public void theFrameTakesTheDispatchAndExceptionCallsItRuns() throws Throwable {
    Screens.assertFrameTakesDispatchAndExceptionCalls(EXPERT.class, "precedent$Click");
  }
}
