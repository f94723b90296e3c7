package ngo.friendship.mhealth.ui;

import android.os.Bundle;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.databinding.WebviewLayoutBinding;

/**
 * Shows a local page: extras WEB_URL (a file:///android_asset/ address) and TYPE ("ABOUT" or "HELP",
 * which picks the title).
 */
public class WebViewActivity extends BaseActivity {

    private WebviewLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle("HELP".equals(getIntent().getStringExtra("TYPE")) ? R.string.menu_help : R.string.menu_about);
        binding.mWebView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}
