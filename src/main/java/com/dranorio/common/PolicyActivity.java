package com.dranorio.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one document, chosen by the extra policy_type: 1 the privacy policy, 2 the service
 * agreement.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_policy);
        TextView title = findViewById(R.id.common_policy_title);
        TextView content = findViewById(R.id.common_policy_content);
        if (getIntent().getIntExtra("policy_type", 1) == 2) {
            title.setText(R.string.common_service_agreement_title);
            content.setText(R.string.common_service_agreement_content);
        } else {
            title.setText(R.string.common_privacy_policy_title);
            content.setText(R.string.common_privacy_policy_content);
        }
        findViewById(R.id.common_policy_back).setOnClickListener(v -> finish());
    }
}
