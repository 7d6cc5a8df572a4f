/*
 * Opens the Score screen over a seeded score file and checks the score and level labels, the Reset
 * button and the level thresholds.
 */
package melvira.example.cristina.sfalab2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Score screen. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    private ScoreActivity open(String stored) throws Exception {
        ScoreFile.write(stored);
        return Robolectric.buildActivity(ScoreActivity.class).setup().get();
    }

    private static void assertShows(ScoreActivity screen, String score, String level) {
        assertEquals(score, ((TextView) screen.findViewById(R.id.score)).getText().toString());
        assertEquals(level, ((TextView) screen.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void showsScoreAndResetsToZero() throws Exception {
        ScoreActivity screen = open("11");
        assertShows(screen, "11", "Hard");

        // Reset must update both labels and also write 0 to the file.
        screen.findViewById(R.id.Reset).performClick();
        assertShows(screen, "0", "Easy");
        assertEquals("0", ScoreFile.read());
    }

    @Test
    public void levelLabelFollowsThresholds() throws Exception {
        // 5 is still Easy and 6 becomes Medium, matching the above-5 unlock in PlayActivity; 11
        // shows Hard in the test above.
        assertShows(open("5"), "5", "Easy");
        assertShows(open("6"), "6", "Medium");
    }
}
