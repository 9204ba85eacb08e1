/*
 * Builds a run of non-breaking spaces whose count the user types, copies it to the clipboard and
 * offers it through a share chooser. copy reads the count and, depending on the checked radio
 * button, has norow or nocharacter append to the shared message field, then save publishes that
 * field and resets it.
 */
package info.brivilin.blankmessage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends AppCompatActivity {

    RadioButton row, character;
    /**
     * Holds the text being built between the append methods and save; empty between clicks.
     */
    private String message = "";
    AutoCompleteTextView actvtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();

        row = findViewById(R.id.row);
        character = findViewById(R.id.character);
        actvtext = findViewById(R.id.actvtext);

    }

    public void copy(View view) {

        try {
            String text = actvtext.getText().toString();

            // A blank or single-space entry marks the field with an error and builds nothing.
            if (text.isEmpty() || text.equals(" ") || text == null) {

                actvtext.setError("Count *");
                actvtext.requestFocus();

            } else {

                // Non-digit text or a value beyond int range makes parseInt throw, landing in the
                // catch below.
                long value = Integer.parseInt(text);

                // Drops what a failed save left.
                message = "";

                // With neither button checked, nothing is built or copied.
                if (row.isChecked()) {
                    norow(value);
                    save();
                } else if (character.isChecked()) {
                    nocharacter(value);
                    save();
                }
            }
        } catch (Exception e) {
            // invalid counts are silently ignored
        }
    }

    public void nocharacter(long value) {

        int n;
        // A count of 3 yields three newline plus non-breaking-space pairs, six characters; zero or
        // negative yields nothing.
        for (n = 0; n < value; n++)
            message += "\n" + "\u00a0";
    }

    public void norow(long value) {

        int n;
        // A count of 3 yields three non-breaking spaces on one line.
        for (n = 0; n < value; n++)
            message += "\u00a0";
    }

    public void save() {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Blank", message);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Successfully Blank Message Copied \nPaste Anywhere", Toast.LENGTH_SHORT).show();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The same message is both on the clipboard and offered to other apps.
        startActivity(Intent.createChooser(sendIntent, "Share via"));

        // Clearing here keeps the next click from appending to this message.
        message = "";
    }
}
