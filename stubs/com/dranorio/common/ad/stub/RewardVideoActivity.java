// Stand-in for the ad service's rewarded-video screen (outside service, not rebuilt).
package com.dranorio.common.ad.stub;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranorio.common.R;

/**
 * Plays no video. Closing it, by its close button or back, finishes with result code 4002 and
 * the int extra "state" (1: the video counts as watched).
 */
public class RewardVideoActivity extends AppCompatActivity {
    private static final int RESULT_CODE = 4002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_activity_reward_video);
        findViewById(R.id.stub_btn_close).setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        Intent data = new Intent();
        data.putExtra("state", 1);
        setResult(RESULT_CODE, data);
        finish();
    }
}
