/*
 * Loads a line form for a device, lets the user edit a line's name, two yes/no flags, node, model
 * and address, then saves it. The "pathAddr" extra selects the mode: empty means add, non-empty
 * means edit. initView fetches the form, and showForm fills the views and the isAll, protection
 * and nodeId fields. Radio and node clicks then update those fields, and saveLine sends them with
 * the two spinner selections. Saving needs the form to have loaded and returns RESULT_OK on
 * success.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.List;

/**
 * 修改线路（传 eqpNumber、pathAddr）或添加线路（只传 eqpNumber）：名称、是否总路、是否保护、节点、线路型号、线路地址；保存后返回 RESULT_OK。
 */
public class UpdateLineInfoActivity extends BaseActivity {

    @BindView(R.id.ib_back_updatelineinfop)
    ImageButton ibBackUpdatelineinfop;
    @BindView(R.id.tv_headname_updatelineinfop)
    TextView tvHeadnameUpdatelineinfop;
    @BindView(R.id.tv_save_updatelineinfop)
    TextView tvSaveUpdatelineinfop;
    @BindView(R.id.tv_model_updatelineinfop)
    TextView tvModelUpdatelineinfop;
    @BindView(R.id.tv_number_updatelineinfop)
    TextView tvNumberUpdatelineinfop;
    @BindView(R.id.et_name_updatelineinfop)
    EditText etNameUpdatelineinfop;
    @BindView(R.id.rb_isall_updatelineinfop)
    RadioButton rbIsallUpdatelineinfop;
    @BindView(R.id.rb_noall_updatelineinfop)
    RadioButton rbNoallUpdatelineinfop;
    @BindView(R.id.rb_isprotection_updatelineinfop)
    RadioButton rbIsprotectionUpdatelineinfop;
    @BindView(R.id.rb_noprotection_updatelineinfop)
    RadioButton rbNoprotectionUpdatelineinfop;
    @BindView(R.id.tv_node_updatelineinfop)
    TextView tvNodeUpdatelineinfop;
    @BindView(R.id.spiner_pathmodel_updatelineinfop)
    AppCompatSpinner spinerPathmodelUpdatelineinfop;
    @BindView(R.id.spiner_pathaddr_updatelineinfop)
    AppCompatSpinner spinerPathaddrUpdatelineinfop;

