package com.dranorio.stdapp.view;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranorio.common.MyLog;

/**
 * A link span that records each tap on it in the log; subclasses call super.onClick, then act.
 */
public class RecordClickSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        // With LinkMovementMethod the TextView's text is Spannable, so the span's own range is known.
        Spanned text = (Spanned) ((TextView) widget).getText();
        MyLog.e("click " + text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)));
    }
}
