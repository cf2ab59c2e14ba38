/*
 * Shows the category screen: a grid of one sample picture per category, built by ClassifyViewModel
 * and drawn by ClassifyMainAdapter2 with a footer view below. Tapping a tile opens
 * ClassifyItemActivity, which lists that category's pictures.
 */
package com.dranorio.tianse.classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.tianse.R;
import com.dranorio.tianse.databinding.FragmentClassifyBinding;
import com.dranorio.tianse.utils.Utils;

public class ClassifyFragment extends Fragment {

    private ClassifyViewModel classifyViewModel;
    private ClassifyMainAdapter2 adapter;

    private FragmentClassifyBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // getClassifyImage draws a fresh random sample on each call, so every new view gets a new
        // pick.
        classifyViewModel =
                new ViewModelProvider(this).get(ClassifyViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify, container, false);

        // The column count comes from a resource, so it can vary by screen configuration; the
        // adapter uses it to size tiles.
        int spanCount = getResources().getInteger(R.integer.span_count_coloring_classify);

        adapter = new ClassifyMainAdapter2(R.layout.classify_item_imageview, classifyViewModel.getClassifyImage(),spanCount);

        adapter.addFooterView(Utils.getFootView(getContext()));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(),ClassifyItemActivity.class);
            // The tapped position is sent as the category number that ClassifyItemActivity reads
            // back under this key.
            intent.putExtra("classify_url",position);
            getContext().startActivity(intent);
        });

        binding.classifyMainRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.setViewModel(classifyViewModel);
        // Using the view lifecycle owner ties bound LiveData updates to this view's lifetime
        // rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
