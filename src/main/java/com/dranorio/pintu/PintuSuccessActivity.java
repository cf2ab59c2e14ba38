/*
 * Shows the finished picture, ends a celebration flag after two seconds and offers the next
 * picture with the same type and mode. Next closes the screen after the last picture, asks for a
 * video when the next picture is locked, or starts the game. The video returns through
 * onActivityResult with code 4001, which saves the unlock and starts the game.
 */
package com.dranorio.pintu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.common.ToastUtil;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.common.ad.util.AdUtils;
import com.dranorio.pintu.common.BaseActivity2;
import com.dranorio.pintu.databinding.PintuActivityPintuSuccessBinding;
import com.dranorio.pintu.utils.PintuSpUtils;

import java.io.IOException;
import java.io.InputStream;

public class PintuSuccessActivity extends BaseActivity2 {


    private PintuSuccessViewModel viewModel;
    private PintuActivityPintuSuccessBinding binding;

    private int pintuType;
    private int pintuIndex;
    private int gameMode;

    public static void startActivity(Context context, int type, int index, int gameMode) {
        Intent intent = new Intent(context, PintuSuccessActivity.class);
        intent.putExtra("picture_type", type);
        intent.putExtra("picture_index", index);
        intent.putExtra("game_mode", gameMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pintuType = getIntent().getIntExtra("picture_type", 0);
        pintuIndex = getIntent().getIntExtra("picture_index", 0);
        gameMode = getIntent().getIntExtra("game_mode", PintuActivity.MODE_EASY);
        binding = DataBindingUtil.setContentView(this, R.layout.pintu_activity_pintu_success);
        viewModel = new ViewModelProvider(this).get(PintuSuccessViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        initData();

        initView();

    }

    private void initData() {
        // celebriting starts true and is set false after 2000 ms on the main thread; the layout
        // reads it through data binding.
        new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.celebriting.setValue(false), 2000);
    }

    private void initView() {
        binding.back.setOnClickListener(view -> {
            finish();
        });

        try {
            // The finished picture is read from the same asset as the game; a failed read is
            // logged and leaves the image empty.
            InputStream is = getAssets().open("pintu/" + pintuIndex + "/origin.png");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            binding.pintuContent.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.nextPintu.setOnClickListener(v -> {
            // After the last picture there is no next one to open: back to the list.
            if (!hasPicture(pintuIndex + 1)) {
                finish();
                return;
            }
            // Only the next picture's unlock flag is read. A video is required only while ad state
            // is 1, the next picture is locked and the next index is above 4.
            boolean unlocked = PintuSpUtils.readPicUnLocked(pintuIndex + 1);
            if (AdSpUtils.getADState() == 1 && !unlocked && pintuIndex + 1 > 4) {
                showVideoActivity("pintu_item_unlock", 4001);
                ToastUtil.showToast("看视频解锁拼图");
            } else {
                PintuActivity.startActivity(this, pintuType, pintuIndex + 1, gameMode);
                finish();
            }
        });
    }

    /**
     * Opens and closes the asset only to test it exists; e.g. at pintuIndex 7 the button checks
     * pintu/8/origin.png, and any IOException counts as no picture.
     */
    private boolean hasPicture(int index) {
        try {
            getAssets().open("pintu/" + index + "/origin.png").close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void showVideoActivity(String adKey, int requestCode) {
        // Started for a result so the unlock can run when the video screen closes.
        Intent intent = AdUtils.getVideoAdIntent(this, adKey);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 is used only by the next button; for any resultCode the next picture is marked
        // unlocked and started, and this screen finishes.
        if (requestCode == 4001) {
            PintuSpUtils.savePicUnLocked(pintuIndex + 1);
            PintuActivity.startActivity(this, pintuType, pintuIndex + 1, gameMode);
            finish();
        }
    }
}
