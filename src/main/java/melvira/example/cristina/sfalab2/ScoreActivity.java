/*
 * Shows the stored score and the level name it reaches, and lets the player reset it to zero.
 * onCreate reads the first line of the shared score file and maps the number to Easy, Medium or
 * Hard using the same thresholds that unlock levels on the play screen. It then fills the two text
 * views. resetGame overwrites the file with "0" and sets the views to match.
 */
package melvira.example.cristina.sfalab2;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class ScoreActivity extends AppCompatActivity {

    static String filename = "scorefile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        try{
            String level = "Easy";

            // If reading or parsing fails, the views keep their layout text and the reset button
            // gets no listener.
            FileInputStream inputStream = openFileInput(filename);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String scoreStr = bufferedReader.readLine();
            inputStream.close();
            int  score = Integer.valueOf(scoreStr);

            // Scores 0 to 5 show Easy, 6 to 10 Medium, and 11 or more Hard; e.g. 8 gives "Medium".
            if(score>5)
                level = "Medium";

            if(score>10)
                level = "Hard";

            TextView scoreTxt = findViewById(R.id.score);
            scoreTxt.setText(String.valueOf(score));

            TextView levelTxt = findViewById(R.id.level);
            levelTxt.setText(level);

            Button reset = findViewById(R.id.Reset);

            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetGame(v);
                }
            });
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }
    public void resetGame(View v)
    {
        try {
            String score0 = "0";

            // MODE_PRIVATE replaces the file's contents, so the next read sees exactly "0".
            FileOutputStream outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
            try {
                outputStream.write(score0.getBytes());
            } finally {
                outputStream.close();
            }
            // Views are updated directly rather than by reading the file again.
            TextView scoreTxt = findViewById(R.id.score);
            scoreTxt.setText(score0);
            TextView levelTxt = findViewById(R.id.level);
            levelTxt.setText("Easy");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
