/*
 * Runs the skateboardtrickslist launcher under Robolectric and checks it only through the Screens
 * helper, which starts activities, lists their buttons and hands back the Intent a tap produced.
 * One test reaches the launcher through the package's launch intent and expects the title
 * "skateboard tricks" with the buttons Beginner, advanced and EXPERT. Another taps each button in
 * turn, starts the screen it opens and taps that screen's last button to come back. The last three
 * give the launcher class and the event name Button3$Click to shared Screens checks for a failing
 * handler, an unknown component and the frame's dispatch.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class skateboardtrickslistTest {
  /** The start command: starts the launcher the manifest names and prints what it shows. */
  @Test
  public void theLaunchIntentStartsTheLauncher() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity screen = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    List<String> texts = new ArrayList<>();
    for (Button button : Screens.buttons(screen)) {
      texts.add(button.getText().toString());
    }
    // Printed before the asserts, so the output still shows what the launcher held when one of
    // them fails.
    System.out.println(screen.getLocalClassName() + ": " + screen.getTitle() + "\n  buttons: " + String.join(" | ", texts));
    assertEquals(skateboardtrickslist.class, screen.getClass());
    assertEquals("skateboard tricks", screen.getTitle().toString());
    assertEquals(List.of("Beginner", "advanced", "EXPERT"), texts);
  }

  @Test
  public void eachButtonOpensItsScreenWhoseBackButtonLeadsBack() throws Exception {
    String[] screens = {"Beginner", "advanced", "EXPERT"};
    for (int i = 0; i < screens.length; i++) {
      // A new launcher is started on each pass, so every tap starts from the same state; index i
      // pairs button i with the name screens[i].
      skateboardtrickslist launcher = Screens.start(skateboardtrickslist.class);
      Intent opened = Screens.tap(launcher, Screens.buttons(launcher).get(i));
      Screens.assertOpens(screens[i], opened);
      Activity screen = Screens.start(opened);
      List<Button> buttons = Screens.buttons(screen);
      Screens.assertSize(buttons.get(0), 250, 400);
      // The back button is taken to be the last one, so a button added after it on any trick
      // screen would break this step.
      Intent back = Screens.tap(screen, buttons.get(buttons.size() - 1));
      Screens.assertOpens("skateboardtrickslist", back);
      // Starting the back intent and counting three buttons confirms it lands on a real launcher,
      // not just on an intent carrying that name.
      assertEquals(3, Screens.buttons(Screens.start(back)).size());
    }
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    // The name has the makeFullEventName form: makeFullEventName("Button3", "Click") joins them
    // with $ to give "Button3$Click".
    Screens.assertFailingClickAlerts(skateboardtrickslist.class, "Button3$Click");
  }

  @Test
  public void anEventForAComponentTheFormDoesNotHoldRunsNothingAndIsUnregistered() {
    Screens.assertUnknownComponentRunsNothing(skateboardtrickslist.class, "Button3$Click");
  }

  @Test
  public void theFrameTakesTheDispatchAndExceptionCallsItRuns() throws Throwable {
    Screens.assertFrameTakesDispatchAndExceptionCalls(skateboardtrickslist.class, "Button3$Click");
  }
}
