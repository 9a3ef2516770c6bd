/* Stand-in for the Fragmentation library's SupportActivity (not served by any registry). */
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompatActivity whose back press goes through onBackPressedSupport, so that subclasses can
 * override that instead. By default it does the normal back action (finishing the activity).
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
