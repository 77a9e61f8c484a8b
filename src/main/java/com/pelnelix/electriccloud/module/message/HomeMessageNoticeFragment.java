/*
 * Lists notices with pull-to-refresh. Every load fetches the whole list, replaces noticeList and
 * shows the empty hint when nothing comes back. Tapping a row opens the web screen with where set
 * to notice, plus that notice's id and type. There is no paging, so the swipe listener simply
 * reruns the same request.
 */
package com.pelnelix.electriccloud.module.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页第 1 页：通知公告，点击打开公告详情（与推送通知打开的页面相同）
 */
public class HomeMessageNoticeFragment extends BaseFragment {
    @BindView(R.id.rv_list_homemessagenotice)
    RecyclerView rvListHomemessagenotice;
    @BindView(R.id.sr_refresh_homemessagenotice)
    SwipeRefreshLayout srRefreshHomemessagenotice;
    @BindView(R.id.tv_empty_homemessagenotice)
    TextView tvEmptyHomemessagenotice;
    /**
     * Shared with the adapter. It is cleared and refilled on each successful reply.
     */
    private List<HomeMessageNoticeResponse> noticeList = new ArrayList<>();
    private HomeMessageNoticeAdapter homeMessageNoticeAdapter;

    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.homemessagenotice_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        rvListHomemessagenotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeMessageNoticeAdapter = new HomeMessageNoticeAdapter(noticeList);
        homeMessageNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The keys go straight onto the Intent as extras rather than through a Bundle.
            Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
            intent.putExtra("where", "notice");
            intent.putExtra("id", noticeList.get(position).getId());
            intent.putExtra("type", noticeList.get(position).getType());
            startActivity(intent);
        });
        rvListHomemessagenotice.setAdapter(homeMessageNoticeAdapter);
        srRefreshHomemessagenotice.setColorSchemeResources(R.color.normal_blue);
        srRefreshHomemessagenotice.setOnRefreshListener(this::getNoticeList);
        getNoticeList();
    }

    //查询通知公告
    private void getNoticeList() {
        HttpModel.getNoticeMessageList(new DefaultResponseListener((data, status) -> {
            // The spinner stops on every reply, successful or not.
            srRefreshHomemessagenotice.setRefreshing(false);
            if (TextUtils.equals("success", status)) {
                // The list is cleared only on success, so a failed refresh keeps the previous
                // notices on screen.
                noticeList.clear();
                List<HomeMessageNoticeResponse> list = JSONObject.parseArray(data, HomeMessageNoticeResponse.class);
                // A null parse result leaves the list empty, so the empty hint shows.
                if (list != null) {
                    noticeList.addAll(list);
                }
                homeMessageNoticeAdapter.setNewData(noticeList);
                tvEmptyHomemessagenotice.setVisibility(noticeList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // On failure, the status string itself is shown as the message.
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }
}
