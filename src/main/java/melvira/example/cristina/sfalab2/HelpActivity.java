/*
 * Displays the fixed activity_help layout once the superclass onCreate has run; the Help test
 * expects that layout's root to be a TextView showing help_text.
 */
package melvira.example.cristina.sfalab2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Help screen reached from FirstPage. It only shows how to play; it neither reads nor writes the
 * score file.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }

}
