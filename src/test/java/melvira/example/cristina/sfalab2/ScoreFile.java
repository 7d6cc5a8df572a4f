/*
 * Writes and reads the score as text in the private file named by MainActivity.filename, so tests
 * can seed a score before an activity starts and then inspect what it saved.
 */
package melvira.example.cristina.sfalab2;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/** Reads and writes the app's shared scorefile, as the activities do. */
class ScoreFile {

    static void write(String score) throws Exception {
        // MODE_PRIVATE replaces any earlier content instead of appending to it.
        FileOutputStream out = RuntimeEnvironment.getApplication()
                .openFileOutput(MainActivity.filename, Context.MODE_PRIVATE);
        out.write(score.getBytes());
        out.close();
    }

    static String read() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().openFileInput(MainActivity.filename)));
        // Only the first line is returned, and null if the file is empty.
        String line = in.readLine();
        in.close();
        return line;
    }
}
