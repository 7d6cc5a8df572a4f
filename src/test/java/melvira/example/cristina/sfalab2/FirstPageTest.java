/*
 * Robolectric checks of the menu: each of its three buttons must start the matching screen, and
 * Help must display the help_text string.
 */
package melvira.example.cristina.sfalab2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu and the Help screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void buttonsOpenPlayScoreAndHelp() {
        FirstPage menu = Robolectric.buildActivity(FirstPage.class).setup().get();
        // Parallel arrays: clicking buttons[i] must start screens[i], so reordering one array
        // without the other breaks the test.
        int[] buttons = {R.id.button2, R.id.button3, R.id.button4};
        Class<?>[] screens = {PlayActivity.class, ScoreActivity.class, HelpActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity started by its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void helpShowsHowToPlay() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // android.R.id.content holds the inflated layout, so child 0 is that layout's root view.
        ViewGroup content = help.findViewById(android.R.id.content);
        assertEquals(help.getString(R.string.help_text),
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
