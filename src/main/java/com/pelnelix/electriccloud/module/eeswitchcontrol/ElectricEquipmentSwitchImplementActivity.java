/*
 * Runs one switch command on every line passed in and shows progress for each line. initView sends
 * all commands at once. Each accepted send returns a command id, which inspectCommand checks 5
 * seconds later, and both the failure path and the check end in lineDone. lineDone stores a text
 * and colour for each pathAddr in results, a map the adapter shares by reference, then refreshes
 * the list and the progress line. finishCount and successCount only ever increase, and the finish
 * button is enabled once finishCount reaches the size of the list.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.StatusBarTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 批量分合闸：对选中的每条线路发送命令，5 秒后查询命令结果，逐条显示成功或失败；返回 RESULT_OK 让上一页刷新线路。
 */
public class ElectricEquipmentSwitchImplementActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricequipmentswitchimplement)
    ImageButton ibBackElectricequipmentswitchimplement;
    @BindView(R.id.tv_title_electricequipmentswitchimplement)
    TextView tvTitleElectricequipmentswitchimplement;
    @BindView(R.id.tv_progress_electricequipmentswitchimplement)
    TextView tvProgressElectricequipmentswitchimplement;
    @BindView(R.id.rv_line_electricequipmentswitchimplement)
    RecyclerView rvLineElectricequipmentswitchimplement;
    @BindView(R.id.bt_finish_electricequipmentswitchimplement)
    Button btFinishElectricequipmentswitchimplement;

    /**
     * Command value sent to the server for each line; commandname is its display text and appears
     * in every label.
     */
    private String command;
    private String commandname;
    private String eqpNumber;
    private String eqpType;
    /**
     * List of lines to act on; it is never null after initContentView, which puts an empty list in
     * place of a missing extra.
     */
    private ArrayList<ElectricBoxSwitchResponse> lineList;
    //pathAddr -> {结果文字, 颜色}
    private Map<String, Object[]> results = new HashMap<>();
    /**
     * Counts lines whose request has ended, whether it succeeded or failed; it is compared with
     * lineList.size() to tell when the run is complete.
     */
    private int finishCount = 0;
    private int successCount = 0;
    private ElectricEquipmentSwitchImplementAdapter adapter;
    /**
     * Tied to the main looper, so the delayed inspections run on the UI thread and may touch
     * views; onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricequipmentswitchimplement_activity);
        StatusBarTools.setStatusTextColor(this, true);
        command = getIntent().getStringExtra("command");
        commandname = getIntent().getStringExtra("commandname");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpType = getIntent().getStringExtra("eqpType");
        // Rebuilds each line through ElectricBoxSwitchResponse.CREATOR.
        lineList = getIntent().getParcelableArrayListExtra("list");
        if (lineList == null) {
            lineList = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        tvTitleElectricequipmentswitchimplement.setText("批量" + commandname);
        rvLineElectricequipmentswitchimplement.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to results rather than a copy, so later puts appear after
        // notifyDataSetChanged.
        adapter = new ElectricEquipmentSwitchImplementAdapter(lineList, results);
        rvLineElectricequipmentswitchimplement.setAdapter(adapter);
        //命令发出后线路状态会变，返回时上一页都要刷新
        setResult(RESULT_OK);
        for (ElectricBoxSwitchResponse line : lineList) {
            // Gives each line the in-progress text before its request goes out, so every row shows
            // a status at once; lines that share a pathAddr share one entry.
            results.put(line.getPathAddr(), new Object[]{commandname + "中…", R.color.eeswitch_wait});
            sendCommand(line);
        }
        // With an empty list finishCount already equals size 0, so this shows the finished summary
        // with zero counts and enables the finish button at once.
        updateProgress();
    }

    @OnClick({R.id.ib_back_electricequipmentswitchimplement, R.id.bt_finish_electricequipmentswitchimplement})
    public void onViewClicked(View view) {
        // Back and finish both just close the screen; RESULT_OK is already set, and onDestroy
        // drops any inspection still waiting.
        finish();
    }

    /**
     * 发送一条线路的分合闸命令，成功时返回命令id
     */
    private void sendCommand(ElectricBoxSwitchResponse line) {
        HttpModel.cotrolElectricEuipmentlineOnOrOff(eqpNumber, line.getPathAddr(), line.getPathName(), eqpType, command,
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errmsg) {
                        // A send counts as accepted only when the status is "success" and the body
                        // is a non-null id; a body that is the literal text "null" is treated as a
                        // failure.
                        if (TextUtils.equals("success", errmsg) && response != null && !TextUtils.equals("null", response)) {
                            // Waits 5000 ms before asking for the result, so the command has time
                            // to run; the raw response string is the command id.
                            handler.postDelayed(() -> inspectCommand(line, response), 5000);
                        } else {
                            lineDone(line, false, errmsg);
                        }
                    }
                }));
    }

    /**
     * 查询命令执行结果，cmdResult "0" 为成功
     */
    private void inspectCommand(ElectricBoxSwitchResponse line, String commandId) {
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(commandId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                if (TextUtils.equals("success", errmsg)) {
                    // cmdResult equal to "0" means success; any other value, null included, counts
                    // as failure and adds no message.
                    ElectricBoxDetailSwitchInspectResponse inspectResponse = JSONObject.parseObject(response, ElectricBoxDetailSwitchInspectResponse.class);
                    lineDone(line, TextUtils.equals("0", inspectResponse.getCmdResult()), null);
                } else {
                    lineDone(line, false, errmsg);
                }
            }
        }));
    }

    private void lineDone(ElectricBoxSwitchResponse line, boolean success, String errmsg) {
        // Called once per line, from either the send callback or the inspect callback, so
        // finishCount reaches lineList.size() when every line has ended.
        finishCount++;
        if (success) {
            successCount++;
            results.put(line.getPathAddr(), new Object[]{commandname + "成功", R.color.eeswitch_ok});
        } else {
            // Example: commandname 合闸 with errmsg X gives 合闸失败：X; when errmsg is null, nothing
            // follows 失败.
            results.put(line.getPathAddr(), new Object[]{commandname + "失败" + (errmsg == null ? "" : "：" + errmsg), R.color.eeswitch_fail});
        }
        adapter.notifyDataSetChanged();
        updateProgress();
    }

    private void updateProgress() {
        // Example: with 3 lines and 1 finished the text ends (1/3); after all 3 finish with 2
        // successes the summary reads 成功2条，失败1条.
        if (finishCount < lineList.size()) {
            tvProgressElectricequipmentswitchimplement.setText("正在执行" + commandname + "命令（" + finishCount + "/" + lineList.size() + "）");
        } else {
            tvProgressElectricequipmentswitchimplement.setText(commandname + "完成：成功" + successCount + "条，失败" + (finishCount - successCount) + "条");
            btFinishElectricequipmentswitchimplement.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any inspection still waiting out its 5 seconds, so it cannot run after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
