/*
 * Binds one notice row, showing its title and its creation time as the text received, with no
 * formatting.
 */
package com.pelnelix.electriccloud.module.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 通知公告列表项
 */
public class HomeMessageNoticeAdapter extends BaseQuickAdapter<HomeMessageNoticeResponse, BaseViewHolder> {

    public HomeMessageNoticeAdapter(List<HomeMessageNoticeResponse> noticeList) {
        // Keeps the list passed in, so the fragment and the adapter work on the same list.
        super(R.layout.homemessagenotice_item, noticeList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeMessageNoticeResponse item) {
        helper.setText(R.id.tv_title_homemessagenoticeitem, item.getTitle());
        helper.setText(R.id.tv_time_homemessagenoticeitem, item.getCreateTime());
    }
}
