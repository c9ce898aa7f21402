/*
 * The screens' top bar: a back control on the left, the title in the middle and an optional text
 * on the right. The title and right text come from the layout (mab_title, mab_rightText) or
 * setTitle. The back control closes the screen unless a caller sets its own click.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

public class MyActionBar extends RelativeLayout {
    private final TextView title;
    private final TextView rightText;
    private final View left;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_my_action_bar, this, true);
        left = findViewById(R.id.base_bar_left);
        title = findViewById(R.id.base_bar_title);
        rightText = findViewById(R.id.base_bar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        title.setText(a.getString(R.styleable.MyActionBar_mab_title));
        String right = a.getString(R.styleable.MyActionBar_mab_rightText);
        a.recycle();
        rightText.setText(right);
        rightText.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        left.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftIconClick(OnBaseClick<Integer> click) {
        left.setOnClickListener(v -> click.onClick(v.getId()));
    }

    public void setRightTextClick(OnBaseClick<Integer> click) {
        rightText.setOnClickListener(v -> click.onClick(v.getId()));
    }
}
