/*
 * Lists puzzle pictures in a grid and puts locked pictures and hard mode behind a video ad. Each
 * resume rebuilds the list through the view model. A tap stores the picture in item, then either
 * starts the video (ad state 1 and a locked picture) or shows the easy or hard dialog. The video's
 * result comes back through onActivityResult: an unlock saves the flag, frees the item and reopens
 * the dialog, while a hard mode request starts the game in hard mode. item is shared by the click,
 * the dialog and the result, so it must be set before either runs.
 */
package com.dranorio.pintu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.common.ToastUtil;
import com.dranorio.common.Utils;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.common.ad.util.AdUtils;
import com.dranorio.pintu.adapter.PintuListAdapter;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.pintu.databinding.PintuFragmentPintuListBinding;
import com.dranorio.pintu.utils.PintuSpUtils;

import java.util.ArrayList;
import java.util.List;

public class PintuListFragment extends Fragment {

    /**
     * Request codes tell which video just finished: hard mode or a picture unlock.
     */
    private static final int REQ_CODE_CHALLENGE = 101;
    private static final int REQ_CODE_TIANSE = 102;
    private static final int REQ_CODE_PINTU = 103;

    private List<PictureBean> mData = new ArrayList<>();

    private PintuListViewModel viewModel;
    /**
     * Picture last tapped; the dialog buttons and onActivityResult read it.
     */
    private PictureBean item;

    private PintuListAdapter adapter;

    private PintuFragmentPintuListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pintu_fragment_pintu_list, container, false);
        viewModel = new ViewModelProvider(this).get(PintuListViewModel.class);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData always rebuilds, so getImgData returns that new list instead of building
        // again; the adapter check covers a resume before initView has run.
        viewModel.refreshData();
        mData = viewModel.getImgData();
        if (adapter != null) {
            adapter.setNewData(mData);
        }
    }

    private void initData() {
    }

    private void initView() {
        int spanCount = getResources().getInteger(R.integer.span_count_pintu_list);
        // Span count comes from resources; the footer adds 54 dp of empty space below the last
        // row.
        adapter = new PintuListAdapter(R.layout.pintu_item_pintu_list, mData, spanCount);
        LinearLayout view = new LinearLayout(getContext());
        view.setPadding(0, 0, 0, Utils.dip2px(54));
        adapter.addFooterView(view);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position1) -> {
            item = this.adapter.getItem(position1);
            if (item == null) {
                return;
            }
            // The video is required only when ad state is 1 and the item is marked isAd; otherwise
            // the mode dialog opens at once.
            if (AdSpUtils.getADState() == 1 && item.isAd) {
                showVideoActivity("pintu_item_unlock", REQ_CODE_PINTU);
                ToastUtil.showToast("看视频解锁拼图");
            } else {
                showConfrimDialog();
            }
        });
    }

    public void showConfrimDialog() {
        Dialog dialog = new Dialog(getContext());
        LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.pintu_dialog_pintu_comfire, null);
        dialog.setContentView(linearLayout);
        View easyButton = dialog.findViewById(R.id.dialog_btn_easy);
        easyButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Easy mode never needs a video.
            PintuBeginActivity.startActivity(getContext(), item.picType, item.picIndex, PintuActivity.MODE_EASY);
        });
        View hardButton = dialog.findViewById(R.id.dialog_btn_hard);
        hardButton.setOnClickListener(v -> {
            // Hard mode needs a video while ad state is 1; the dialog closes in both cases.
            if (AdSpUtils.getADState() == 1) {
                showVideoActivity("challenge_mode", REQ_CODE_CHALLENGE);
                ToastUtil.showToast("看视频解锁挑战模式");
            } else {
                PintuBeginActivity.startActivity(getContext(), item.picType, item.picIndex, PintuActivity.MODE_HARD);
            }
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showVideoActivity(String adKey, int requestCode) {
        // The video screen is started for a result so this fragment learns which request finished.
        Intent intent = AdUtils.getVideoAdIntent(getContext(), adKey);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_CHALLENGE) {
            // Both branches run for any resultCode.
            PintuBeginActivity.startActivity(getContext(), item.picType, item.picIndex, PintuActivity.MODE_HARD);
        } else if (requestCode == REQ_CODE_PINTU) {
            // The unlock is saved for the next list build and isAd is cleared at once, so the same
            // item opens the dialog without a video.
            PintuSpUtils.savePicUnLocked(item.picIndex);
            item.isAd = false;
            adapter.notifyDataSetChanged();
            showConfrimDialog();
        }
    }
}
