/*
 * Shows the chosen picture before a game and passes its type, index and mode unchanged to the game
 * screen. The extras use the same keys as PintuActivity, with defaults 0, 0 and MODE_EASY. Begin
 * starts the game and finishes this screen, so back from the game skips it.
 */
package com.dranorio.pintu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dranorio.pintu.common.BaseActivity2;
import com.dranorio.pintu.databinding.PintuActivityPintuBeginBinding;

import java.io.IOException;
import java.io.InputStream;

public class PintuBeginActivity extends BaseActivity2 {

    private PintuActivityPintuBeginBinding binding;

    private int picType;
    private int picIndex;
    private int gameMode;

    public static void startActivity(Context context, int type, int index, int gameMode) {
        Intent intent = new Intent(context, PintuBeginActivity.class);
        intent.putExtra("picture_type", type);
        intent.putExtra("picture_index", index);
        intent.putExtra("game_mode", gameMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picType = getIntent().getIntExtra("picture_type", 0);
        picIndex = getIntent().getIntExtra("picture_index", 0);
        gameMode = getIntent().getIntExtra("game_mode", PintuActivity.MODE_EASY);
        binding = DataBindingUtil.setContentView(this, R.layout.pintu_activity_pintu_begin);
        initData();
        initView();
    }

    private void initView() {

        binding.back.setOnClickListener(v -> {
            finish();
        });

        // The game is started before this screen finishes, with the values read in onCreate.
        binding.begin.setOnClickListener(v -> {
            PintuActivity.startActivity(this, picType, picIndex, gameMode);
            finish();
        });

        try {
            // The picture comes from pintu/<index>/origin.png; a failed read is logged and leaves
            // the image empty.
            InputStream is = getAssets().open("pintu/" + picIndex + "/origin.png");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            binding.pintuSrc.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
    }
}
