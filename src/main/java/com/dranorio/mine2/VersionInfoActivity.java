/*
 * Inflates activity_version_info through data binding, looks up this app's own version name with
 * the package manager and shows it in the bound versionName view, formatted by the
 * mine2_version_name string.
 */
package com.dranorio.mine2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dranorio.mine2.databinding.ActivityVersionInfoBinding;

/**
 * Shows the app's version name as the package manager reports it.
 */
public class VersionInfoActivity extends AppCompatActivity {
    private ActivityVersionInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_info);

        try {
            // Flags 0 asks for the basic PackageInfo; if the checked NameNotFoundException is
            // thrown, the text stays as the layout set it and only a stack trace is printed.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.versionName.setText(getString(R.string.mine2_version_name, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
