/*
 * Feedback screen that binds itself as the layout's viewModel and counts characters typed into the
 * feedback box against a 200-character limit. It trims input past that limit and switches the
 * submit button image between empty and non-empty states. Submitting checks feedbackContent and
 * shows progress and confirmation toasts.
 */
package com.dranorio.mine2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dranorio.common.ToastUtil;
import com.dranorio.mine2.databinding.ActivityFeedbackBinding;
import com.dranorio.mine2.util.Utils;

public class FeedbackActivity extends AppCompatActivity {
    private ActivityFeedbackBinding binding;
    /**
     * Public so the layout can bind them; within this class feedbackContent is only read, when
     * submitting.
     */
    public MutableLiveData<String> feedbackContent = new MutableLiveData<>();
    public MutableLiveData<String> feedbackContact = new MutableLiveData<>();
    private int num = 0;//已计入的反馈意见字数
    private int MaxInput = 200;//最大输入字数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setLifecycleOwner(this);
        binding.setViewModel(this);

        //返回我的界面
        binding.back.setOnClickListener(view -> {
            finish();
        });

        //意见输入框输入字数限制
        binding.submitText.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;


            /**
             * EditText输入的内容发生改变
             * @param s 内容
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;//获取本次输入的文字
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With num at 0 and 150 characters in the box, the counter reads 150/200.
                int totalnum = num + s.length();//字数=算上历史记录的和本次输入的

                binding.wordNumber.setText(totalnum + "/" + MaxInput);

                selectionStart = binding.submitText.getSelectionStart();//记录光标
                selectionEnd = binding.submitText.getSelectionEnd();//记录光标

                // currentText is the same text as s, captured in onTextChanged.
                if (currentText.length() > MaxInput){
                    // With 201 characters and the cursor at 201, delete(200, 201) removes the last
                    // typed character and leaves 200.
                    s.delete(selectionStart-1, selectionEnd);//超出限制时删除光标前的字符
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again on the shortened text, which refreshes the
                    // counter without another deletion when the text now fits.
                    binding.submitText.setText(s);
                    binding.submitText.setSelection(tempSelection);
                    ToastUtil.showToast("已超出200字限制");
                }

                // The button image follows whether the box holds any text.
                if (currentText.length() > 0){
                    binding.feedbackSubmit.setImageResource(R.drawable.submit_button_notnull);
                }else {
                    binding.feedbackSubmit.setImageResource(R.drawable.submit_button);
                }
            }
        });


        //反馈意见提交处理
        binding.feedbackSubmit.setOnClickListener(view -> {
            // Null and empty content are both rejected.
            if (TextUtils.isEmpty(feedbackContent.getValue())){
                ToastUtil.showToast("反馈内容不能为空！");
                return;
            }
            Utils.hideImputMethod();
            ToastUtil.showToast("反馈提交中...");
            Handler handler = new Handler(Looper.getMainLooper());
            // The confirmation toast shows 800 ms later on the main thread, after the progress
            // toast.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("反馈已提交！");
                }
            }, 800);
        });
    }
}
