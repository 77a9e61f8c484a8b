/*
 * Lists the devices of one group, taken from its arguments, in a paged list with pull-to-refresh
 * and load-more. The page number current is shared state: refresh resets it to 1 so the reply
 * replaces the list, and load-more raises it so the reply is appended. Item taps open a detail
 * screen chosen by device type and the stored role. The fragment also reloads on EventBus messages
 * addressed to it with its own group id, and saveFirstElectric lets the owner store the first
 * loaded device as the current one.
 */
package com.pelnelix.electriccloud.module.homegroup;

import android.os.Bundle;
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
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailActivity;
import com.pelnelix.electriccloud.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electriccloud.module.eedetail.ElectricPlasticEquipmentDetailActivity;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页群组的一页：该群组的设备（分页、下拉刷新），点击进入详情；saveFirstElectric() 把第一个设备存为当前设备。
 */
public class HomeGroupListFragment extends BaseFragment {

    @BindView(R.id.sr_refresh_homegrouplist)
    SwipeRefreshLayout srRefreshHomegrouplist;
    @BindView(R.id.rv_eqp_homegrouplist)
    RecyclerView rvEqpHomegrouplist;
    @BindView(R.id.tv_empty_homegrouplist)
    TextView tvEmptyHomegrouplist;

    /**
     * Both are read from the arguments in managerArguments. groupId scopes the list request and
     * the EventBus filter, and groupName fills the empty-list message.
     */
    private String groupId, groupName;
    private List<ElectricBoxListResponse.ListBean> eqpList = new ArrayList<>();
    private HomeGroupListAdapter adapter;
    /**
     * The 1-based page to request. It also decides whether a reply replaces the list (page 1) or
     * is appended to it.
     */
    private int current = 1;

    public HomeGroupListFragment() {
    }

    /**
     * Stores groupId and groupName in the arguments, so the values survive re-creation through the
     * no-argument constructor.
     */
    public HomeGroupListFragment(String groupId, String groupName, String eqpNum) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        setArguments(bundle);
    }

    @Override
    protected void managerArguments() {
        groupId = getArguments().getString("groupId");
        groupName = getArguments().getString("groupName");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, so messages arrive even while
        // its view is gone. onMessageEvent therefore checks the view before reloading.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.homegrouplist_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        rvEqpHomegrouplist.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeGroupListAdapter(eqpList);
        // The position indexes eqpList directly, which is the same list the adapter holds.
        adapter.setOnItemClickListener((a, view, position) -> openDetail(eqpList.get(position)));
        // current is raised before the request so the reply is appended. For example, after page 1
        // the next scroll requests page 2.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getGroupEqpList();
        }, rvEqpHomegrouplist);
        rvEqpHomegrouplist.setAdapter(adapter);
        srRefreshHomegrouplist.setColorSchemeResources(R.color.normal_blue);
        srRefreshHomegrouplist.setOnRefreshListener(this::refresh);
        getGroupEqpList();
    }

    private void refresh() {
        current = 1;
        getGroupEqpList();
    }

    private void getGroupEqpList() {
        // The page number is sent as a string, together with this group's id.
        HttpModel.getElectricEquipmentList("" + current, groupId, new DefaultResponseListener((data, status) -> {
            // The callback may land after the views are unbound and set to null, so it stops here
            // in that case.
            if (srRefreshHomegrouplist == null) {
                return;
            }
            srRefreshHomegrouplist.setRefreshing(false);
            // Both spinners are stopped before the status check, so a failed request does not
            // leave either one running.
            adapter.loadMoreComplete();
            if (!TextUtils.equals("success", status)) {
                ToastUtil.show(BaseApplication.getInstance(), status);
                return;
            }
            ElectricBoxListResponse response = JSONObject.parseObject(data, ElectricBoxListResponse.class);
            // Only a page-1 reply clears the list. Later pages append to it.
            if (current == 1) {
                eqpList.clear();
            }
            eqpList.addAll(response.getList());
            adapter.setNewData(eqpList);
            // Load-more stays on while pages remain: page 2 of a totalPage of 3 allows another
            // load, and page 3 of 3 turns it off.
            adapter.setEnableLoadMore(current < response.getTotalPage());
            tvEmptyHomegrouplist.setText(groupName + "暂无设备，请在群组设置中添加");
            // The empty hint shows only when no device has been loaded at all.
            tvEmptyHomegrouplist.setVisibility(eqpList.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    //详情：塑壳断路器进塑壳详情，电箱按角色进详情（与 HomeFragment 相同）
    private void openDetail(ElectricBoxListResponse.ListBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("projectId", item.getProjectId() + "");
        // Type "2" is a moulded-case breaker; it needs the number and name, and it skips the role
        // routing. Any other type is handled as a box.
        if (TextUtils.equals("2", item.getType())) {
            bundle.putString("eqpNumber", item.getEqpNumber());
            bundle.putString("eqpName", item.getEqpName());
            goToWithData(ElectricPlasticEquipmentDetailActivity.class, bundle);
            return;
        }
        bundle.putString("what", "detail");
        bundle.putString("where", "list");
        // The box detail screen depends on the stored role. Phone, social and sale users get one
        // screen, and project staff, agents and admins get the other. Any other role, including
        // none, only gets a toast.
        switch (SPUtils.get(BaseApplication.getInstance(), "role", "").toString()) {
            case "phone_user":
            case "social_user":
            case "sale_user":
                goToWithData(ElectricBoxDetailActivity.class, bundle);
                break;
            case "project_admin":
            case "project_user":
            case "agent":
            case "admin":
                goToWithData(ElectricDetailpActivity.class, bundle);
                break;
            default:
                ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
        }
    }

    //把本群组第一个设备存为当前设备；群组没有设备时清空
    public void saveFirstElectric() {
        // Uses whatever the list holds at the time of the call. If the list is empty, the id, mac,
        // name and type are all stored as empty strings.
        ElectricBoxListResponse.ListBean first = eqpList.isEmpty() ? null : eqpList.get(0);
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", first == null ? "" : first.getId());
        SPUtils.put(BaseApplication.getInstance(), "mac", first == null ? "" : first.getEqpNumber());
        SPUtils.put(BaseApplication.getInstance(), "eqpName", first == null ? "" : first.getEqpName());
        SPUtils.put(BaseApplication.getInstance(), "type", first == null ? "" : first.getType());
        // projectId is written only when it is present, so the previous stored value remains if
        // the list is empty or the first device has no project id.
        if (first != null && first.getProjectId() != null) {
            SPUtils.put(BaseApplication.getInstance(), "projectId", first.getProjectId());
        }
    }

    //GroupEeActivity 改了本群组的设备后重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEventBusMessage message) {
        // The message must name this fragment and carry this group's id, so other group pages
        // ignore it. A null view means initView has not run yet or the view is gone, and the
        // reload is skipped.
        if (TextUtils.equals("HomeGroupListFragment", message.getToWhere()) && TextUtils.equals(groupId, message.getGroupId())
                && srRefreshHomegrouplist != null) {
            refresh();
        }
    }
}
