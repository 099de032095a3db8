/*
 * Builds a padded, scrollable text screen in code from the string resource held in text.
 */
package com.ralridex.arabic.byvoice.About;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralridex.arabic.byvoice.R;

/**
 * About the app: a plain screen of text.
 */
public class About_Main extends AppCompatActivity {
    /**
     * Subclasses overwrite this in their constructors, which run after this initializer and before
     * onCreate reads it.
     */
    int text = R.string.about_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        textView.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(textView);
        setContentView(scroll);
    }
}
