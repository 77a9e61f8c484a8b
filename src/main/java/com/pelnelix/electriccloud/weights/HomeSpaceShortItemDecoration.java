/*
 * Gives every item after position 0 a full-space gap on the left and right and a half-space gap
 * above and below, so stacked items end up one space apart; position 0 gets no offsets.
 */
package com.pelnelix.electriccloud.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.tools.ScreenUtil;

public class HomeSpaceShortItemDecoration extends RecyclerView.ItemDecoration {

    private int space;//设置间距  ，单位是dp

    /**
     * 设置边距
     * @param space  单位是dp
     */
    public HomeSpaceShortItemDecoration(int space) {
        // Converted from dp to pixels: 8 dp at density 2 becomes 16.
        this.space = (int) (space * ScreenUtil.getScreenDensity());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int postion = parent.getChildAdapterPosition(view);//当前位置的item
        //第一个item不设置间距
        if (postion > 0) {
            outRect.left = space;
            outRect.top = space/2;
            outRect.bottom = space/2;
            outRect.right = space;
        }
    }
}
