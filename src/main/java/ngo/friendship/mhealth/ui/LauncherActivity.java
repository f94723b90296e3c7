package ngo.friendship.mhealth.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.login.LoginActivity;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.utility.AppPreference;

/**
 * The app's start: loads the application data, then opens the server login when nobody has signed in
 * on this device (IS_USER_LOGINNED unset), else the PIN login.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        App.loadApplicationData(this);
        String loginState = AppPreference.getString(this, "IS_USER_LOGINNED", "");
        if (loginState.equals("YES") || loginState.equals("SKIPPED")) {
            startActivity(new Intent(this, LoginPinActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
