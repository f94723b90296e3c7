/*
 * Collects the old, new and confirmed password in numeric password fields, checks them on the
 * device, then sends the change in a background communication task whose completion listener
 * decides the outcome. Empty fields, or a new password that differs from its confirmation, stop
 * the change before any request is made. A network error or an error response only shows a dialog
 * and leaves the stored password untouched. Otherwise the new password is written to the user
 * record and to preferences before the PIN login takes over.
 */
package ngo.friendship.mhealth.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;

import org.json.JSONException;
import org.json.JSONObject;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ChangePasswordLayoutBinding;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.views.AppToast;

/**
 * Changes the user's password on the server (USER_GATE/CHANGE_PASSWORD, sent with the old password);
 * on success the new one is stored, MainActivity.PASSWORD_CHANGED closes the main screen and the PIN
 * login opens.
 */
public class ChangePasswordActivity extends BaseActivity {

    private ChangePasswordLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(R.string.change_password);
        // The three fields share one input type: digits only, masked as a password, so the
        // keyboard offers numbers.
        int passwordType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        binding.etOldPassword.setInputType(passwordType);
        binding.etNewPassword.setInputType(passwordType);
        binding.etConfirmNewPassword.setInputType(passwordType);
        binding.btnSendData.setOnClickListener(view -> changePassword());
    }

    private void changePassword() {
        // Each value is trimmed, so spaces around a password never become part of it, and a field
        // holding only spaces counts as empty.
        String oldPassword = binding.etOldPassword.getText().toString().trim();
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmNewPassword.getText().toString().trim();
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
            AppToast.showToast(this, R.string.empty_password);
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            AppToast.showToast(this, R.string.password_not_matched);
            return;
        }
        // The old password travels in the request's own pw field, while the new one goes in the
        // data object under NEW_PW.
        RequestData requestData = new RequestData("USER_GATE", "CHANGE_PASSWORD", "data.get");
        requestData.setPw(oldPassword);
        try {
            requestData.setData(new JSONObject().put("NEW_PW", newPassword));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommiunicationTask task = new CommiunicationTask(this, requestData, R.string.changing_password, R.string.please_wait);
        // Runs when the task finishes. An ERROR_MSG key in the message bundle marks a failed
        // exchange; otherwise the response is read from the DATA0 entry.
        task.setCompleteListener((Message msg) -> {
            if (msg.getData().containsKey("ERROR_MSG")) {
                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
                return;
            }
            ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
            if (response.getResponseCode().equalsIgnoreCase("00")) {
                App.showMessageDisplayDialog(this, response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
                return;
            }
            // The new password is kept in three places: the in-memory user info, its database row
            // and the "pw" preference. Later code that reads any of them sees the same value.
            UserInfo userInfo = App.getContext().getUserInfo();
            userInfo.setPassword(newPassword);
            App.getContext().getDB().saveUserInfo(userInfo, null);
            AppPreference.putString(this, "pw", newPassword);
            // The flag is set before this screen finishes, so the main screen can close itself
            // when it sees it and leave the PIN login on top.
            MainActivity.Companion.setPASSWORD_CHANGED(true);
            AppToast.showToast(this, R.string.password_change_successful);
            startActivity(new Intent(this, LoginPinActivity.class));
            finish();
        });
        task.execute();
    }
}
