/*
 * Provides a single-line, number-only text field whose length filter caps input at figures
 * characters. An internal TextWatcher forwards every change to the listener and reports completion
 * once the text reaches exactly figures characters. The listener may be set at any time, and
 * changes made while it is null are simply not reported. Only the XML-inflation constructor
 * exists, so the view is meant to be declared in a layout.
 */
package com.pelnelix.electriccloud.verificationcode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 固定位数（默认 6 位）的数字验证码输入框：每次变化回调 onVerCodeChanged，输满时回调 onInputCompleted。
 */
public class VerificationCodeEditText extends AppCompatEditText {

    private static final int DEFAULT_FIGURES = 6;

    /**
     * Assigned before init runs, because field initialisers complete before the constructor body,
     * so the length filter is built with 6.
     */
    private int figures = DEFAULT_FIGURES;
    private VerificationAction.OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter drops characters beyond figures, so the text can never grow past it and the
        // completion check below only ever sees an exact match.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the length equals figures, including when text is set in code.
                // Deleting the sixth digit and typing it again calls onInputCompleted a second
                // time.
                if (listener != null && s.length() == figures) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    public void setOnVerificationCodeChangedListener(VerificationAction.OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
