/*
 * Shows the agreement prompt and reports the choice to the caller: agree finishes with RESULT_OK
 * and disagree with RESULT_CANCELED. The agreement text is built from two string resources placed
 * around two clickable links, each of which opens PolicyActivity with a different policy_type.
 */
package com.dranorio.stdapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dranorio.common.PolicyActivity;
import com.dranorio.stdapp.databinding.ContainerActivityAgreementBinding;
import com.dranorio.stdapp.view.RecordClickSpan;

public class AgreementActivity extends AppCompatActivity {
    private ContainerActivityAgreementBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets whatever lies behind the activity show through the
        // areas the layout does not cover.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.setContentView(this,R.layout.container_activity_agreement);
        binding.btnAgree.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        binding.btnDisAgree.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        setClickableSpan();
    }

    private void setClickableSpan() {
        RecordClickSpan clickSpanPrivacy = new RecordClickSpan() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                Intent intent = new Intent(AgreementActivity.this,PolicyActivity.class);
                // policy_type 1 is sent for the privacy policy link, and 2 for the user service
                // agreement link.
                intent.putExtra("policy_type",1);
                startActivity(intent);
            }
        };
        SpannableString span1 = new SpannableString("《用户隐私政策》");
        // The span covers the whole string, so the entire bracketed title is tappable.
        span1.setSpan(clickSpanPrivacy, 0, span1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        RecordClickSpan clickSpanUserService = new RecordClickSpan() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                Intent intent = new Intent(AgreementActivity.this,PolicyActivity.class);
                intent.putExtra("policy_type",2);
                startActivity(intent);
            }
        };
        SpannableString span2 = new SpannableString("《用户服务协议》");
        span2.setSpan(clickSpanUserService, 0, span2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.textAgreement.setClickable(true);
        // Appending in this order gives content1, then the privacy link, then the service link,
        // then content2.
        binding.textAgreement.append(getResources().getText(R.string.str_agreement_content1));
        binding.textAgreement.append(span1);
        binding.textAgreement.append(span2);
        binding.textAgreement.append(getResources().getText(R.string.str_agreement_content2));
        // LinkMovementMethod is what routes taps on the text to the spans' onClick; without it the
        // links render but do nothing.
        binding.textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
