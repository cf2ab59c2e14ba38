package com.dranorio.mine2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dranorio.common.PolicyActivity;
import com.dranorio.mine2.databinding.ActivityPolicyMainBinding;

/**
 * Lists the two documents; each opens PolicyActivity with its policy_type.
 */
public class PolicyMainActivity extends AppCompatActivity {
    private ActivityPolicyMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_main);

        // policy_type 1 is the privacy policy, 2 the service agreement.
        binding.privacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(this, PolicyActivity.class);
            intent.putExtra("policy_type", 1);
            startActivity(intent);
        });
        binding.serviceAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, PolicyActivity.class);
            intent.putExtra("policy_type", 2);
            startActivity(intent);
        });
    }
}
