/*
 * Lets RecyclerView layout go on when the adapter data was replaced mid-scroll and the base
 * manager throws IndexOutOfBoundsException during layout.
 */
package com.pelnelix.electriccloud.weights;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.tools.LogUtil;

/**
 * 列表数据在滚动中被整体替换时，RecyclerView 可能报 "Inconsistency detected" 越界；此处捕获，下一次布局即恢复。
 */
public class UpdateLinearLayoutManager extends LinearLayoutManager {

    public UpdateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is only logged, and that layout pass is dropped; views stay as they
            // were until the next layout request.
            LogUtil.e("UpdateLinearLayoutManager", e.getMessage());
        }
    }
}
