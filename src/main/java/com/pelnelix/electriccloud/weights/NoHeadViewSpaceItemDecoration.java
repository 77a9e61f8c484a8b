/*
 * Splits items by adapter-position parity, giving even positions a left gap and odd positions a
 * right gap of the given size; the first item gets no special case.
 */
package com.pelnelix.electriccloud.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoHeadViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public NoHeadViewSpaceItemDecoration(int space) {
        // Used as given in pixels, with no dp conversion.
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //对每个itemView进行位置判断
        int param = parent.getChildAdapterPosition(view)%2;
        switch (param){
            case 0:
                outRect.left = space;
                break;
            case 1:
                outRect.right = space;
                break;
        }
    }
}
