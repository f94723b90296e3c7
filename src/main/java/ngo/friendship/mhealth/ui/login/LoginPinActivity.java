/*
 * Shows the user's name, code, organisation, app version and profile picture, then reads a
 * password typed on a ten-key pad. Each digit press appends to pin and calls checkPin, which
 * compares it with the saved "pw" preference. A match opens MainActivity unless the stored STATE
 * is 0. Typing as many digits as the saved password without a match clears the entry. showPin
 * mirrors the typed length in four dots, and the menu switches to LoginActivity.
 */
package ngo.friendship.mhealth.ui.login;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.databinding.LoginPinLayoutBinding;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Base64;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.AppToast;

import org.json.JSONObject;

/**
 * The returning user's login: the password saved at the server login ("pw") is typed on the keypad;
 * when it matches, the main screen opens. A notification that opened this screen (extra NOTIF_OBJECT)
 * is shown above the keypad.
 */
public class LoginPinActivity extends AppCompatActivity implements View.OnClickListener {

    private LoginPinLayoutBinding binding;
    /**
     * Typed digits, cleared on a wrong or blocked entry and by the hash key.
     */
    private final StringBuilder pin = new StringBuilder();
    /**
     * Ordered by digit value: a key's index in this array is the digit onClick appends.
     */
    private TextView[] digits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginPinLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        App.loadApplicationData(this);

        UserInfo userInfo = App.getContext().getUserInfo();
        binding.tvFcmName.setText(userInfo.getUserName());
        binding.tvFcmCode.setText(userInfo.getUserCode());
        binding.tvCompanyName.setText(userInfo.getOrgName());
        binding.tvVersionName.setText(Utility.getVersionName(this));
        String picture = userInfo.getProfilePicInString();
        if (picture != null && picture.length() > 7) {
            try {
                // If the picture cannot be decoded, the exception is only logged and the view
                // keeps its default image.
                binding.ivFcmPic.setImageBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(Base64.decode(picture))));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The training label appears only when the app mode is "testing".
        binding.txtTraning.setVisibility("testing".equals(AppPreference.getAppMode(this)) ? View.VISIBLE : View.GONE);
        String notification = getIntent().getStringExtra("NOTIF_OBJECT");
        if (notification != null) {
            try {
                JSONObject objNotification = new JSONObject(notification);
                // TITLE and CONTENT go on two lines; if the JSON does not parse, the notification
                // view stays hidden because visibility is set only after parsing.
                binding.txtNotification.setText(JSONParser.getString(objNotification, "TITLE") + "\n" + JSONParser.getString(objNotification, "CONTENT"));
                binding.txtNotification.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Changing this order changes which digit each key types, since onClick uses the array
        // index as the digit.
        digits = new TextView[]{binding.tvZero, binding.tvOne, binding.tvTwo, binding.tvThree, binding.tvFour,
                binding.tvFive, binding.tvSix, binding.tvSeven, binding.tvEight, binding.tvNine};
        for (TextView key : digits) {
            key.setOnClickListener(this);
        }
        binding.btnBackspace.setOnClickListener(this);
        binding.tvHash.setOnClickListener(this);
        showPin();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnBackspace) {
            // Backspace on an empty entry does nothing.
            if (pin.length() > 0) {
                pin.deleteCharAt(pin.length() - 1);
            }
        } else if (view == binding.tvHash) {
            pin.setLength(0);
        } else {
            // indexOf yields 0 to 9, appended as decimal text, so tapping tvSeven adds "7". The
            // check runs after every digit, so login happens on the key that completes the
            // password, with no confirm key.
            pin.append(Arrays.asList(digits).indexOf(view));
            checkPin();
        }
        showPin();
    }

    private void checkPin() {
        String password = AppPreference.getString(this, "pw", "");
        if (pin.toString().equals(password)) {
            // A STATE of 0 blocks login even with the right password; a missing key reads as 1 and
            // lets it through.
            if (AppPreference.getLong(this, "STATE", 1) == 0) {
                pin.setLength(0);
                AppToast.showToast(this, R.string.inactive_user);
                return;
            }
            MainActivity.Companion.setPASSWORD_CHANGED(false);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task, and
            // finish removes this screen from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (pin.length() >= password.length()) {
            pin.setLength(0);
            AppToast.showToast(this, R.string.worng_password);
        }
    }

    private void showPin() {
        // There are only four dots, so past four typed digits all of them stay filled.
        TextView[] dots = {binding.tvPin1, binding.tvPin2, binding.tvPin3, binding.tvPin4};
        for (int i = 0; i < dots.length; i++) {
            // Typed positions get a filled circle and the rest a hollow one, so two digits show
            // two filled and two hollow.
            dots[i].setText(pin.length() > i ? "\u25CF" : "\u25CB");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login_pin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_switch) {
            // Opens the full login screen and finishes this one, so Back does not return here.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
