/*
 * Shows a finished colouring and saves it. ColoringActivity calls startActivity, which parks the
 * bitmap in a static field; init copies it into PicSaveViewModel, clears the static and displays
 * it. Saving goes straight to savePicture unless ad state is 1. In that case a rewarded video runs
 * first, and onActivityResult saves on a matching result. The view's drawing cache is switched on
 * before either path and switched off once isSavingPic turns false.
 */
package com.dranorio.tianse.coloring;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.common.ToastUtil;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.common.ad.util.AdUtils;
import com.dranorio.tianse.R;
import com.dranorio.tianse.databinding.ActivitySavePicBinding;

public class PicSaveActivity extends AppCompatActivity {

    /**
     * onActivityResult saves only when the request code and the returned result equal these
     * values.
     */
    private static final int REQUEST_CODE = 4001;
    private static final int RESULT_CODE = 4002;

    /**
     * Static handover slot, set by startActivity and emptied in init.
     */
    private static Bitmap showBitmap;
    private Bitmap mBitmap;
    private PicSaveViewModel viewModel;
    private ActivitySavePicBinding binding;

    public static void startActivity(Context context, Bitmap bitmap, int type, int no) {
        // The bitmap is passed in a static field, not in the intent.
        showBitmap = bitmap;
        Intent intent = new Intent(context, PicSaveActivity.class);
        intent.putExtra("pic_type",type);
        intent.putExtra("pic_index",no);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(PicSaveViewModel.class);
        // Category and number default to 0 when the extras are missing.
        viewModel.picType = getIntent().getIntExtra("pic_type",0);
        viewModel.picIndex = getIntent().getIntExtra("pic_index",0);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_save_pic);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        init();

    }

    private void init() {


        if(showBitmap != null){
            // The static is copied and cleared at once, so it holds no picture after handover. The
            // copy is kept in the view model, which a recreated activity gets back.
            viewModel.bitmap = showBitmap.copy(Bitmap.Config.ARGB_8888, false);
            showBitmap = null;
        }
        mBitmap = viewModel.bitmap;
        if(mBitmap == null){
            // A restored process has lost the picture: back to the colouring screen.
            finish();
            return;
        }
        binding.savePic.setImageBitmap(mBitmap);

        binding.btnSave.setOnClickListener(view -> {
            // Saving again after a success only shows a toast.
            if(viewModel.picSaveSuccess){
                ToastUtil.showToast("图片已保存");
                return;
            }
            // The cache stays enabled while the video runs, so onActivityResult can still read it
            // afterwards.
            binding.savePic.setDrawingCacheEnabled(true);
            if(AdSpUtils.getADState() != 1){
                viewModel.savePicture(binding.savePic.getDrawingCache(), mBitmap);
            }else {
                ToastUtil.showToast("看视频解锁保存功能...");
                showVideoActivity();
            }
            // Once saving ends, the drawing cache is turned off again.
            viewModel.isSavingPic.observe(this,savingPic -> {
                if(!savingPic){
                    binding.savePic.setDrawingCacheEnabled(false);
                }
            });
        });

        binding.btnContinue.setOnClickListener(v ->{
            finish();
        });

        binding.savePicBack.setOnClickListener(view -> finish());
    }

    //video

    private void showVideoActivity() {
        Intent intent = AdUtils.getVideoAdIntent(this,"pic_save");
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is saved if the result does not match or the video returned no data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            if(data != null){
                viewModel.savePicture(binding.savePic.getDrawingCache(),mBitmap);
            }
        }
    }
}
