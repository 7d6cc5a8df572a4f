/*
 * Runs the arithmetic quiz: three rows of "a op b = answer" are dealt for the chosen difficulty
 * and checked together, and each correct row adds the level's points to a score. onCreate loads
 * the score from the shared private file, wires the three difficulty toggles and the check and
 * next buttons, then deals an easy round. checkGame colours each answer, locks input and unlocks
 * harder levels once the score passes 5 and 10. nextGame, or any toggle change, clears the answers
 * and deals again, and finish writes the score back for the score screen.
 */
package melvira.example.cristina.sfalab2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Random;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.RED;

public class PlayActivity extends AppCompatActivity {
    static String filename = "scorefile";

    ToggleButton easyButton;
    ToggleButton mediumButton;
    ToggleButton hardButton;

    Button checkButton;
    Button nextButton;

    TextView a1;
    TextView a2;
    TextView a3;

    TextView b1;
    TextView b2;
    TextView b3;

    TextView eq1;
    TextView eq2;
    TextView eq3;

    TextView r1;
    TextView r2;
    TextView r3;

    /**
     * Held in memory while playing and written to the file only in finish.
     */
    public int score;
    /**
     * Difficulty 1 to 3 of the last toggle switched on; nextGame uses it to deal a new round at
     * the same level.
     */
    int  level = 1;
    /**
     * Points per correct row: 1 easy, 3 medium, 5 hard. It starts at 0, but the easyPlay(true) at
     * the end of onCreate sets it to 1 before any check can run.
     */
    int  levelValue = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        try{
        FileInputStream inputStream = openFileInput(filename);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        // Only the first line is read; the file holds just the decimal number.
        String scoreStr = bufferedReader.readLine();
        inputStream.close();
        // An empty file makes readLine return null and valueOf throw; the catch below then skips
        // all remaining setup, so no listeners are attached.
        score = Integer.valueOf(scoreStr);
        easyButton = findViewById(R.id.easyButton);
        easyButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                easyPlay(isChecked);
            }
        });

        mediumButton = findViewById(R.id.mediumButton);
        mediumButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mediumPlay(isChecked);
            }
        });

        hardButton = findViewById(R.id.hardButton);
        hardButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hardPlay(isChecked);
            }
        });

        // These lines only ever enable: a score of 6 unlocks medium and 11 unlocks hard.
        if(score > 5)
            mediumButton.setEnabled(true);

        if(score > 10)
            hardButton.setEnabled(true);


        checkButton = findViewById(R.id.checkButton);
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkGame(v);
            }
        });

        nextButton = findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextGame(v);
            }
        });

        a1 = findViewById(R.id.a1);
        a2 = findViewById(R.id.a2);
        a3 = findViewById(R.id.a3);

        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);

        eq1 = findViewById(R.id.eq1);
        eq2 = findViewById(R.id.eq2);
        eq3 = findViewById(R.id.eq3);

        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);
        r3 = findViewById(R.id.r3);

        // Must come after every findViewById above, because dealing uses the row views and
        // checkButton. It deals directly and leaves the easy toggle's checked state as it was.
        easyPlay(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Persist the current score before the activity closes
    @Override
    public void finish() {
        try {
            FileOutputStream outputStream = openFileOutput(filename, MODE_PRIVATE);
            try {
                outputStream.write(String.valueOf(score).getBytes());
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    public void easyPlay(boolean isChecked){
        // Runs for the unchecked event too, so switching a toggle off still clears the answers.
        changeStateR(true);
        if (isChecked){
            // Unchecking the other toggles fires their listeners with false, which only clear the
            // answers again; this keeps at most one difficulty checked.
            mediumButton.setChecked(false);
            hardButton.setChecked(false);
            level = 1;
            levelValue = 1;
            Random r = new Random();

            // nextInt(10) gives 0 to 9.
            int number = r.nextInt(10);
            a1.setText(String.valueOf(number));
            number = r.nextInt(10);
            b1.setText(String.valueOf(number));
            // Picks + or - with equal odds. Subtraction can go negative, e.g. 2 - 7 = -5, which
            // the optional minus sign in checkGame's pattern accepts.
            char charEq = "+-".charAt(r.nextInt(2));
            eq1.setText(String.valueOf(charEq));

            number = r.nextInt(10);
            a2.setText(String.valueOf(number));
            number = r.nextInt(10);
            b2.setText(String.valueOf(number));
            charEq = "+-".charAt(r.nextInt(2));
            eq2.setText(String.valueOf(charEq));

            number = r.nextInt(10);
            a3.setText(String.valueOf(number));
            number = r.nextInt(10);
            b3.setText(String.valueOf(number));
            charEq = "+-".charAt(r.nextInt(2));
            eq3.setText(String.valueOf(charEq));
        }
    }

    public void mediumPlay(boolean isChecked){
        changeStateR(true);
        if (isChecked) {
            easyButton.setChecked(false);
            hardButton.setChecked(false);
            level = 2;
            levelValue = 3;
            Random r = new Random();

            // Medium uses operands 0 to 99 with only + and -.
            int number = r.nextInt(100);
            a1.setText(String.valueOf(number));
            number = r.nextInt(100);
            b1.setText(String.valueOf(number));
            char charEq = "+-".charAt(r.nextInt(2));
            eq1.setText(String.valueOf(charEq));

            number = r.nextInt(100);
            a2.setText(String.valueOf(number));
            number = r.nextInt(100);
            b2.setText(String.valueOf(number));
            charEq = "+-".charAt(r.nextInt(2));
            eq2.setText(String.valueOf(charEq));

            number = r.nextInt(100);
            a3.setText(String.valueOf(number));
            number = r.nextInt(100);
            b3.setText(String.valueOf(number));
            charEq = "+-".charAt(r.nextInt(2));
            eq3.setText(String.valueOf(charEq));
        }
    }

    public void hardPlay(boolean isChecked){
        changeStateR(true);
        if (isChecked) {
            mediumButton.setChecked(false);
            easyButton.setChecked(false);
            level = 3;
            levelValue = 5;
            Random r = new Random();

            // Hard uses operands 0 to 49 but adds multiplication, so an answer can reach 49 x 49 =
            // 2401.
            int number = r.nextInt(50);
            a1.setText(String.valueOf(number));
            number = r.nextInt(50);
            b1.setText(String.valueOf(number));
            char charEq = "+-x".charAt(r.nextInt(3));
            eq1.setText(String.valueOf(charEq));

            number = r.nextInt(50);
            a2.setText(String.valueOf(number));
            number = r.nextInt(50);
            b2.setText(String.valueOf(number));
            charEq = "+-x".charAt(r.nextInt(3));
            eq2.setText(String.valueOf(charEq));

            number = r.nextInt(50);
            a3.setText(String.valueOf(number));
            number = r.nextInt(50);
            b3.setText(String.valueOf(number));
            charEq = "+-x".charAt(r.nextInt(3));
            eq3.setText(String.valueOf(charEq));
        }
    }

    /**
     * Rows are checked independently. A blank row, or text that is not an integer of at most nine
     * digits such as a lone "-", turns red and scores nothing.
     */
    public void checkGame(View v){
        // Operands are read back from the dealt text, which is always plain digits, so parseInt
        // succeeds.
        int a = Integer.parseInt(a1.getText().toString());
        int b = Integer.parseInt(b1.getText().toString());

        // At most nine digits keeps the value below the int maximum, so parseInt cannot overflow
        // here.
        if(r1.getText().toString().matches("-?\\d{1,9}")) {
            int r = Integer.parseInt(r1.getText().toString());
            String eq = eq1.getText().toString();

            if (eq.equals("+")) {
                boolean checked = checkSum(a, b, r);
                if (checked) {
                    // E.g. at easy, a=7, b=3, "-", answer "4": 7 - 3 = 4, so score rises by 1 and
                    // the row turns green.
                    score += levelValue;
                    r1.setTextColor(GREEN);
                } else {
                    r1.setTextColor(RED);
                }
            }

            if (eq.equals("-")) {
                boolean checked = checkSubstraction(a, b, r);
                if (checked) {
                    score += levelValue;
                    r1.setTextColor(GREEN);
                } else {
                    r1.setTextColor(RED);
                }
            }

            if (eq.equals("x")) {
                boolean checked = checkMultiplication(a, b, r);
                if (checked) {
                    score += levelValue;
                    r1.setTextColor(GREEN);
                } else {
                    r1.setTextColor(RED);
                }
            }
        }else {
            r1.setTextColor(RED);
        }

        a = Integer.parseInt(a2.getText().toString());
        b = Integer.parseInt(b2.getText().toString());
        if(r2.getText().toString().matches("-?\\d{1,9}")) {
            int r = Integer.parseInt(r2.getText().toString());
            String eq = eq2.getText().toString();


            if (eq.equals("+")) {
                boolean checked = checkSum(a, b, r);
                if (checked) {
                    score += levelValue;
                    r2.setTextColor(GREEN);
                } else {
                    r2.setTextColor(RED);
                }
            }

            if (eq.equals("-")) {
                boolean checked = checkSubstraction(a, b, r);
                if (checked) {
                    score += levelValue;
                    r2.setTextColor(GREEN);
                } else {
                    r2.setTextColor(RED);
                }
            }

            if (eq.equals("x")) {
                boolean checked = checkMultiplication(a, b, r);
                if (checked) {
                    score += levelValue;
                    r2.setTextColor(GREEN);
                } else {
                    r2.setTextColor(RED);
                }
            }

        }else {
            r2.setTextColor(RED);
        }

        a = Integer.parseInt(a3.getText().toString());
        b = Integer.parseInt(b3.getText().toString());

        if(r3.getText().toString().matches("-?\\d{1,9}")) {
            int r = Integer.parseInt(r3.getText().toString());
            String eq = eq3.getText().toString();

            if (eq.equals("+")) {

                boolean checked = checkSum(a, b, r);
                if (checked) {
                    score += levelValue;
                    r3.setTextColor(GREEN);
                } else {
                    r3.setTextColor(RED);
                }
            }

            if (eq.equals("-")) {
                boolean checked = checkSubstraction(a, b, r);
                if (checked) {
                    score += levelValue;
                    r3.setTextColor(GREEN);
                } else {
                    r3.setTextColor(RED);
                }
            }

            if (eq.equals("x")) {
                boolean checked = checkMultiplication(a, b, r);
                if (checked) {
                    score += levelValue;
                    r3.setTextColor(GREEN);
                } else {
                    r3.setTextColor(RED);
                }
            }

        }else{
            r3.setTextColor(RED);
        }

        // Locks the answers and the check button after checking. nextGame re-enables them and clears
        // the answers.
        changeStateR(false);

        // Repeats the unlock rule so a check that crosses a threshold unlocks at once: at easy
        // with score 5, one correct row makes 6 and enables medium.
        if(score > 5)
            mediumButton.setEnabled(true);

        if(score > 10)
            hardButton.setEnabled(true);

    }

    /**
     * Clears and re-enables the answers, and resets their colour, which changeStateR leaves alone.
     * It then re-deals at the stored level without touching the toggles. level changes only when a
     * toggle is switched on, so with all toggles off the last level is dealt again.
     */
    public void nextGame(View v){
        changeStateR(true);
        resetColor();
        if(level == 1)
            easyPlay(true);
        if(level == 2)
            mediumPlay(true);
        if(level == 3)
            hardPlay(true);
    }

    public boolean checkSum(int a, int b, int r){
        return (a + b) == r ;
    }

    /**
     * Order matters: a minus b, as displayed left to right.
     */
    public boolean checkSubstraction(int a, int b, int r){
        return (a - b) == r ;
    }

    /**
     * Operands below 50 keep the product well inside int range.
     */
    public boolean checkMultiplication(int a, int b, int r){
        return (a * b) == r ;
    }

    // Enables or disables the answer fields and the check button; enabling also clears the fields
    public void changeStateR(boolean state){
        r1.setEnabled(state);
        r2.setEnabled(state);
        r3.setEnabled(state);
        checkButton.setEnabled(state);


        if(state){
            r1.setText("");
            r2.setText("");
            r3.setText("");
        }
    }

    /**
     * Undoes checkGame's colouring. Only nextGame calls it, so colours remain after a toggle
     * change.
     */
    public void resetColor(){
        r1.setTextColor(BLACK);
        r2.setTextColor(BLACK);
        r3.setTextColor(BLACK);
    }

}
