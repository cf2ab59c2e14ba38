/*
 * Runs the colouring screen for one picture, chosen by the type and no extras. ColoringViewModel
 * loads the origin and colouring bitmaps and holds the current colour and the delete mode. Two
 * tabs switch between the original picture and the colouring canvas. The tool row controls the
 * palette, colour picker, undo, delete mode, clearing and saving. Leaving by either the on-screen
 * or the system back goes through a confirmation dialog, and saving hands the canvas bitmap to
 * PicSaveActivity.
 */
package com.dranorio.tianse.coloring;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.tianse.R;
import com.dranorio.tianse.databinding.ActivityColoringBinding;
import com.dranorio.tianse.utils.Utils;

public class ColoringActivity extends AppCompatActivity {

    private ColoringViewModel viewModel;
    private ActivityColoringBinding binding;

    private Dialog delDialog;
    private Dialog exitDialog;

    /**
     * type and no are kept so they can be passed on to PicSaveActivity when saving.
     */
    private int type;
    private int no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_coloring);

        viewModel = new ViewModelProvider(this).get(ColoringViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        type = getIntent().getIntExtra("type",0);
        // Picture numbers start at 1, so that is the default here; the category defaults to 0.
        no = getIntent().getIntExtra("no",1);

        // Fills the view model's originBitmap and srcBitmap for this picture.
        viewModel.init(type,no);

        init();
    }

    private void init() {
        // Original tab: enlarges its own label, dims the other one, and hides the canvas together
        // with every colouring tool and the save button.
        binding.tvOginalPic.setOnClickListener(v -> {
            binding.tvOginalPic.setTextSize(22);
            binding.tvOginalPic.setTextColor(getResources().getColor(R.color.textColorPrimary));
            binding.tvColoringPic.setTextSize(18);
            binding.tvColoringPic.setTextColor(getResources().getColor(R.color.textColor2nd));
            binding.lyColoring.setVisibility(View.GONE);
            binding.lyOginal.setVisibility(View.VISIBLE);
            binding.colors.setVisibility(View.GONE);
            binding.currentColor.setVisibility(View.GONE);
            binding.colorPan.setVisibility(View.GONE);
            binding.toggleBottom.setVisibility(View.GONE);
            binding.save.setVisibility(View.GONE);
        });

        // Colouring tab does the reverse and shows the canvas and tools. Because the palette is
        // reopened, the toggle icon is reset to its close state to match.
        binding.tvColoringPic.setOnClickListener(v -> {
            binding.tvColoringPic.setTextSize(22);
            binding.tvColoringPic.setTextColor(getResources().getColor(R.color.textColorPrimary));
            binding.tvOginalPic.setTextSize(18);
            binding.tvOginalPic.setTextColor(getResources().getColor(R.color.textColor2nd));
            binding.lyOginal.setVisibility(View.GONE);
            binding.lyColoring.setVisibility(View.VISIBLE);
            binding.colorPan.setVisibility(View.VISIBLE);
            binding.currentColor.setVisibility(View.VISIBLE);
            binding.toggleBottom.setVisibility(View.VISIBLE);
            binding.colors.setVisibility(View.VISIBLE);
            binding.save.setVisibility(View.VISIBLE);
            binding.toggleBottom.setImageResource(R.drawable.ic_colors_close);

        });

        // The toggle icon tracks palette state: the open icon while the palette is hidden, the
        // close icon while it is shown.
        binding.toggleBottom.setOnClickListener( v -> {
            if(binding.colors.getVisibility() == View.VISIBLE){
                binding.toggleBottom.setImageResource(R.drawable.ic_colors_open);
                binding.colors.setVisibility(View.GONE);
            }else {
                binding.toggleBottom.setImageResource(R.drawable.ic_colors_close);
                binding.colors.setVisibility(View.VISIBLE);
            }

        });

        binding.colorPan.setOnClickListener( v -> {
           // A second tap closes the picker. Opening the picker also opens the palette row if it
           // is hidden, and keeps the toggle icon in step.
           if(binding.colorPick.getVisibility() == View.VISIBLE){
               binding.colorPick.setVisibility(View.GONE);
           }
           else {
               if(binding.colors.getVisibility() == View.GONE){
                   binding.colors.setVisibility(View.VISIBLE);
                   binding.toggleBottom.setImageResource(R.drawable.ic_colors_close);
               }
               binding.colorPick.setVisibility(View.VISIBLE);
           }
        });

        binding.colorPick.setOnColorChangedListener((alpha,red,green,blue) -> {
            // The picker's channels are packed into one ARGB int and stored as the current colour;
            // for example, 255, 255, 0, 0 gives opaque red 0xFFFF0000.
            int color = Color.argb(alpha,red,green,blue);
            viewModel.currentColor.setValue(color);
        });


        binding.back.setOnClickListener(v -> {
            showExitDialog();
        });
        binding.btnUndo.setOnClickListener(v -> {
            binding.colorImageView.undo();
        });

        binding.btnDel.setOnClickListener(v -> {
            // delColorToggle starts as false, so getValue does not return null here. The flipped
            // value is passed to the canvas and also chooses the button icon.
            viewModel.delColorToggle.setValue(!viewModel.delColorToggle.getValue());
            binding.colorImageView.setDelToggle(viewModel.delColorToggle.getValue());
            if(viewModel.delColorToggle.getValue()){
                ((ImageView)v).setImageResource(R.drawable.ic_coloring_del_on);
            }else {
                ((ImageView)v).setImageResource(R.drawable.ic_coloring_del);
            }
        });

        binding.btnClear.setOnClickListener(v -> {
            showDelDialog();
        });

        binding.save.setOnClickListener(v -> {
            Bitmap bitmap = binding.colorImageView.getBitmap();
            // Nothing happens if the canvas has no bitmap yet.
            if(bitmap != null){
                // The bitmap goes through PicSaveActivity's static handover rather than through
                // the intent.
                PicSaveActivity.startActivity(this,bitmap,type,no);

            }
        });
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showDelDialog(){
        // A new dialog is built on each request.
        delDialog = new Dialog(this);
        LinearLayout root = (LinearLayout) View.inflate(this, R.layout.dialog_coloring_del, null);
        delDialog.setContentView(root);

        //初始化控件
        delDialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(v -> delDialog.dismiss());
        delDialog.findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> {
            // Confirming resets the canvas from the view model's srcBitmap, the picture as it was
            // loaded.
            binding.colorImageView.clearColoring(viewModel.srcBitmap.getValue());
            delDialog.dismiss();
        });
        delDialog.show();

        // Once shown, the window gets a fixed size of 217 by 130 dp and a transparent background.
        delDialog.getWindow().setLayout(Utils.dip2px(217), Utils.dip2px(130));
        delDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void showExitDialog(){
        exitDialog = new Dialog(this);
        LinearLayout root = (LinearLayout) View.inflate(this, R.layout.dialog_coloring_exit, null);
        exitDialog.setContentView(root);

        //初始化控件
        exitDialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(v -> exitDialog.dismiss());
        // Confirming dismisses the dialog before finishing the activity.
        exitDialog.findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> {
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();

        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(Utils.dip2px(217), Utils.dip2px(130));
    }
}
