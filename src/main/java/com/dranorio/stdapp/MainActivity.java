/*
 * Main screen that hosts a navigation graph with a bottom navigation bar. Selecting an item
 * navigates by the item's id, and the bar's measured height is stored globally after layout. The
 * back key opens a confirmation dialog instead of closing the activity, and the dialog has an ad
 * area shown only for one ad state.
 */
package com.dranorio.stdapp;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranorio.common.AppGlobals;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.stdapp.utils.NavGraphBuilder;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private static final int count = 2000;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity_main);
        init();
    }

    private void init() {
        final BottomNavigationView navView = findViewById(R.id.nav_view);
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = NavHostFragment.findNavController(navHostFragment);
        // The graph is built before the selection listener is attached, so item taps navigate
        // within a graph that already exists.
        NavGraphBuilder.build(this, navHostFragment.getChildFragmentManager(), navController, navHostFragment.getId());
        navView.setOnNavigationItemSelectedListener(this);
        // Posting defers the read until after layout; read directly in onCreate, getHeight would
        // return 0.
        navView.post(new Runnable() {
            @Override
            public void run() {
                AppGlobals.appBottomBarHeight = navView.getHeight();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        navController.navigate(item.getItemId());
        // Returning true marks the item as selected, so an item with an empty title is navigated
        // to but not shown as selected.
        return !TextUtils.isEmpty(item.getTitle());
    }

    private long mExitTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is consumed; other keys and actions return false, so the
        // event is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return false;
        }
    }

    private Dialog exitDialog;
    private void showExitDialog(){
        // A dialog that is still showing is dismissed before a new one is built, so repeated back
        // presses never stack dialogs.
        if(exitDialog != null){
            exitDialog.dismiss();
        }
        exitDialog = new Dialog(this);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        LinearLayout layout = (LinearLayout) LinearLayout.inflate(this, R.layout.container_dialog_exit,null);
        exitDialog.setContentView(layout);
        FrameLayout ad_view_parent = exitDialog.findViewById(R.id.ad_view_parent);
        // The ad container stays visible only when the stored ad state is 1; otherwise it is
        // hidden.
        int adState = AdSpUtils.getADState();
        if(adState != 1){
            ad_view_parent.setVisibility(View.GONE);
        }
        exitDialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(view -> {
            exitDialog.dismiss();
        });
        exitDialog.findViewById(R.id.dialog_btn_ok).setOnClickListener(view -> {
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();
        // setLayout runs after show so that the size applies to the shown window, stretching it to
        // the screen width with content height.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
