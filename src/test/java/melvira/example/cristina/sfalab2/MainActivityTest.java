/*
 * Launches MainActivity under Robolectric and checks the score file it prepares, read through
 * ScoreFile: a fresh run stores 0, an already stored score survives, and its button opens the
 * menu.
 */
package melvira.example.cristina.sfalab2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity launched as the launcher would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startWritesZeroAndOpensMenu() throws Exception {
        // Built like a launcher start, with ACTION_MAIN and CATEGORY_LAUNCHER.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("0", ScoreFile.read());

        main.findViewById(R.id.button).performClick();
        assertEquals(FirstPage.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void existingScoreStays() throws Exception {
        // Seeded before the build, so onCreate finds 7 already stored and must leave it unchanged.
        ScoreFile.write("7");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("7", ScoreFile.read());
    }
}
