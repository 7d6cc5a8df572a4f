/*
 * Drives the real PlayActivity through its fields, seeding the stored score with ScoreFile before
 * each build. The answer helper recomputes each row from the operands and operator on screen, and
 * answerAll fills all three rows correctly. That makes totals predictable: one point per right row
 * on Easy, three on Medium and five on Hard. The tests cover marking, the Next reset, level
 * unlocking and saving on finish.
 */
package melvira.example.cristina.sfalab2;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Playing rounds, unlocking levels and keeping the score, through the real PlayActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /**
     * Writes the score first because the activity reads it during setup to decide which levels are
     * enabled.
     */
    private PlayActivity open(String stored) throws Exception {
        ScoreFile.write(stored);
        return Robolectric.buildActivity(PlayActivity.class).setup().get();
    }

    /** The right answer to row a op b, computed from what the screen shows. */
    private static int answer(TextView a, TextView eq, TextView b) {
        int x = Integer.parseInt(a.getText().toString());
        int y = Integer.parseInt(b.getText().toString());
        String op = eq.getText().toString();
        // Any operator other than + or - is treated as multiplication, which covers the x shown on
        // Hard; for example, 4 x 3 gives 12.
        return op.equals("+") ? x + y : op.equals("-") ? x - y : x * y;
    }

    /** Types the right answer in every row and taps Check. */
    private static void answerAll(PlayActivity play) {
        play.r1.setText(String.valueOf(answer(play.a1, play.eq1, play.b1)));
        play.r2.setText(String.valueOf(answer(play.a2, play.eq2, play.b2)));
        play.r3.setText(String.valueOf(answer(play.a3, play.eq3, play.b3)));
        play.checkButton.performClick();
    }

    @Test
    public void playARound() throws Exception {
        PlayActivity play = open("0");
        play.r1.setText(String.valueOf(answer(play.a1, play.eq1, play.b1)));
        // Row 2 gets a deliberately wrong value and row 3 stays empty, so only row 1 scores: 0 + 1
        // = 1.
        play.r2.setText(String.valueOf(answer(play.a2, play.eq2, play.b2) + 1));
        play.checkButton.performClick();

        assertEquals(1, play.score);
        assertEquals(GREEN, play.r1.getCurrentTextColor());
        assertEquals(RED, play.r2.getCurrentTextColor());
        assertEquals(RED, play.r3.getCurrentTextColor());
        assertFalse(play.r1.isEnabled());
        assertFalse(play.checkButton.isEnabled());

        // Next must re-enable the inputs, clear them back to black text and keep Easy selected.
        play.nextButton.performClick();
        assertTrue(play.r1.isEnabled());
        assertTrue(play.checkButton.isEnabled());
        assertEquals("", play.r1.getText().toString());
        assertEquals(BLACK, play.r1.getCurrentTextColor());
        assertTrue(play.easyButton.isChecked());

        // A lone minus sign is not a number, so it must be marked wrong without changing the score
        // or throwing.
        play.r1.setText("-");
        play.checkButton.performClick();
        assertEquals(RED, play.r1.getCurrentTextColor());
        assertEquals(1, play.score);
    }

    @Test
    public void changeLevel() throws Exception {
        PlayActivity play = open("6");
        assertTrue(play.mediumButton.isEnabled());
        play.mediumButton.performClick();
        assertFalse(play.easyButton.isChecked());
        answerAll(play);
        // Three right rows on Medium add 3 each: 6 + 9 = 15.
        assertEquals(6 + 9, play.score);
    }

    @Test
    public void hardDealsOperandsBelowFiftyWithTimes() throws Exception {
        PlayActivity play = open("11");
        play.hardButton.performClick();
        assertFalse(play.easyButton.isChecked());
        boolean times = false;
        // Operators are dealt at random, so 30 rounds of three rows give many chances for an x to
        // appear.
        for (int round = 0; round < 30; round++) {
            play.nextButton.performClick();
            for (TextView operand : new TextView[] {play.a1, play.b1, play.a2, play.b2, play.a3, play.b3}) {
                assertTrue(Integer.parseInt(operand.getText().toString()) < 50);
            }
            times |= ("" + play.eq1.getText() + play.eq2.getText() + play.eq3.getText()).contains("x");
        }
        assertTrue(times);
        answerAll(play);
        assertEquals(11 + 15, play.score);
    }

    @Test
    public void levelsUnlockAtStartByScore() throws Exception {
        PlayActivity play = open("5");
        // Medium needs a score above 5 and Hard a score above 10: 5 keeps Medium locked, 10 opens
        // only Medium, and 11 opens Hard.
        assertFalse(play.mediumButton.isEnabled());
        play = open("10");
        assertTrue(play.mediumButton.isEnabled());
        assertFalse(play.hardButton.isEnabled());
        assertTrue(open("11").hardButton.isEnabled());
    }

    @Test
    public void checkUnlocksMediumAboveFiveAndHardAboveTen() throws Exception {
        PlayActivity play = open("5");
        // Three right Easy rows take 5 to 8, which unlocks Medium; another round takes 8 to 11,
        // which unlocks Hard.
        answerAll(play);
        assertTrue(play.mediumButton.isEnabled());
        assertFalse(play.hardButton.isEnabled());
        play.nextButton.performClick();
        answerAll(play);
        assertTrue(play.hardButton.isEnabled());
    }

    @Test
    public void finishWritesTheScore() throws Exception {
        PlayActivity play = open("3");
        answerAll(play);
        // finish must store the score: 3 plus three Easy points gives 6.
        play.finish();
        assertEquals("6", ScoreFile.read());
    }
}
