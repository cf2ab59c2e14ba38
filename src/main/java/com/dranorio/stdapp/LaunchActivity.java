package com.dranorio.stdapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dranorio.stdapp.utils.SpUtils;

/**
 * Launcher: the first start asks through AgreementActivity, later starts go straight to MainActivity.
 */
public class LaunchActivity extends AppCompatActivity {
    private static final int REQUEST_AGREEMENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpUtils.readHasShowAgreement()) {
            startMain();
        } else {
            startActivityForResult(new Intent(this, AgreementActivity.class), REQUEST_AGREEMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Saved first: BaseApplication.initOther runs the deferred setup only once agreed.
            SpUtils.saveHasShowAgreement();
            ((BaseApplication) getApplication()).initOther();
            startMain();
        } else {
            // Refused (or backed out of the agreement): the app closes.
            finish();
        }
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
