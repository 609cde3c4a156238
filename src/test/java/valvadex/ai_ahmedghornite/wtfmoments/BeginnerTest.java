/*
 * Robolectric tests that start the Beginner screen through Screens and check its title, its two
 * buttons and how its ads load, then hand the handler name precedent$Click to the shared failure,
 * unknown-component and dispatch checks. Each test starts its own screen, so the request counts it
 * reads begin from what start-up alone did.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeginnerTest {
  @Test
  public void opensWithItsButtonsAndLoadsTheInterstitial() {
    Beginner form = Screens.start(Beginner.class);
    assertEquals("Beginner", form.getTitle().toString());
    List<Button> buttons = Screens.buttons(form);
    assertEquals(2, buttons.size());
    assertEquals("BEGINNER TRICKS + Ollie + Manual + Kickturn + Pop shove-it + Rock to fakie", buttons.get(0).getText().toString());
    Screens.assertSize(buttons.get(0), 250, 400);
    Screens.assertBackButton(buttons.get(1));
    // At start only the interstitial asks for an ad; the banner count stays at zero until the
    // interstitial reports it has loaded.
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    assertEquals(0, form.AdMob_Banner1.loadRequests);
  }

  @Test
  public void theLoadedInterstitialLoadsTheBannerAndTheBannerReloads() {
    Beginner form = Screens.start(Beginner.class);
    form.AdMob_Interstitial1.AdLoaded();
    // The interstitial's AdLoaded takes the banner from 0 to 1 request, and the banner's own
    // AdLoaded takes it to 2 without a second interstitial request.
    assertEquals(1, form.AdMob_Banner1.loadRequests);
    form.AdMob_Banner1.AdLoaded();
    assertEquals(2, form.AdMob_Banner1.loadRequests);
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    // alertTitle rebinds this name and taps the last button, so the test holds only while
    // precedent$Click is the handler the back button's click runs.
    Screens.assertFailingClickAlerts(Beginner.class, "precedent$Click");
  }

  @Test
  public void anEventForAComponentTheFormDoesNotHoldRunsNothingAndIsUnregistered() {
    Screens.assertUnknownComponentRunsNothing(Beginner.class, "precedent$Click");
  }

  @Test
  public void theFrameTakesTheDispatchAndExceptionCallsItRuns() throws Throwable {
    Screens.assertFrameTakesDispatchAndExceptionCalls(Beginner.class, "precedent$Click");
  }
}
