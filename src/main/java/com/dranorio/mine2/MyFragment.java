package com.dranorio.mine2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.dranorio.common.tangram.eventbus.EventRefresh;
import com.dranorio.common.tangram.ui.BaseTangramFragment;
import com.dranorio.mine2.databinding.FragmentMyBinding;
import com.dranorio.mine2.util.CleanCacheUtil;
import com.dranorio.mine2.view.MyMenuView;
import com.dranorio.mine2.view.MyMenuViewClean;
import com.dranorio.mine2.view.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的：菜单行来自本地模板 local_my.json，每行的 id 决定点击后打开的界面。
 */
public class MyFragment extends BaseTangramFragment<EventRefresh> {

    private FragmentMyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        //菜单之间的间隔
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        return binding.getRoot();
    }

    @Override
    protected void registerCell(TangramBuilder.InnerBuilder innerBuilder) {
        // The template's item types are these simple class names.
        innerBuilder.registerCell(MyMenuView.class.getSimpleName(), MyMenuView.class);
        innerBuilder.registerCell(MyMenuViewClean.class.getSimpleName(), MyMenuViewClean.class);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // The menu has no pull to refresh.
        return null;
    }

    @Override
    protected String createBizDomain() {
        return "my";
    }

    @Override
    public void onClick(View view, BaseCell cell, int type) {
        switch (cell.id) {
            case "about":
                startActivity(new Intent(getContext(), AboutUsActivity.class));
                break;
            case "feedback":
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case "policy":
                startActivity(new Intent(getContext(), PolicyMainActivity.class));
                break;
            case "version":
                startActivity(new Intent(getContext(), VersionInfoActivity.class));
                break;
            case "clean":
                //清除缓存，清除缓存的菜单行收到事件后不再显示大小
                CleanCacheUtil.clearAllCache(getContext());
                EventBus.getDefault().post(new CleanEvent(1));
                break;
        }
    }
}