    private String eqpNumber;
    //修改前的线路地址，添加时为空
    private String pathAddr;
    /**
     * The strings "1"/"0" are sent as they are. These defaults are what a new line gets unless the
     * user clicks a radio, because showForm only overwrites them when the form has a line.
     */
    private String isAll = "0";
    private String protection = "1";
    /**
     * Empty means no node is chosen; saveLine refuses to send while it is empty.
     */
    private String nodeId = "";
    private LineFormResponse form;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.updatelineinfo_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        // A missing extra becomes "", so the add/edit check uses isEmpty, and the form request and
        // the save receive "" rather than null.
        pathAddr = getIntent().getStringExtra("pathAddr") == null ? "" : getIntent().getStringExtra("pathAddr");
    }

    @Override
    public void initView() {
        tvHeadnameUpdatelineinfop.setText(TextUtils.isEmpty(pathAddr) ? "添加线路" : "修改线路");
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricEquipmentLineForm(eqpNumber, pathAddr, new DefaultResponseListener((response, status) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                // form stays null on failure, which leaves node picking and saving without effect.
                form = JSONObject.parseObject(response, LineFormResponse.class);
                showForm();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }

    private void showForm() {
        tvModelUpdatelineinfop.setText("设备型号：" + form.getEqpModel());
        tvNumberUpdatelineinfop.setText("设备编号：" + form.getEqpNumber());
        // Adapters are built from the lists as received, so the spinner order is the server's
        // order.
        spinerPathmodelUpdatelineinfop.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, form.getPathModels()));
        spinerPathaddrUpdatelineinfop.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, form.getPathAddrs()));
        LineFormResponse.LineBean line = form.getLine();
        // Without a line, the name, radios and node view keep their layout state, and the fields
        // keep their defaults.
        if (line != null) {
            etNameUpdatelineinfop.setText(line.getPathName());
            // Read back from the line so that an unchanged save resends the stored flags.
            isAll = line.getIsAll();
            protection = line.getProtection();
            // Each pair is set both ways so exactly one radio of the pair shows as checked; for
            // example, isAll "1" checks yes and unchecks no.
            rbIsallUpdatelineinfop.setChecked(TextUtils.equals("1", isAll));
            rbNoallUpdatelineinfop.setChecked(!TextUtils.equals("1", isAll));
            rbIsprotectionUpdatelineinfop.setChecked(TextUtils.equals("1", protection));
            rbNoprotectionUpdatelineinfop.setChecked(!TextUtils.equals("1", protection));
            if (line.getNodeId() != null) {
                nodeId = line.getNodeId();
                tvNodeUpdatelineinfop.setText(line.getNodeName());
            }
            // indexOf gives -1 when the line's value is not in the list, and Math.max turns that
            // into 0. For example, models [A, B] with line model C selects A.
            spinerPathmodelUpdatelineinfop.setSelection(Math.max(0, form.getPathModels().indexOf(line.getPathModel())));
            spinerPathaddrUpdatelineinfop.setSelection(Math.max(0, form.getPathAddrs().indexOf(line.getPathAddr())));
        }
    }

    @OnClick({R.id.ib_back_updatelineinfop, R.id.tv_save_updatelineinfop, R.id.rb_isall_updatelineinfop, R.id.rb_noall_updatelineinfop,
            R.id.rb_isprotection_updatelineinfop, R.id.rb_noprotection_updatelineinfop, R.id.tv_node_updatelineinfop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_updatelineinfop:
                onBackPressed();
                break;
            case R.id.rb_isall_updatelineinfop:
                isAll = "1";
                break;
            case R.id.rb_noall_updatelineinfop:
                isAll = "0";
                break;
            case R.id.rb_isprotection_updatelineinfop:
                protection = "1";
                break;
            case R.id.rb_noprotection_updatelineinfop:
                protection = "0";
                break;
            case R.id.tv_node_updatelineinfop:
                // The picker needs the node list from the form, so taps before the form loads do
                // nothing.
                if (form != null) {
                    showNodeDialog(this, form.getNodes(), tvNodeUpdatelineinfop, node -> nodeId = node.getId());
                }
                break;
            case R.id.tv_save_updatelineinfop:
                saveLine();
                break;
        }
    }

    /**
     * Lets the static dialog hand the picked node back without knowing the caller's fields.
     */
    public interface OnNodeSelectedListener {
        void onNodeSelected(LineFormResponse.NodeBean node);
    }

    /**
     * 节点选择框：选中后写到 nodeView 上
     */
    public static void showNodeDialog(BaseActivity activity, List<LineFormResponse.NodeBean> nodes, TextView nodeView, OnNodeSelectedListener listener) {
        // names is built index for index with nodes, so the tapped position identifies both the
        // label and the node object.
        String[] names = new String[nodes.size()];
        for (int i = 0; i < nodes.size(); i++) {
            names[i] = nodes.get(i).getName();
        }
        new AlertDialog.Builder(activity).setTitle("选择节点").setItems(names, (dialog, which) -> {
            // The label is written before the listener runs; the listener passed from
            // onViewClicked stores the node id.
            nodeView.setText(names[which]);
            listener.onNodeSelected(nodes.get(which));
        }).create().show();
    }

    private void saveLine() {
        String name = etNameUpdatelineinfop.getText().toString().trim();
        // Nothing is sent before the form has loaded.
        if (form == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(BaseApplication.getInstance(), "请输入线路名称");
            return;
        }
        if (TextUtils.isEmpty(nodeId)) {
            ToastUtil.show(BaseApplication.getInstance(), "请选择节点");
            return;
        }
        PopUtils.showCommonDialog(this);
        // Both the original address and the spinner's current address are sent; for a new line the
        // original is "".
        HttpModel.saveElectricEquipmentLine(eqpNumber, pathAddr, (String) spinerPathaddrUpdatelineinfop.getSelectedItem(), name,
                (String) spinerPathmodelUpdatelineinfop.getSelectedItem(), isAll, protection, nodeId, new DefaultResponseListener((response, status) -> {
                    PopUtils.cancelDialog();
                    if (TextUtils.equals("success", status)) {
                        ToastUtil.show(BaseApplication.getInstance(), "保存成功");
                        // Reports a successful save to the activity that started this one.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), status);
                    }
                }));
    }
}
