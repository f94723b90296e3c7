/*
 * Builds its screen in code: a padded TextView with the message extra, inside a ScrollView so a
 * long log scrolls, under the sync title with a back button.
 */
package ngo.friendship.mhealth.ui;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.base.BaseActivity;

/**
 * Opened from the manual-sync notification: shows the sync log it carries (extra NOTIF_MESSAGE).
 */
public class NotificationShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sync);
        enableBackButton();
        // 16 dp in pixels: on a screen of density 2.0, 16 × 2.0 gives 32; the cast drops any
        // fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView tvMessage = new TextView(this);
        tvMessage.setPadding(padding, padding, padding, padding);
        tvMessage.setText(getIntent().getStringExtra("NOTIF_MESSAGE"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tvMessage);
        setContentView(scrollView);
    }
}
