package com.dranorio.pintu.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dranorio.pintu.R;

/**
 * Base of the puzzle screens: full screen, with an exit dialog.
 */
public class BaseActivity2 extends AppCompatActivity {

    private Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen, so the content view starts at the screen's top: pieces are placed by raw
        // screen coordinates and kept above the bottom bar by the screen height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Asks before leaving: cancel stays, OK finishes the screen.
     */
    protected void showExitDialog() {
        exitDialog = new Dialog(this);
        LinearLayout root = (LinearLayout) View.inflate(this, R.layout.pintu_dialog_exit, null);
        exitDialog.setContentView(root);
        exitDialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(v -> exitDialog.dismiss());
        exitDialog.findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> {
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
