/*
 * Start screen: its one button opens the menu. Each time it is created it also makes sure the
 * private score file holds at least an initial "0". The play and score screens read and write that
 * same file by name.
 */
package melvira.example.cristina.sfalab2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivity extends AppCompatActivity {

    /**
     * Must equal the filename used in PlayActivity and ScoreActivity, since all three share one
     * file in the app's private storage.
     */
    static String filename = "scorefile";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button buttonStart = findViewById(R.id.button);

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFirstPage(v);
            }
        });

        // getFilesDir is the directory openFileOutput writes to, so length() here measures the
        // same file written below.
        File file = new File(getFilesDir().toString()+"/"+filename);
        if(!file.exists()){
            file = new File(getFilesDir(), filename);
        }
        // Create the score file with an initial score of 0 if it is missing or empty
        if(file.length() == 0){
            try{
                String score0 = "0";

                // MODE_PRIVATE creates the file or replaces its contents, leaving exactly the text
                // "0".
                FileOutputStream outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
                try {
                    outputStream.write(score0.getBytes());
                } finally {
                    outputStream.close();
                }
             }catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    public void goToFirstPage(View v){
        Intent i = new Intent(this,FirstPage.class);
        startActivity(i);
    }

}
