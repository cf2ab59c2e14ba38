/*
 * About-us screen built through data binding: the layout gets an activity-scoped AboutUsViewModel,
 * and the back button finishes the activity.
 */
package com.dranorio.mine2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dranorio.mine2.databinding.ActivityAboutusBinding;

public class AboutUsActivity extends AppCompatActivity {

    private ActivityAboutusBinding binding;
    private AboutUsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        viewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);

        // Without a lifecycle owner the binding would not observe LiveData used in the layout.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        //返回我的界面
        binding.back.setOnClickListener(view -> finish());
    }

}
