/*
 * A RadioButton that moves its left compound drawable so that the drawable and the text are
 * centred together across the view's width, but only when gravity equals exactly Gravity.CENTER.
 * onDraw sets the drawable's bounds before the superclass draws, so the normal drawing path
 * renders the drawable at the new offset.
 */
package com.pelnelix.electriccloud.weights;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

/**
 * 将RadioButton中的文字和图片一起居中 图片在左
 *
 */
@SuppressLint("AppCompatCustomView")
public class CustomButtonCenterRadioButton extends RadioButton {
    private static final String TAG = "CustomButtonCenterRadioButton";

    public CustomButtonCenterRadioButton(Context context) {
        super(context);
    }
    public CustomButtonCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtonCenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }
    @Override
    // 调用super.onDraw(canvas); 之前，设置之
    protected void onDraw(Canvas canvas) {
        //得到button 中带的图片,数组依次为left, top, right, bottom四个位置的图片.
        Drawable leftDrawable = getCompoundDrawables()[0];
        int gravity=getGravity();
        int clientWidth=0;
        if(gravity== Gravity.CENTER){//表示设置为居中，则要从控件宽度算起
            clientWidth = this.getWidth();//得到button控件的宽度
            float textWidth = getPaint().measureText(this.getText().toString());//得到button上文字的宽度
            // Example: width 300, a 40-wide drawable and 100-wide text give (300 - 40 - 100) / 2 =
            // 80 as the drawable's left edge; with any other gravity the offset stays 0.
            clientWidth = (int)(clientWidth - leftDrawable.getIntrinsicWidth() - textWidth) / 2;//实现居中效果

        }
        //设置图片显示的位置
        leftDrawable.setBounds(clientWidth, 0, leftDrawable.getIntrinsicWidth() + clientWidth, leftDrawable.getIntrinsicHeight());
        super.onDraw(canvas);
    }
}
