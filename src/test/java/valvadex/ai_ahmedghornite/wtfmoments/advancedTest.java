/*
 * Robolectric tests for the advanced screen, which shows a tricks button, a Beginner and an EXPERT
 * button, and a back button. They check the title, texts and sizes, that the interstitial's load
 * leads to a banner request and the banner's load to another, and that tapping each level button
 * starts that screen. The last three tests pass Button4$Click to the shared checks in Screens.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class advancedTest {
  @Test
  public void opensWithItsButtonsAndLoadsTheInterstitial() {
    advanced form = Screens.start(advanced.class);
    assertEquals("advanced", form.getTitle().toString());
    List<Button> buttons = Screens.buttons(form);
    // Four buttons in layout order: tricks text, Beginner, EXPERT, then the back button.
    assertEquals(4, buttons.size());
    assertEquals("ADVANCED TRICKS + Kickflip + Heelflip + Varial flip + 50-50 grind + Boardslide", buttons.get(0).getText().toString());
    Screens.assertSize(buttons.get(0), 250, 400);
    assertEquals("Beginner", buttons.get(1).getText().toString());
    assertEquals("EXPERT", buttons.get(2).getText().toString());
    Screens.assertBackButton(buttons.get(3));
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
    assertEquals(0, form.AdMob_Banner1.loadRequests);
  }

  @Test
  public void theLoadedInterstitialLoadsTheBannerAndTheBannerReloads() {
    advanced form = Screens.start(advanced.class);
    form.AdMob_Interstitial1.AdLoaded();
    // The interstitial's load takes the banner from 0 to 1 request and the banner's own load to 2,
    // while the interstitial stays at its one start-up request.
    assertEquals(1, form.AdMob_Banner1.loadRequests);
    form.AdMob_Banner1.AdLoaded();
    assertEquals(2, form.AdMob_Banner1.loadRequests);
    assertEquals(1, form.AdMob_Interstitial1.loadRequests);
  }

  @Test
  public void sharingButtonsOpenTheOtherLevels() {
    advanced form = Screens.start(advanced.class);
    List<Button> buttons = Screens.buttons(form);
    // tap returns the intent each click queued, so the two checks read separate intents in order.
    Screens.assertOpens("Beginner", Screens.tap(form, buttons.get(1)));
    Screens.assertOpens("EXPERT", Screens.tap(form, buttons.get(2)));
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    // On this screen the last button's click runs Button4$Click, so that name, not
    // precedent$Click, is the one to rebind.
    Screens.assertFailingClickAlerts(advanced.class, "Button4$Click");
  }

  @Test
  public void anEventForAComponentTheFormDoesNotHoldRunsNothingAndIsUnregistered() {
    Screens.assertUnknownComponentRunsNothing(advanced.class, "Button4$Click");
  }

  @Test
  public void theFrameTakesTheDispatchAndExceptionCallsItRuns() throws Throwable {
    Screens.assertFrameTakesDispatchAndExceptionCalls(advanced.class, "Button4$Click");
  }
}
