/*
 * Shows one distribution box, picked by the stored "electricboxid" value: its name, number, power,
 * temperature and leak current. When the box reports status "1", it also lists the box's lines,
 * each with a switch. Most view changes run as numbered messages on WeakHandler; network callbacks
 * update fields or boxLineList and then post a message. A detail reply posts 15, which redraws the
 * header and, for an online box, loads the line list; that reply posts 1 to hand the list to both
 * adapters. Tapping a switch locks the line, submits the command, and after 3 s and then 5 s more
 * queries its result, unlocking the line and reverting its status if the command failed. Batch
 * open or close and picking another box run in other activities, whose RESULT_OK replies trigger a
 * reload.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxLineDelectePAdapter;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ScreenUtil;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * State is shared through fields, not passed along. The handler's cases read boxLineList and both
 * adapters directly, so any code that assigns a new list to boxLineList must post message 1
 * afterwards.
 */
public class ElectricEquipmentLineSwitchpActivity extends BaseActivity {


    @BindView(R.id.ib_back_electricequipmentlineswitchp)
    ImageButton ibBackElectricequipmentlineswitchp;
    @BindView(R.id.ib_switch_electricequipmentlineswitchp)
    ImageButton ibSwitchElectricequipmentlineswitchp;
    @BindView(R.id.tv_name_electricequipmentlineswitchp)
    TextView tvNameElectricequipmentlineswitchp;
    @BindView(R.id.tv_mac_electricequipmentlineswitchp)
    TextView tvMacElectricequipmentlineswitchp;
    @BindView(R.id.tv_totalPower_electricequipmentlineswitchp)
    TextView tvTotalPowerElectricequipmentlineswitchp;
    @BindView(R.id.tv_maxTemperature_electricequipmentlineswitchp)
    TextView tvMaxTemperatureElectricequipmentlineswitchp;
    @BindView(R.id.tv_maxLeakCurrent_electricequipmentlineswitchp)
    TextView tvMaxLeakCurrentElectricequipmentlineswitchp;
    @BindView(R.id.swipe_refresh_electricequipmentlineswitchp)
    SwipeRefreshLayout swipeRefreshElectricequipmentlineswitchp;
    /**
     * Single-line list with one switch per row. It is shown only in normal mode for an online box,
     * and the multi-select list replaces it while isSelectMany is true.
     */
    @BindView(R.id.rv_linelist_electricequipmentlineswitchp)
    RecyclerView rvLinelistElectricequipmentlineswitchp;
    /**
     * Shown only when eqpStatus is not "1". A tap opens the box picker, as the switch button does.
     */
    @BindView(R.id.ib_notonline_electricequipmentlineswitchp)
    ImageButton ibNotonlineElectricequipmentlineswitchp;
    @BindView(R.id.rv_selectmany_electricequipmentlineswitchp)
    RecyclerView rvSelectmanyElectricequipmentlineswitchp;
    /**
     * Bar with the batch buttons. Message 1 shows it only when the fetched list has at least one
     * line, and an offline box hides it.
     */
    @BindView(R.id.ll_selectmany_electricequipmentlineswitchp)
    LinearLayout llSelectmanyElectricequipmentlineswitchp;
    @BindView(R.id.bt_selectall_electricequipmentlineswitchp)
    Button btSelectallElectricequipmentlineswitchp;
    @BindView(R.id.view_cancel_electricequipmentlineswitchp)
    View viewCancelElectricequipmentlineswitchp;
    @BindView(R.id.bt_cancel_electricequipmentlineswitchp)
    Button btCancelElectricequipmentlineswitchp;
    @BindView(R.id.bt_selectmany_electricequipmentlineswitchp)
    Button btSelectmanyElectricequipmentlineswitchp;
    @BindView(R.id.bt_close_electricequipmentlineswitchp)
    Button btCloseElectricequipmentlineswitchp;
    @BindView(R.id.bt_open_electricequipmentlineswitchp)
    Button btOpenElectricequipmentlineswitchp;
    /**
     * Restart entry. It is visible only for eqpType 2, 4, 5 or 7 with a softVersion of at least
     * 0.09.
     */
    @BindView(R.id.tv_restart_electricequipmentlineswitchp)
    TextView tvRestartElectricequipmentlineswitchp;
    /**
     * True while the multi-select list is on screen. updateElectricBoxInfo reads it, so a reload
     * keeps the current mode.
     */
    private boolean isSelectMany = false;
    /**
     * Toggle state of the select-all button. Each press flips it before marking lines, and cancel
     * or a batch result resets it to false.
     */
    private boolean isAllSelect = false;
    private ElectricBoxLineSwitchAdapter electricBoxLineSwitchAdapter;
    private ElectricBoxLineDelectePAdapter mElectricBoxLineDelectePAdapter;
    /**
     * Backs both adapters. getElectricBoxLineInfo assigns a new list object to this field, so the
     * adapters keep the old one until message 1 passes the new list to them.
     */
    private List<ElectricBoxSwitchResponse> boxLineList = new ArrayList<>();
    /**
     * Null before initHandler and after onDestroy. Every send site recreates it when null, so a
     * callback arriving after destroy gets a fresh handler, and handleMessage then drops its
     * messages.
     */
    private WeakHandler weakHandler;

