/*
 * Declares the callbacks the verification code input uses to report every text change and the
 * moment all digits have been entered.
 */
package com.pelnelix.electriccloud.verificationcode;

/**
 * 验证码输入框的回调。
 */
public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        //输入内容变化
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        //位数输满
        void onInputCompleted(CharSequence s);
    }
}
