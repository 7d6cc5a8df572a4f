/*
 * Shows the menu screen that follows the start screen and opens the play, score or help screen for
 * whichever of its three buttons is tapped. Each click listener forwards to a method that starts
 * the matching activity with an explicit intent, so no data is passed between screens.
 */
package melvira.example.cristina.sfalab2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class FirstPage extends AppCompatActivity {
    public int score = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        Button buttonPlay = findViewById(R.id.button2);
        Button buttonScore = findViewById(R.id.button3);
        Button buttonHelp = findViewById(R.id.button4);



        buttonPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    openPlay(v);
                }

        });

        buttonScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScore(v);
            }
        });

        buttonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelp(v);
            }
        });

    }

    /**
     * The single View parameter matches the signature Android needs for an XML android:onClick
     * handler. The argument itself is not used, and the new activity goes on top of this one.
     */
    public void openPlay(View v){
        Intent i = new Intent(this,PlayActivity.class);
        startActivity(i);
    }

    public void openScore(View v){
        Intent i = new Intent(this,ScoreActivity.class);
        startActivity(i);
    }

    public void openHelp(View v){
        Intent i = new Intent(this,HelpActivity.class);
        startActivity(i);
    }

}
