/*
 * Lists up to twenty pictures of one category and opens the colouring screen for the tapped one.
 * Pictures flagged as ad-locked need a rewarded video first when ad state is 1. In that case the
 * tapped picture is remembered in picType and picIndex and the video is started for a result. On a
 * matching result the colouring screen opens and the picture is recorded as unlocked in SpUtils.
 * The list is reloaded in onResume, so new colourings and unlocks show up on return.
 */
package com.dranorio.tianse.classify;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.common.ToastUtil;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.common.ad.util.AdUtils;
import com.dranorio.tianse.R;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.tianse.coloring.ColoringActivity;
import com.dranorio.tianse.databinding.ActivityClassifyItemBinding;
import com.dranorio.tianse.utils.SpUtils;
import com.dranorio.tianse.view.ImageAdapter2;

import java.util.List;

public class ClassifyItemActivity extends AppCompatActivity {

    /**
     * onActivityResult acts only when the request code and the returned result equal these two
     * values.
     */
    private static final int REQUEST_CODE = 4001;
    private static final int RESULT_CODE = 4002;

    private ClassifyItemViewModel viewModel;
    private ImageAdapter2 adapter;
    private ActivityClassifyItemBinding binding;
    private List<PictureBean> data;
    private int classify_type;
    /**
     * picType and picIndex keep the last tapped picture across the video round trip, because
     * onActivityResult needs them to know which picture to open and unlock.
     */
    private int picType;
    private int picIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ClassifyItemViewModel.class);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_classify_item);

        // Defaults to category 0 when the extra is missing.
        classify_type = getIntent().getIntExtra("classify_url",0);
        data = viewModel.getImgData(classify_type);
        int spanCount = getResources().getInteger(R.integer.span_count_coloring_list_2nd);
        adapter = new ImageAdapter2(R.layout.image_item, data,spanCount);
        binding.classifyRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PictureBean bean = data.get(position);
            picType = bean.picType;
            picIndex = bean.picIndex;
            // isAd was set when the list was loaded; isLocked checks again now, so a picture
            // unlocked since then opens directly. Example: an ad tile with type 2 and number 9
            // opens at once if ad state is not 1 or if "2_9" is already stored.
            if(!bean.isAd || AdSpUtils.getADState() != 1 || !isLocked()){
                gotoColoringActivity();
            }else {
                ToastUtil.showToast("看视频解锁...");
                showVideoActivity();
            }
        });

    }

    private boolean isLocked() {
        String s = picType + "_" + picIndex;
        return !SpUtils.getClassifyUnlockdPic().contains(s);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reassigning data keeps the click handler indexing the same list that the adapter now
        // shows.
        data = viewModel.getImgData(classify_type);
        adapter.setNewData(data);
    }

    private void showVideoActivity() {
        Intent intent = AdUtils.getVideoAdIntent(this,"pic_save");
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE && resultCode == RESULT_CODE){
            if(data != null){
                // The colouring screen opens before the unlock is stored; both happen only when
                // the video returned data.
                gotoColoringActivity();

                SpUtils.saveClassifyUnlockdPic(picType,picIndex);
            }
        }
    }

    private void gotoColoringActivity() {
        Intent intent = new Intent(this, ColoringActivity.class);
        intent.putExtra("type",picType);
        intent.putExtra("no",picIndex);
        startActivity(intent);
    }

}
