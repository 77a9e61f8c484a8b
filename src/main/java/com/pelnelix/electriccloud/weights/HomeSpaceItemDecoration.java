/*
 * Sets item gaps for a RecyclerView laid out by adapter-position parity, leaving position 0
 * without offsets. From position 1 on, odd positions get a full space on the left and a half space
 * on the right, and even positions get the reverse. Adjacent items therefore sit a full space
 * apart, with a full space at both outer edges.
 */
package com.pelnelix.electriccloud.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.tools.ScreenUtil;

public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;//设置间距  ，单位是dp

    /**
     * 设置边距
     * @param space  单位是dp
     */
    public HomeSpaceItemDecoration(int space) {
        // Converted from dp to pixels once: space 10 at density 3 stores 30, which gives 15-pixel
        // half gaps.
        this.space = (int) (space * ScreenUtil.getScreenDensity());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int postion = parent.getChildAdapterPosition(view);//当前位置的item
        //第一个item不设置间距
        if (postion > 0) {
            switch (postion % 2) {
                case 0:
                    outRect.left = space/2;
                    outRect.top = space/2;
                    outRect.bottom = space/2;
                    outRect.right = space;
                    break;
                case 1:
                    outRect.left = space;
                    outRect.top = space/2;
                    outRect.bottom = space/2;
                    outRect.right = space/2;
                    break;
                default:
                    break;
            }
        }
    }
}
