/*
 * Lets the user pick which devices belong to a group, given by the "id" and "name" intent extras,
 * and saves that choice to the server. initView sets up the list, the search box and the handler,
 * then loads devices through getElectricBoxList; each edit of the search text clears the list and
 * reloads it for the new keyword. The chosen device numbers live in selectEqpList, which is seeded
 * from the server's inGroup flags on the first non-empty load and then changed only by taps.
 * initeqpListSelect rewrites each loaded row's flag from that list, so choices survive searches.
 * All list and button updates go through WeakHandler messages, and the confirm button saves
 * selectEqpList and finishes with the selected count.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupEeActivity extends BaseActivity {

    @BindView(R.id.et_search_groupee)
    EditText etSearchGroupee;
    @BindView(R.id.bt_search_groupee)
    Button btSearchGroupee;
    @BindView(R.id.rv_switchbox_groupee)
    RecyclerView rvSwitchboxGroupee;
    @BindView(R.id.tv_eenumber_groupee)
    TextView tvEenumberGroupee;
    /**
     * Carries every list and button update; onDestroy sets it to null, which getElectricBoxList
     * reads as the screen being gone.
     */
    private WeakHandler weakHandler;
    /**
     * Current trimmed search text; it is empty on the first load.
     */
    private String keyWord = "";
    private GroupEeAdapter groupEeAdapter;
    /**
     * Rows of the current search result shown by the adapter; a row whose inGroup is "1" is drawn
     * as selected.
     */
    private List<GroupEeResponse> eqpList = new ArrayList<>();
    /**
     * Device numbers chosen for the group, kept across searches; this list, not the row flags, is
     * what gets saved.
     */
    private List<String> selectEqpList = new ArrayList<>();
    private String id, name;
    /**
     * Counts successful non-empty loads; 0 means the selection has not been seeded from the server
     * yet.
     */
    private int first = 0;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.groupee_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // id and name are read once here and reused by both the load request and the save request.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        rvSwitchboxGroupee.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEeAdapter = new GroupEeAdapter(eqpList);
        groupEeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the row: a row flagged "1" becomes "0" and its number leaves the
                // selection, while null, empty or any other flag becomes "1" and the number is
                // appended.
                if (eqpList.get(position).getInGroup() != null
                        && !TextUtils.isEmpty(eqpList.get(position).getInGroup())
                        && TextUtils.equals("1", eqpList.get(position).getInGroup())) {
                    eqpList.get(position).setInGroup("0");
                    removeSelectEqp(eqpList.get(position).getEqpNumber());
                } else {
                    eqpList.get(position).setInGroup("1");
                    selectEqpList.add(eqpList.get(position).getEqpNumber());
                }
                // Message 2 redraws the list and the selected-count text.
                weakHandler.sendEmptyMessage(2);
            }
        });
        rvSwitchboxGroupee.setAdapter(groupEeAdapter);
        etSearchGroupee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search button is hidden while the box has focus and shown again when focus
                // leaves.
                if (hasFocus) {
                    weakHandler.sendEmptyMessage(11);
                } else {
                    weakHandler.sendEmptyMessage(12);
                }
            }
        });
        etSearchGroupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWord is updated before the request so that the stale-reply check in
                // getElectricBoxList compares against it; clearing and redrawing first makes the
                // old rows vanish at once.
                keyWord = s.toString().trim();
                eqpList.clear();
                weakHandler.sendEmptyMessage(2);
                getElectricBoxList();
            }
        });
        // First load, with keyWord still empty.
        getElectricBoxList();
    }

    /**
     * Butter Knife routes both buttons here, and the view id picks the action.
     */
    @OnClick({R.id.bt_sure_groupee, R.id.ib_back_groupee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_groupee:
                onBackPressed();
                break;
            case R.id.bt_sure_groupee:
                setGroupEqpList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Dropping pending messages stops the delayed refresh from reaching the views after
            // destroy, and the null tells late replies to stop.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Holds the activity weakly and skips a message once the activity has been collected; the
     * cases then work on the outer activity's fields directly.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<GroupEeActivity> weakReference;

        public WeakHandler(GroupEeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GroupEeActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 2:
                        groupEeAdapter.setNewData(eqpList);
                        tvEenumberGroupee.setText("选中" + selectEqpList.size() + "个设备");
                        break;
                    case 11:
                        btSearchGroupee.setVisibility(View.GONE);
                        break;
                    case 12:
                        btSearchGroupee.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setGroupEqpList() {
        // Sends the whole selection, whether or not it changed. On success it posts a sticky
        // HomeEventBusMessage tagged "HomeGroupListFragment" with this id, which EventBus also
        // delivers to subscribers that register later, and returns the count as the "number"
        // extra.
        HttpModel.SetGroupEqpList(id, name, selectEqpList, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String flag) {
                if (TextUtils.equals("success", flag)) {
                    //添加设备做刷新
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment",id));
                    LogUtil.e("8888888888888888888888",""+id);
                    Intent intent = new Intent();
                    intent.putExtra("number", ""+selectEqpList.size());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无设备数据，请先添加设备");
                }
            }
        }));
    }

    public void getElectricBoxList() {
        // The keyword is captured when the request is made so the reply can be matched against
        // whatever keyWord is by then.
        final String askedKeyWord = keyWord;
        HttpModel.getGroupAllEqpList(id, keyWord, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String flag) {
                // A reply that comes after the screen is gone is dropped, and so is one for a
                // keyword that has since changed, once the first load has seeded the selection.
                if (weakHandler == null || first > 0 && !TextUtils.equals(askedKeyWord, keyWord)) {
                    return;
                }
                if (TextUtils.equals("success", flag)) {
                    List<GroupEeResponse> response = JSONObject.parseArray(result, GroupEeResponse.class);
                    // A failed or empty reply leaves the rows as they are, which after a search
                    // edit means the empty list cleared there, and only shows a toast.
                    if (response != null && response.size() > 0) {
                        eqpList.clear();
                        eqpList.addAll(response);
                        // Order matters: the selection is seeded from the server flags first, then
                        // every row flag is overwritten from the selection.
                        initSelectEqpList();
                        initeqpListSelect();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "无符合条件的设备");
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), flag);
                }
            }
        }));
    }

    /**
     * Adds the server-flagged numbers only while first is 0, then increments first, so seeding
     * happens once. Example: the first load returns A flagged "1" and B flagged "0", giving
     * selection [A] and first 1; later loads add nothing here.
     */
    private void initSelectEqpList() {
        if (first < 1) {
            for (int i = 0; i < eqpList.size(); i++) {
                if (eqpList.get(i).getInGroup() != null && !TextUtils.isEmpty(eqpList.get(i).getInGroup()) && TextUtils.equals("1", eqpList.get(i).getInGroup())) {
                    selectEqpList.add(eqpList.get(i).getEqpNumber());
                }
            }
        }
        first++;
    }

    /**
     * Drops eqpNumber from the selection by comparing it with each entry in turn.
     */
    private void removeSelectEqp(String eqpNumber) {
        for (int i = 0; i < selectEqpList.size(); i++) {
            if (TextUtils.equals(eqpNumber, selectEqpList.get(i))) {
                selectEqpList.remove(i);
            }
        }
    }

    /**
     * Flags rows from selectEqpList: "1" for a selected number, "0" for any other, whatever the
     * server's flag.
     */
    private void initeqpListSelect() {
        for (GroupEeResponse eqp : eqpList) {
            eqp.setInGroup("0");
        }
        // With nothing selected every row stays "0" and the list redraws at once.
        if (selectEqpList.size() <= 0) {
            weakHandler.sendEmptyMessage(2);
            return;
        }
        // Example: selection [A] and rows A and B, with B flagged "1" by the server; every row was
        // set to "0" above, then A is set back to "1", so B shows unselected.
        for (int i = 0; i < eqpList.size(); i++) {
            for (int j = 0; j < selectEqpList.size(); j++) {
                if (TextUtils.equals(eqpList.get(i).getEqpNumber(), selectEqpList.get(j))) {
                    eqpList.get(i).setInGroup("1");
                }
            }
        }
        // When something is selected, the redraw is posted 500 ms later rather than at once.
        weakHandler.sendEmptyMessageDelayed(2, 500);
    }
}