    /**
     * These strings are filled by each successful detail response and read by
     * updateElectricBoxInfo. mac is the box number sent with the line-list, control and restart
     * requests, and it goes into the batch bundle as eqpNumber.
     */
    private String id = "";
    private String name = "";
    private String mac = "";
    private String eqpType = "";
    private String maxTemperature = "";
    private String totalPower = "";
    private String maxLeakCurrent = "";
    private String eqpStatus = "";
    private String softVersion = "";

    /**
     * Creates the first handler. The null checks at every send site cover any send made while the
     * handler is absent.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricequipmentlineswitchp_activity);
        StatusBarTools.setStatusTextColor(this, true);
        initHandler();
    }

    @Override
    public void initView() {
        rvLinelistElectricequipmentlineswitchp.setLayoutManager(new UpdateLinearLayoutManager(this));
        electricBoxLineSwitchAdapter = new ElectricBoxLineSwitchAdapter(boxLineList);
        // Only the switch icon of a row is handled, and a tap must pass three gates in order.
        // pathStatus must not be null, switchMode must be "0" (otherwise the line is reported as
        // locked), and canControl must be true (otherwise a busy tip appears for one second).
        electricBoxLineSwitchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_switch_electricboxlineswitchitem:
                        if (boxLineList.get(position).getPathStatus() != null) {
                            if (TextUtils.equals("0",boxLineList.get(position).getSwitchMode())){
                                if (boxLineList.get(position).isCanControl()) {
                                    // An open line is sent "close" and a closed line "open". The
                                    // lock set first sends a second tap to the else branch until
                                    // inspectPahtOnOrOff or a failed submit resets canControl.
                                    switch (boxLineList.get(position).getPathStatus()) {
                                        case "open":
                                            //点击一次锁线一次
                                            boxLineList.get(position).setCanControl(false);
                                            // Message 3 turns off pull-to-refresh, so a swipe
                                            // cannot replace boxLineList while pending messages
                                            // still carry this row's position.
                                            if (weakHandler == null) {
                                                initHandler();
                                                weakHandler.sendEmptyMessage(3);
                                            } else {
                                                weakHandler.sendEmptyMessage(3);
                                            }

                                            cotrolPahtOnOrOff("close", boxLineList.get(position).getPathAddr(),
                                                    boxLineList.get(position).getPathName(), position);
                                            break;
                                        case "close":
                                            //点击一次锁线一次
                                            boxLineList.get(position).setCanControl(false);
                                            if (weakHandler == null) {
                                                initHandler();
                                                weakHandler.sendEmptyMessage(3);
                                            } else {
                                                weakHandler.sendEmptyMessage(3);
                                            }

                                            cotrolPahtOnOrOff("open", boxLineList.get(position).getPathAddr(),
                                                    boxLineList.get(position).getPathName(), position);
                                            break;
                                        default:
                                            ToastUtil.show(BaseApplication.getInstance(), "此线路存在异常");
                                            break;
                                    }
                                } else {
                                    // A locked line shows the busy tip now, and message 17 closes
                                    // it 1000 ms later.
                                    if (weakHandler == null) {
                                        initHandler();
                                        weakHandler.sendEmptyMessage(16);
                                        weakHandler.sendEmptyMessageDelayed(17, 1000);
                                    } else {
                                        weakHandler.sendEmptyMessage(16);
                                        weakHandler.sendEmptyMessageDelayed(17, 1000);
                                    }
                                }
                            }else {
                                ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this,"当前线路已锁定，无法操作");
                            }
                        } else {
                            ToastUtil.show(BaseApplication.getInstance(), "此线路存在异常");
                        }
                        break;
                }
            }
        });
        rvLinelistElectricequipmentlineswitchp.setAdapter(electricBoxLineSwitchAdapter);


        swipeRefreshElectricequipmentlineswitchp.setColorSchemeResources(R.color.normal_blue);
        // Shows the loading dialog (9), then reloads the detail. The detail reply posts 10, which
        // also stops the refresh spinner.
        swipeRefreshElectricequipmentlineswitchp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(9);
                } else {
                    weakHandler.sendEmptyMessage(9);
                }
                getElectricEquipmentDetailInfo();
            }
        });


        rvSelectmanyElectricequipmentlineswitchp.setLayoutManager(new LinearLayoutManager(this));
        mElectricBoxLineDelectePAdapter = new ElectricBoxLineDelectePAdapter(boxLineList);
        // A row can be selected only if its pathStatus is non-null, non-empty and not "err", and
        // its switchMode is "0". Select-all applies the same test.
        mElectricBoxLineDelectePAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (boxLineList.get(position).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(position).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(position).getPathStatus())) {
                    if (boxLineList.get(position).getSwitchMode() != null && TextUtils.equals("0",boxLineList.get(position).getSwitchMode())) {
                        // Flips the flag in place, and message 22 redraws the multi-select list.
                        // The close and open buttons later collect every row with this flag set.
                        boxLineList.get(position).setSelect(!boxLineList.get(position).isSelect());
                        //更新相应的item
                        if (weakHandler == null) {
                            initHandler();
                            weakHandler.sendEmptyMessage(22);
                        } else {
                            weakHandler.sendEmptyMessage(22);
                        }
                    } else {
                        ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, "此线路不可远程控制");
                    }


                } else {
                    ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, "此线路存在异常");
                }
            }
        });
        rvSelectmanyElectricequipmentlineswitchp.setAdapter(mElectricBoxLineDelectePAdapter);


//        获取详情
        getElectricEquipmentDetailInfo();

    }


    @OnClick({R.id.ib_back_electricequipmentlineswitchp, R.id.bt_selectall_electricequipmentlineswitchp,
            R.id.bt_cancel_electricequipmentlineswitchp, R.id.bt_selectmany_electricequipmentlineswitchp,
            R.id.bt_close_electricequipmentlineswitchp, R.id.bt_open_electricequipmentlineswitchp,
            R.id.ib_switch_electricequipmentlineswitchp, R.id.ib_notonline_electricequipmentlineswitchp,
            R.id.tv_restart_electricequipmentlineswitchp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricequipmentlineswitchp:
                onBackPressed();
                break;
            case R.id.ib_switch_electricequipmentlineswitchp:
            case R.id.ib_notonline_electricequipmentlineswitchp:
//                选择别的配电箱
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 2);
                break;
            case R.id.bt_selectall_electricequipmentlineswitchp:
                //全选或者取消全选
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    for (int i = 0; i < boxLineList.size(); i++) {
                        if (boxLineList.get(i).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(i).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(i).getPathStatus())) {
                            if (boxLineList.get(i).getSwitchMode() != null && TextUtils.equals("0",boxLineList.get(i).getSwitchMode())){
                                boxLineList.get(i).setSelect(true);
                            }

                        }
                    }
                } else {
                    for (int i = 0; i < boxLineList.size(); i++) {
                        if (boxLineList.get(i).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(i).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(i).getPathStatus())) {
                            if (boxLineList.get(i).getSwitchMode() != null && TextUtils.equals("0",boxLineList.get(i).getSwitchMode())){
                                boxLineList.get(i).setSelect(false);
                            }
                        }
                    }
                }
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(22);
                } else {
                    weakHandler.sendEmptyMessage(22);
                }
                break;
            case R.id.bt_cancel_electricequipmentlineswitchp:
                //取消选择，恢复界面
                isSelectMany = false;
                isAllSelect = false;
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(21);
                } else {
                    weakHandler.sendEmptyMessage(21);
                }
                break;
            case R.id.bt_selectmany_electricequipmentlineswitchp:
                //多选，改变界面
                isSelectMany = true;
                // Message 20 swaps buttons and lists into multi-select mode, and 22 redraws that
                // list so the current flags show.
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(20);
                    weakHandler.sendEmptyMessage(22);
                } else {
                    weakHandler.sendEmptyMessage(20);
                    weakHandler.sendEmptyMessage(22);
                }
                break;
            case R.id.bt_close_electricequipmentlineswitchp:
                //关闸，传递bundle
                Bundle closeBundle=new Bundle();
                ArrayList<ElectricBoxSwitchResponse> closeLineList = new ArrayList<>();
                closeBundle.putString("command","close");
                closeBundle.putString("commandname","分闸");
                closeBundle.putString("eqpNumber",mac);
                closeBundle.putString("eqpType",eqpType);
                for (int i = 0; i < boxLineList.size(); i++) {
                    if (boxLineList.get(i).isSelect()) {
                       closeLineList.add(boxLineList.get(i));
                    }
                }
                if (closeLineList.size() > 0){
                    closeBundle.putParcelableArrayList("list",closeLineList);
                    goToWithDataForResult(ElectricEquipmentSwitchImplementActivity.class,closeBundle,3);
                }else {
                    ToastUtil.show(this,"请选择需要分闸的线路");
                }

                break;
            case R.id.bt_open_electricequipmentlineswitchp:
                //合闸，传递bundle
                Bundle openBundle=new Bundle();
                ArrayList<ElectricBoxSwitchResponse> linelist=new ArrayList<>();
                openBundle.putString("command","open");
                openBundle.putString("commandname","合闸");
                openBundle.putString("eqpNumber",mac);
                openBundle.putString("eqpType",eqpType);
                for (int i = 0; i < boxLineList.size(); i++) {
                    if (boxLineList.get(i).isSelect()) {
                        linelist.add(boxLineList.get(i));
                    }
                }
                if (linelist.size() > 0){
                    openBundle.putParcelableArrayList("list",linelist);
                    goToWithDataForResult(ElectricEquipmentSwitchImplementActivity.class,openBundle,3);
                }else {
                    ToastUtil.show(this,"请选择需要合闸的线路");
                }

                break;
            case R.id.tv_restart_electricequipmentlineswitchp:
//                重启
                reStartEE();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code changes nothing, including the canceled result a back press in the
        // child returns.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A box was picked. The detail request reads the box id again from the stored
                // "electricboxid" value; it shows the loading dialog first, and its reply posts 10
                // and, on success, 15.
                case 2:
                    if (weakHandler == null) {
                        initHandler();
                        weakHandler.sendEmptyMessage(9);
                    } else {
                        weakHandler.sendEmptyMessage(9);
                    }
                    getElectricEquipmentDetailInfo();
                    break;
                case 3:
//                    刷新线路列表
                    isSelectMany = false;
                    isAllSelect = false;
                    if (weakHandler == null) {
                        initHandler();
                        weakHandler.sendEmptyMessage(21);
                    } else {
                        weakHandler.sendEmptyMessage(21);
                    }
                    getElectricBoxLineInfo();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue drops pending result steps (13, 14, 31) and the delayed tip close
        // (17).
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
        // The wait and tip dialogs that the dropped messages would have closed are closed here.
        PopUtils.cancelTextDialog();
        PopUtils.cancelTipDialog();
    }

    /**=========================================================================订阅网络请求============================================================================
     */

