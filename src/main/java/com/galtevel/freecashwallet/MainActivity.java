package com.galtevel.freecashwallet;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: the task banner above the credit history, both fragments of activity_main.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
