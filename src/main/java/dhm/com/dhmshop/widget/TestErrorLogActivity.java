/*
 * Shows the text from the errorLog intent extra in a single TextView.
 */
package dhm.com.dhmshop.widget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dhm.com.dhmshop.R;

public class TestErrorLogActivity extends AppCompatActivity {

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_error_log);
        textView = findViewById(R.id.text);
        // A missing extra yields null, and TextView treats null text as empty, so the screen stays
        // blank.
        String log = getIntent().getStringExtra("errorLog");
        textView.setText(log);
    }
}