    /**
     * 重启
     */
    private void reStartEE() {
        // Only the positive button calls electricEquipmentRestart; the negative one just dismisses
        // the dialog.
        new AlertDialog.Builder(this).setTitle("重启设备").setMessage("是否重启此设备？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                electricEquipmentRestart();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * 获取配电箱详情信息
     */
    public void getElectricEquipmentDetailInfo() {
        // The reply always posts 10 to close dialogs and stop the spinner. On success all fields
        // are replaced and 15 redraws the header, with name falling back to eqpName when
        // appEqpName is null or empty. On failure the fields keep their previous values and errmsg
        // is shown.
        HttpModel.getElectricEquipmentDetailInfo(SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(10);
                } else {
                    weakHandler.sendEmptyMessage(10);
                }

                if (TextUtils.equals("success", errmsg)) {
                    ElectricBoxDetailResponse electricBoxDetailResponse = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);

                    name = electricBoxDetailResponse.getAppEqpName();
                    if (name == null || TextUtils.isEmpty(name)) {
                        name = electricBoxDetailResponse.getEqpName();
                    }
                    mac = electricBoxDetailResponse.getEqpNumber();
                    eqpType = electricBoxDetailResponse.getEqpType();
                    maxTemperature = electricBoxDetailResponse.getMaxTemperature();
                    totalPower = electricBoxDetailResponse.getTotalPower();
                    maxLeakCurrent = electricBoxDetailResponse.getMaxCurrent();
                    eqpStatus = electricBoxDetailResponse.getEqpStatus();
                    softVersion = electricBoxDetailResponse.getSoftVersion();

                    if (weakHandler == null) {
                        initHandler();
                        weakHandler.sendEmptyMessage(15);
                    } else {
                        weakHandler.sendEmptyMessage(15);
                    }

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
            }
        }));
    }

    /**
     * 获取配电箱路数信息
     */
    public void getElectricBoxLineInfo() {
        // The second argument is the fixed value "1". The list is cleared before the result is
        // checked, so after a failure message 1 gives both adapters an empty list and hides the
        // batch bar.
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(10);
                } else {
                    weakHandler.sendEmptyMessage(10);
                }
                boxLineList.clear();
                if (TextUtils.equals("success", errmsg)) {
                    // The rows are newly parsed objects, so locally set select and lock flags are
                    // gone; their values now come from parsing and the class defaults.
                    boxLineList = JSONObject.parseArray(response, ElectricBoxSwitchResponse.class);

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(1);
                } else {
                    weakHandler.sendEmptyMessage(1);
                }

            }
        }));
    }


    /**
     * 配电箱重启
     */
    public void electricEquipmentRestart() {
        // The text dialog stays up through the 5 s wait. inspectRestart closes it, and a failed
        // submit closes it at once.
        PopUtils.showCommonTextDialog(this);
        HttpModel.equipmentRestart(mac, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                if (TextUtils.equals("success", errmsg)) {
                    // The response body is the id of the restart command. It travels in obj, and
                    // message 31 passes it to the result query after 5000 ms.
                    Message m = new Message();
                    m.what = 31;
                    m.obj = response;
                    if (weakHandler == null) {
                        initHandler();
                        weakHandler.sendMessageDelayed(m, 5000);
                    } else {
                        weakHandler.sendMessageDelayed(m, 5000);
                    }


                } else {
                    PopUtils.cancelTextDialog();
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }

            }
        }));
    }

    /**
     * 查询配电箱重启结果
     */
    private void inspectRestart(String reId) {
        // Uses the same result query as line control. cmdResult "0" shows the success popup and
        // any other value the failure popup; both are centred and sized half the screen width by a
        // third of its height. On a 1080 by 1920 screen, for example, that is 540 by 640.
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(reId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                PopUtils.cancelTextDialog();
                if (TextUtils.equals("success", errmsg)) {
                    ElectricBoxDetailSwitchInspectResponse electricBoxDetailSwitchInspectResponse = JSONObject.parseObject(response, ElectricBoxDetailSwitchInspectResponse.class);
                    if (TextUtils.equals("0", electricBoxDetailSwitchInspectResponse.getCmdResult())) {
                        new PopUtils(ElectricEquipmentLineSwitchpActivity.this, R.layout.equipmentrestart_itme, ScreenUtil.getScreenWidth() / 2, ScreenUtil.getScreenHeight() / 3, ibBackElectricequipmentlineswitchp, Gravity.CENTER, 0, 0, new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(PopUtils.PopBuilder popBuilder) {
                                TextView textView = popBuilder.getView(R.id.tv_close_equipmentrestartitem);
                                TextView tipTextView = popBuilder.getView(R.id.tv_tip_equipmentrestartitem);
                                tipTextView.setText("设备重启成功");
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popBuilder.dismiss();
                                    }
                                });
                                ImageView imageView = popBuilder.getView(R.id.iv_log_equipmentrestartitem);
                                imageView.setImageResource(R.drawable.equipmentrestart_success_ic);
                            }
                        });
                    } else {
                        new PopUtils(ElectricEquipmentLineSwitchpActivity.this, R.layout.equipmentrestart_itme, ScreenUtil.getScreenWidth() / 2, ScreenUtil.getScreenHeight() / 3, ibBackElectricequipmentlineswitchp, Gravity.CENTER, 0, 0, new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(PopUtils.PopBuilder popBuilder) {
                                TextView textView = popBuilder.getView(R.id.tv_close_equipmentrestartitem);
                                TextView tipTextView = popBuilder.getView(R.id.tv_tip_equipmentrestartitem);
                                tipTextView.setText("设备重启失败");
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popBuilder.dismiss();
                                    }
                                });
                                ImageView imageView = popBuilder.getView(R.id.iv_log_equipmentrestartitem);
                                imageView.setImageResource(R.drawable.equipmentrestart_fail_ic);
                            }
                        });
                    }

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
                // Runs after success and failure alike, so the header and online state show the
                // box as it is after the restart attempt.
                getElectricEquipmentDetailInfo();
            }
        }));


    }


    /**
     * 远程遥控
     */
    private void cotrolPahtOnOrOff(String controlType, String pathid, String pathName, int position) {
        PopUtils.showCommonTextDialog(this);
        // Arguments go in the order box number, line address, line name, box type, command.
        HttpModel.cotrolElectricEuipmentlineOnOrOff(
                mac,
                pathid,
                pathName,
                eqpType,
                controlType,
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errmsg) {
                        if (TextUtils.equals("success", errmsg)) {
                            // Only a body other than null or the text "null" carries a command id
                            // to track. Otherwise no result query is scheduled, and the line is
                            // unlocked at once.
                            if (response != null && !TextUtils.equals("null", response)) {
                                // Shows the requested state before it is confirmed;
                                // inspectPahtOnOrOff reverts it if the command fails.
                                boxLineList.get(position).setPathStatus(controlType);
                                //提交命令
                                Message m = new Message();
                                // Example: a body of "1234" becomes arg1 1234 and later the query
                                // id "1234". Message 13 fires after 3000 ms and posts 14 a further
                                // 5000 ms on, so the query starts about 8 s after the submit
                                // reply.
                                m.arg1 = Integer.parseInt(response);
                                m.obj = pathName;
                                m.arg2 = position;
                                m.what = 13;
                                if (weakHandler == null) {
                                    initHandler();
                                    weakHandler.sendMessageDelayed(m, 3000);
                                } else {
                                    weakHandler.sendMessageDelayed(m, 3000);
                                }


                            } else {
                                PopUtils.cancelTextDialog();
                                boxLineList.get(position).setCanControl(true);
                                if (weakHandler == null) {
                                    initHandler();
                                    weakHandler.sendEmptyMessage(4);
                                } else {
                                    weakHandler.sendEmptyMessage(4);
                                }
                            }

                        } else {
                            // On a failed submit, the line is unlocked at once, because no result
                            // query will follow; refresh is re-enabled once no other line waits.
                            if (weakHandler == null) {
                                initHandler();
                                weakHandler.sendEmptyMessage(4);
                            } else {
                                weakHandler.sendEmptyMessage(4);
                            }

                            PopUtils.cancelTextDialog();
                            boxLineList.get(position).setCanControl(true);
                            ToastUtil.show(BaseApplication.getInstance(), errmsg);
                        }
                    }
                }));

    }

    /**
     * 查询线路分闸命令结果
     *
     * @param id       命令请求id
     * @param pathName 线路名称
     * @param position 线路所处的序号
     */
    private void inspectPahtOnOrOff(String id, String pathName, int position) {
        // Whatever the reply, the line is unlocked and message 4 recounts locks. Only a successful
        // query with a cmdResult other than "0" changes the status. A failed query shows errmsg
        // and leaves the optimistic status in place.
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                LogUtil.e("9999999999999999999999", response);
                //请求返回时，点击控制开关解锁
                boxLineList.get(position).setCanControl(true);
                if (weakHandler == null) {
                    initHandler();
                    weakHandler.sendEmptyMessage(4);
                } else {
                    weakHandler.sendEmptyMessage(4);
                }
                if (TextUtils.equals("success", errmsg)) {

                    ElectricBoxDetailSwitchInspectResponse electricBoxDetailSwitchInspectResponse =
                            JSONObject.parseObject(response, ElectricBoxDetailSwitchInspectResponse.class);
                    //接收的命令结果
                    if (!TextUtils.equals("0", electricBoxDetailSwitchInspectResponse.getCmdResult())) {
                        ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, pathName + "分合闸命令执行失败");
                        // Ensures a handler exists, because the two sends below use it without
                        // their own null check.
                        if (weakHandler == null) {
                            initHandler();
                        }
                        // The status is set to the opposite of the reported operation. A failed
                        // "close" puts the line back to "open", and any other operation value sets
                        // "close".
                        if (TextUtils.equals("close", electricBoxDetailSwitchInspectResponse.getOperation())) {
                            boxLineList.get(position).setPathStatus("open");
                            weakHandler.sendEmptyMessage(11);
                        } else {
                            boxLineList.get(position).setPathStatus("close");
                            weakHandler.sendEmptyMessage(11);
                        }

                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
            }

        }));
    }


    /**
     * Called from message 15. For an online box (eqpStatus "1") it shows the list for the current
     * mode and reloads the lines behind the loading dialog. Otherwise it shows the offline button
     * and hides both lists and the batch bar. Header texts are set in both cases.
     */
    private void updateElectricBoxInfo() {
        if (weakHandler == null) {
            initHandler();
        }
        if (TextUtils.equals("1", eqpStatus)) {
            ibNotonlineElectricequipmentlineswitchp.setVisibility(View.GONE);
            if (isSelectMany) {
                rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
                rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
            } else {
                rvLinelistElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
            }

            // The line-list reply posts 10, which closes this loading dialog.
            weakHandler.sendEmptyMessage(9);
            getElectricBoxLineInfo();
        } else {
            ibNotonlineElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
            rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
            rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
        }
        tvNameElectricequipmentlineswitchp.setText(name);
        tvMacElectricequipmentlineswitchp.setText(mac);
        // A null or empty value shows "-"; any other value gets its unit, so a totalPower of "120"
        // shows "120W".
        if (totalPower != null && !TextUtils.isEmpty(totalPower)) {
            tvTotalPowerElectricequipmentlineswitchp.setText(totalPower + "W");
        } else {
            tvTotalPowerElectricequipmentlineswitchp.setText("-");
        }
        if (maxTemperature != null && !TextUtils.isEmpty(maxTemperature)) {
            tvMaxTemperatureElectricequipmentlineswitchp.setText(maxTemperature + "℃");
        } else {
            tvMaxTemperatureElectricequipmentlineswitchp.setText("-");
        }
        if (maxLeakCurrent != null && !TextUtils.isEmpty(maxLeakCurrent)) {
            tvMaxLeakCurrentElectricequipmentlineswitchp.setText(maxLeakCurrent + "A");
        } else {
            tvMaxLeakCurrentElectricequipmentlineswitchp.setText("-");
        }
        // Example: eqpType "4" with softVersion "0.1" shows restart, since 0.1 is at least 0.09,
        // while "0.08" or any other type hides it. The version is compared as a decimal number, so
        // "0.10" and "0.1" count as equal.
        switch (eqpType) {
            case "4":
            case "7":
            case "2":
            case "5":
                if (softVersion != null && !TextUtils.isEmpty(softVersion) && Double.parseDouble(softVersion) >= 0.09) {
                    tvRestartElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                } else {
                    tvRestartElectricequipmentlineswitchp.setVisibility(View.GONE);
                }
                break;
            default:
                tvRestartElectricequipmentlineswitchp.setVisibility(View.GONE);
                break;
        }


    }


    /**
     * Called from initContentView and from each send site that finds weakHandler null.
     */
    private void initHandler() {
        weakHandler = new WeakHandler(this);
    }

    /**
     * Runs each UI step that callbacks and delayed actions request, keyed by msg.what. As an inner
     * class it reaches the activity's fields through the enclosing instance; the weak reference
     * serves only the liveness check.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricEquipmentLineSwitchpActivity> weakReference;

        public WeakHandler(ElectricEquipmentLineSwitchpActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the activity has been destroyed or collected.
            ElectricEquipmentLineSwitchpActivity activity = weakReference.get();
            if (activity != null && !activity.isDestroyed()) {
                switch (msg.what) {
                    // Hands the current boxLineList object to both adapters. This is needed after
                    // every reload, since the field may now point to a new list.
                    case 1:
                        //更新线路列表
                        mElectricBoxLineDelectePAdapter.setNewData(boxLineList);
                        electricBoxLineSwitchAdapter.setNewData(boxLineList);
                        if (boxLineList.size() > 0) {
                            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        } else {
                            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        //锁定下拉刷新
                        swipeRefreshElectricequipmentlineswitchp.setEnabled(false);
                        break;
                    case 4:
//                循环遍历
                        int lockedCount = 0;
                        for (int i = 0; i < boxLineList.size(); i++) {
                            LogUtil.e("999999999999999999", boxLineList.get(i).isCanControl() + "");
                            if (!boxLineList.get(i).isCanControl()) {
                                lockedCount++;
                            }
                        }
                        if (lockedCount > 0) {
                            swipeRefreshElectricequipmentlineswitchp.setEnabled(false);
                        } else {
                            swipeRefreshElectricequipmentlineswitchp.setEnabled(true);
                        }

                        break;
                    case 9:
                        PopUtils.showCommonDialog(ElectricEquipmentLineSwitchpActivity.this);
                        break;
                    // Closes the loading and text dialogs and stops the spinner. The detail and
                    // line-list replies post it first thing.
                    case 10:
                        PopUtils.cancelDialog();
                        PopUtils.cancelTextDialog();
                        swipeRefreshElectricequipmentlineswitchp.setRefreshing(false);
                        break;
                    case 11:
                        electricBoxLineSwitchAdapter.notifyDataSetChanged();
                        break;
                    // Closes the control wait dialog and redraws the optimistic state. It then
                    // schedules message 14 with the same id, line name and position 5000 ms later.
                    case 13:
//                        发送提交请求命令
                        PopUtils.cancelTextDialog();
                        electricBoxLineSwitchAdapter.notifyDataSetChanged();
                        Message inspectMessage = new Message();
                        inspectMessage.arg1 = msg.arg1;
                        inspectMessage.arg2 = msg.arg2;
                        inspectMessage.obj = msg.obj;
                        inspectMessage.what = 14;
                        if (weakHandler == null) {
                            initHandler();
                            weakHandler.sendMessageDelayed(inspectMessage, 5000);
                        } else {
                            weakHandler.sendMessageDelayed(inspectMessage, 5000);
                        }

                        break;
                    case 14:
//                发送查询线路分合闸命令
                        inspectPahtOnOrOff(msg.arg1 + "", msg.obj.toString(), msg.arg2);

                        break;
                    case 15:
                        updateElectricBoxInfo();
                        break;
                    case 16:
                        PopUtils.showCommonTipDialog(ElectricEquipmentLineSwitchpActivity.this, "操作过于频繁，请稍后重试");
                        break;
                    case 17:
                        PopUtils.cancelTipDialog();
                        break;
                    /***========================多选界面不停刷新，无需弹框===============
                     */

                    case 20:
                        btSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        btSelectallElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        btCancelElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        viewCancelElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
                        break;
                    case 21:
                        btSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        btSelectallElectricequipmentlineswitchp.setVisibility(View.GONE);
                        btCancelElectricequipmentlineswitchp.setVisibility(View.GONE);
                        viewCancelElectricequipmentlineswitchp.setVisibility(View.GONE);
                        rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        rvLinelistElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        break;
                    case 22:
                        mElectricBoxLineDelectePAdapter.notifyDataSetChanged();
                        break;

                    /**=======================================================================重启==============================================================
                    */
                    case 31:
//                        等待5s后重启查询结果
                        inspectRestart(msg.obj.toString());
                        break;
                }
            }
        }
    }
}
