/*
 * Builds a form for registering an electric box and submits it in one request. initContentView
 * reads the stored role. initView uses it to decide which agent and project rows show, then
 * fetches two things in parallel: the option set (models per category, agents, projects, nodes)
 * and the group list. Clicks change the form state fields, and the model list, the pickers and the
 * node dialog draw on the options once they have loaded. save checks the fields in a fixed order,
 * sends them, posts a sticky refresh message for the home screens and closes with RESULT_OK.
 */
package com.pelnelix.electriccloud.module.eeadd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeupdateinfo.LineFormResponse;
import com.pelnelix.electriccloud.module.eeupdateinfo.UpdateLineInfoActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备：设备类别（微断主机 / 塑壳断路器）、通讯方式或品牌、型号、名称、编号（可扫码）、代理商和项目（按角色）、
 * 第一条线路（名称、是否保护、节点）、分组；保存后刷新首页并关闭。
 */
public class ElectricBoxAddActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricboxadd)
    ImageButton ibBackElectricboxadd;
    @BindView(R.id.tv_save_electricboxadd)
    TextView tvSaveElectricboxadd;
    @BindView(R.id.rb_microbreakhost_electricboxadd)
    RadioButton rbMicrobreakhostElectricboxadd;
    @BindView(R.id.rb_mouldedcasecircuitbreaker_electricboxadd)
    RadioButton rbMouldedcasecircuitbreakerElectricboxadd;
    @BindView(R.id.ll_selectetype_electricboxadd)
    LinearLayout llSelectetypeElectricboxadd;
    @BindView(R.id.rb_rs485_electricboxadd)
    RadioButton rbRs485Electricboxadd;
    @BindView(R.id.rb_nb_electricboxadd)
    RadioButton rbNbElectricboxadd;
    @BindView(R.id.rb_bluetooth_electricboxadd)
    RadioButton rbBluetoothElectricboxadd;
    @BindView(R.id.rb_ethernet_electricboxadd)
    RadioButton rbEthernetElectricboxadd;
    @BindView(R.id.rb_wifi_electricboxadd)
    RadioButton rbWifiElectricboxadd;
    @BindView(R.id.rb_plc_electricboxadd)
    RadioButton rbPlcElectricboxadd;
    @BindView(R.id.rb_4G_electricboxadd)
    RadioButton rb4GElectricboxadd;
    @BindView(R.id.ll_microbreakhosttype_electricboxadd)
    LinearLayout llMicrobreakhosttypeElectricboxadd;
    @BindView(R.id.rb_daquanplasticbreaker_electricboxadd)
    RadioButton rbDaquanplasticbreakerElectricboxadd;
    @BindView(R.id.ll_mouldedcasecircuitbreakertype_electricboxadd)
    LinearLayout llMouldedcasecircuitbreakertypeElectricboxadd;
    @BindView(R.id.spiner_eqpmodel_electricboxadd)
    AppCompatSpinner spinerEqpmodelElectricboxadd;
    @BindView(R.id.ll_selectemodel_electricboxadd)
    LinearLayout llSelectemodelElectricboxadd;
    @BindView(R.id.et_eqpname_electricboxadd)
    EditText etEqpnameElectricboxadd;
    @BindView(R.id.iv_scan_electricboxadd)
    ImageView ivScanElectricboxadd;
    @BindView(R.id.et_eqpnumber_electricboxadd)
    EditText etEqpnumberElectricboxadd;
    @BindView(R.id.tv_eqpnumbertip_electricboxadd)
    TextView tvEqpnumbertipElectricboxadd;
    @BindView(R.id.ll_namenumber_electricboxadd)
    LinearLayout llNamenumberElectricboxadd;
    @BindView(R.id.bt_agentname_electricboxadd)
    Button btAgentnameElectricboxadd;
    @BindView(R.id.ll_agent_electricboxadd)
    LinearLayout llAgentElectricboxadd;
    @BindView(R.id.bt_projectname_electricboxadd)
    Button btProjectnameElectricboxadd;
    @BindView(R.id.ll_project_electricboxadd)
    LinearLayout llProjectElectricboxadd;
    @BindView(R.id.et_linename_electricboxadd)
    EditText etLinenameElectricboxadd;
    @BindView(R.id.rb_isprotection_electricboxadd)
    RadioButton rbIsprotectionElectricboxadd;
    @BindView(R.id.rb_noprotection_electricboxadd)
    RadioButton rbNoprotectionElectricboxadd;
    @BindView(R.id.tv_node_electricboxadd)
    TextView tvNodeElectricboxadd;
    @BindView(R.id.ll_lineinfo_electricboxadd)
    LinearLayout llLineinfoElectricboxadd;
    @BindView(R.id.spinner_selectgroup_electricboxadd)
    AppCompatSpinner spinnerSelectgroupElectricboxadd;

    /**
     * Read from shared preferences in initContentView. "admin" sees the agent and project rows,
     * "agent" sees only the project row, and any other value sees neither.
     */
    private String role;
    //"1" 微断主机，"2" 塑壳断路器
    private String type = "1";
    /**
     * Text of the chosen communication button. Empty means none has been chosen, and save rejects
     * that only for type "1".
     */
    private String commType = "";
    /**
     * Only one brand button exists, so this default is also the only value; it is sent only for
     * type "2".
     */
    private String brand = "大全";
    /**
     * "1" means protected and "0" means not protected; the value is sent as it is.
     */
    private String protection = "1";
    /**
     * Empty means not chosen. For the agent role it is preset from preferences; otherwise the
     * agent picker sets it.
     */
    private String agentId = "";
    private String projectId = "";
    private String nodeId = "";
    /**
     * Null until the options request succeeds. Until then the model list, the agent and project
     * pickers and the node dialog do nothing, and save refuses.
     */
    private JSONObject options;
    /**
     * Holds the groups in the same order as the group spinner's items, so the spinner position
     * indexes it directly.
     */
    private List<HomeGroupTabResponse> groups = new ArrayList<>();
    /**
     * The seven communication buttons, filled in initView once the bound fields are set.
     */
    private RadioButton[] commButtons;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxadd_activity);
        StatusBarTools.setStatusTextColor(this, true);
        role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
    }

    @Override
    public void initView() {
        commButtons = new RadioButton[]{rbRs485Electricboxadd, rbNbElectricboxadd, rbBluetoothElectricboxadd, rbEthernetElectricboxadd,
                rbWifiElectricboxadd, rbPlcElectricboxadd, rb4GElectricboxadd};
        //管理员选代理商和项目，代理商选自己的项目，项目管理员用自己的项目，个人用户不属于项目
        llAgentElectricboxadd.setVisibility(TextUtils.equals("admin", role) ? View.VISIBLE : View.GONE);
        llProjectElectricboxadd.setVisibility(TextUtils.equals("admin", role) || TextUtils.equals("agent", role) ? View.VISIBLE : View.GONE);
        // An agent chooses only projects, so its own agency id is preset. This lets the project
        // picker's "choose agent first" check pass and limits the projects to that agency. A
        // project admin gets its project preset and sees neither row.
        if (TextUtils.equals("agent", role)) {
            agentId = SPUtils.get(BaseApplication.getInstance(), "agencyId", "").toString();
        } else if (TextUtils.equals("project_admin", role)) {
            projectId = SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString();
        }
        // The loading dialog is cancelled only by the options response; the group request runs
        // alongside it without the dialog.
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricBoxAddOptions(new DefaultResponseListener((response, status) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                // Kept whole because later steps read different keys of it: "models", "agents",
                // "projects" and "nodes".
                options = JSONObject.parseObject(response);
                showModels();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
        HttpModel.getGroupList(new DefaultResponseListener((response, status) -> {
            if (TextUtils.equals("success", status)) {
                // Replaces the empty list. On failure groups stays empty, which later makes save
                // refuse.
                groups = JSONObject.parseArray(response, HomeGroupTabResponse.class);
                List<String> names = new ArrayList<>();
                for (HomeGroupTabResponse group : groups) {
                    names.add(group.getName());
                }
                spinnerSelectgroupElectricboxadd.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }

    //型号随设备类别变化
    private void showModels() {
        if (options != null) {
            // Looks up the list under the current type key, so switching between "1" and "2" swaps
            // the spinner's models.
            List<String> models = options.getJSONObject("models").getJSONArray(type).toJavaList(String.class);
            spinerEqpmodelElectricboxadd.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, models));
        }
    }

    @OnClick({R.id.ib_back_electricboxadd, R.id.tv_save_electricboxadd, R.id.rb_microbreakhost_electricboxadd, R.id.rb_mouldedcasecircuitbreaker_electricboxadd,
            R.id.rb_rs485_electricboxadd, R.id.rb_nb_electricboxadd, R.id.rb_bluetooth_electricboxadd, R.id.rb_ethernet_electricboxadd,
            R.id.rb_wifi_electricboxadd, R.id.rb_plc_electricboxadd, R.id.rb_4G_electricboxadd, R.id.rb_daquanplasticbreaker_electricboxadd,
            R.id.iv_scan_electricboxadd, R.id.bt_agentname_electricboxadd, R.id.bt_projectname_electricboxadd,
            R.id.rb_isprotection_electricboxadd, R.id.rb_noprotection_electricboxadd, R.id.tv_node_electricboxadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxadd:
                onBackPressed();
                break;
            case R.id.tv_save_electricboxadd:
                save();
                break;
            case R.id.rb_microbreakhost_electricboxadd:
            case R.id.rb_mouldedcasecircuitbreaker_electricboxadd:
                // The two category buttons are both set from type, so exactly one stays checked.
                type = view.getId() == R.id.rb_microbreakhost_electricboxadd ? "1" : "2";
                rbMicrobreakhostElectricboxadd.setChecked(TextUtils.equals("1", type));
                rbMouldedcasecircuitbreakerElectricboxadd.setChecked(TextUtils.equals("2", type));
                // Only the section for the current category shows, and its models are reloaded.
                // commType and brand keep their values, but save sends only the one that belongs
                // to the type.
                llMicrobreakhosttypeElectricboxadd.setVisibility(TextUtils.equals("1", type) ? View.VISIBLE : View.GONE);
                llMouldedcasecircuitbreakertypeElectricboxadd.setVisibility(TextUtils.equals("2", type) ? View.VISIBLE : View.GONE);
                showModels();
                break;
            case R.id.rb_daquanplasticbreaker_electricboxadd:
                brand = "大全";
                break;
            case R.id.iv_scan_electricboxadd:
                //扫描设备上的二维码，结果在 onActivityResult 中填入设备编号
                new IntentIntegrator(this).setPrompt("扫描设备上的二维码").setBeepEnabled(false).initiateScan();
                break;
            case R.id.bt_agentname_electricboxadd:
                // Passing a null agent to pick lists every agent.
                pick("agents", null, (id, name) -> {
                    // Changing the agent clears the project, because projects are filtered by
                    // agent and the old one may not belong to the new agent. Picking the same
                    // agent again keeps the project.
                    if (!TextUtils.equals(agentId, id)) {
                        projectId = "";
                        btProjectnameElectricboxadd.setText("请选择项目");
                    }
                    agentId = id;
                    btAgentnameElectricboxadd.setText(name);
                });
                break;
            case R.id.bt_projectname_electricboxadd:
                // Projects are listed per agent, so none can be offered until an agent is chosen;
                // for the agent role agentId is already preset.
                if (TextUtils.isEmpty(agentId)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请先选择代理商");
                } else {
                    pick("projects", agentId, (id, name) -> {
                        projectId = id;
                        btProjectnameElectricboxadd.setText(name);
                    });
                }
                break;
            case R.id.rb_isprotection_electricboxadd:
            case R.id.rb_noprotection_electricboxadd:
                // Same pair handling as the category buttons: "1" checks the protected button, and
                // "0" checks the other.
                protection = view.getId() == R.id.rb_isprotection_electricboxadd ? "1" : "0";
                rbIsprotectionElectricboxadd.setChecked(TextUtils.equals("1", protection));
                rbNoprotectionElectricboxadd.setChecked(TextUtils.equals("0", protection));
                break;
            case R.id.tv_node_electricboxadd:
                if (options != null) {
                    // The callback stores the chosen node's id for save. Nothing happens before
                    // the options have loaded.
                    UpdateLineInfoActivity.showNodeDialog(this, options.getJSONArray("nodes").toJavaList(LineFormResponse.NodeBean.class),
                            tvNodeElectricboxadd, node -> nodeId = node.getId());
                }
                break;
            default:
                //通讯方式七选一
                for (int i = 0; i < commButtons.length; i++) {
                    commButtons[i].setChecked(commButtons[i] == view);
                    if (commButtons[i] == view) {
                        commType = commButtons[i].getText().toString();
                    }
                }
                break;
        }
    }

    /**
     * Receives the id and display name of the picked entry.
     */
    private interface OnPickListener {
        void onPick(String id, String name);
    }

    /**
     * 代理商或项目选择框（项目只列所选代理商的）
     */
    private void pick(String key, String agent, OnPickListener listener) {
        // Without options there is nothing to list, so the tap is ignored with no message.
        if (options == null) {
            return;
        }
        List<JSONObject> items = new ArrayList<>();
        JSONArray all = options.getJSONArray(key);
        // Keeps the entries whose "agentId" equals agent, or all of them when agent is null; for
        // example, agent "7" keeps only the projects with agentId "7".
        for (int i = 0; i < all.size(); i++) {
            if (agent == null || TextUtils.equals(agent, all.getJSONObject(i).getString("agentId"))) {
                items.add(all.getJSONObject(i));
            }
        }
        // names[i] belongs to items.get(i), so the dialog's which index finds the matching id.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getString("name");
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) ->
                listener.onPick(items.get(which).getString("id"), names[which])).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult returns null for results that do not come from the scan request, and
        // those are passed to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled, and the number field is then left as it
            // was.
            if (result.getContents() != null) {
                etEqpnumberElectricboxadd.setText(result.getContents().trim());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void save() {
        String eqpName = etEqpnameElectricboxadd.getText().toString().trim();
        String eqpNumber = etEqpnumberElectricboxadd.getText().toString().trim();
        String lineName = etLinenameElectricboxadd.getText().toString().trim();
        // The checks run in this order and only the first failing one is shown; tip stays null
        // when all of them pass.
        String tip = null;
        if (TextUtils.isEmpty(eqpName)) {
            tip = "请输入设备名称";
        } else if (!eqpName.matches("[\\p{L}\\p{N}_-]{4,15}")) {
            tip = "请输入正确规则的设备名称";
        } else if (!eqpNumber.matches("[0-9A-Fa-f]{12}")) {
            tip = TextUtils.isEmpty(eqpNumber) ? "请输入设备编号" : "设备编号为12位数字或字母A-F";
        } else if (TextUtils.equals("1", type) && TextUtils.isEmpty(commType)) {
            tip = "请选择通讯方式";
        } else if (llAgentElectricboxadd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(agentId)) {
            tip = "请选择代理商";
        } else if (llProjectElectricboxadd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(projectId)) {
            tip = "请选择项目";
        } else if (TextUtils.isEmpty(lineName)) {
            tip = "请输入线路名称";
        } else if (TextUtils.isEmpty(nodeId)) {
            tip = "请选择节点";
        } else if (groups.isEmpty() || options == null) {
            tip = "请选择分组";
        }
        if (tip != null) {
            ToastUtil.show(BaseApplication.getInstance(), tip);
            return;
        }
        // Reached only with a non-empty groups list, so the spinner has entries to select from.
        String groupId = groups.get(spinnerSelectgroupElectricboxadd.getSelectedItemPosition()).getId();
        PopUtils.showCommonDialog(this);
        // commType is sent only with type "1" and brand only with type "2"; the other is sent as
        // empty. projectId is empty for roles that see no project row and have none preset.
        HttpModel.addElectricEquipment(type, TextUtils.equals("1", type) ? commType : "", TextUtils.equals("2", type) ? brand : "",
                (String) spinerEqpmodelElectricboxadd.getSelectedItem(), eqpName, eqpNumber, projectId, lineName, protection, nodeId, groupId,
                new DefaultResponseListener((response, status) -> {
                    PopUtils.cancelDialog();
                    if (TextUtils.equals("success", status)) {
                        //通知首页刷新设备列表
                        EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment", "HomeGroupFragment", "update"));
                        ToastUtil.show(BaseApplication.getInstance(), "添加设备成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), status);
                    }
                }));
    }
}
