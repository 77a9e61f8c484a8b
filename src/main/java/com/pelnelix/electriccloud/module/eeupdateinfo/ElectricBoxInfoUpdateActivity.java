/*
 * Lets the user rename one device and returns the new name to the calling screen. initContentView
 * reads the device ids and the current name from the intent, and initView shows that name as the
 * hint and restricts what can be typed. A text watcher keeps newValue in step with the input. Save
 * checks its length and sends it through HttpModel. On success a sticky EventBus message is
 * posted, isSuccess is set, and a dialog finishes the screen with RESULT_OK and the extra
 * "newvalue". onBackPressed returns the same result once a save has succeeded.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 修改设备信息页面
 */

public class ElectricBoxInfoUpdateActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricboxinfoupdate)
    ImageButton ibBackElectricboxinfoupdate;
    @BindView(R.id.tv_save_electricboxinfoupdate)
    TextView tvSaveElectricboxinfoupdate;
    @BindView(R.id.et_new_electricboxinfoupdate)
    EditText etNewElectricboxinfoupdate;
    /**
     * Set once the server accepts the rename; onBackPressed reads it so the new name is returned
     * even if the user leaves without the dialog.
     */
    private boolean isSuccess = false;
    private String id;
    private String groupId;
    private String mac;
    private String nowValue = "";//获取修改前的数据
    private String newValue = "";//获取输入框输入的值
    private String eqpType;
    private String projectId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxinfoupdate_activity);
        StatusBarTools.setStatusTextColor(this,true);//状态栏字体颜色
        // Each extra is read as a string; a missing key leaves its field null, and a null name
        // leaves the input with no hint.
        id = getIntent().getStringExtra("id");
        groupId = getIntent().getStringExtra("groupId");
        mac = getIntent().getStringExtra("mac");
        nowValue = getIntent().getStringExtra("name");
        eqpType = getIntent().getStringExtra("eqpType");
        projectId = getIntent().getStringExtra("projectId");
    }

    @Override
    public void initView() {
       etNewElectricboxinfoupdate.setHint(nowValue);
       etNewElectricboxinfoupdate.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so the save check measures the name without leading or
                // trailing spaces.
                newValue = s.toString().trim();
           }
       });
       InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Scans only the inserted range from start to end; if any character is not a
                // letter, digit, '_' or '-', returning an empty string rejects the whole
                // insertion, e.g. pasting "ab c" inserts nothing because of the space.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))&&!Character.toString(source.charAt(i)).equals("_")&&!Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                // Null tells the EditText to keep the inserted text unchanged.
                return null;
            }
        };
       // The character filter runs first, then the LengthFilter caps the field at 15 characters.
       etNewElectricboxinfoupdate.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(15)});
    }

    @OnClick({R.id.ib_back_electricboxinfoupdate, R.id.tv_save_electricboxinfoupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxinfoupdate:
                onBackPressed();
                break;
            // newValue starts as an empty string, so saving without typing fails; otherwise the
            // trimmed text must be 4 to 20 characters long, e.g. "ab1" is rejected and "ab12" is
            // sent.
            case R.id.tv_save_electricboxinfoupdate:
                //保存修改后的设备信息
                if (newValue!=null&&!TextUtils.isEmpty(newValue)&&newValue.length()>3&&newValue.length()<21) {
                    UpdateElectricBoxInfo();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"请输入正确规则的设备名称");
                }

                break;
        }
    }

    /**
     * @描述 修改设备信息
     */
    private void UpdateElectricBoxInfo() {
        // The progress dialog is cancelled in the callback on both branches.
        PopUtils.showCommonDialog(this);
        // Sends the trimmed newValue as the new name, together with id, mac, eqpType and projectId
        // from the intent.
        HttpModel.UpdateElectricEquipmentInfo(id, mac, eqpType, newValue, projectId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                PopUtils.cancelDialog();
                // The callback signals success by passing "success" in the status argument; any
                // other value is shown as the error text.
                if (TextUtils.equals("success",status)){
                    //通知刷新首页设备信息列表
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment","HomeGroupFragment","update"));
                    // The flag is set before the dialog is shown, so backing out of the dialog
                    // still returns the new name.
                    isSuccess = true;
                    updateInfoSuccess();
                }else {
                    // A failed save clears the flag and shows the server's status text to the
                    // user.
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(),status);

                }
            }
        }));
    }

    /**
     * @描述 修改设备info信息成功dialog
     */
    private void updateInfoSuccess() {
        new AlertDialog.Builder(this).setTitle("修改设备信息").setMessage("修改设备信息成功。").setPositiveButton("确认",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // RESULT_OK with the extra "newvalue" is what the caller receives; onBackPressed
                // builds the same result.
                Intent intent = new Intent();
                intent.putExtra("newvalue",newValue);
                setResult(RESULT_OK,intent);
                finish();
            }
        }).create().show();
    }


    @Override
    public void onBackPressed() {
        // After a successful save the result is set before finishing, so the caller gets the name
        // however the user leaves.
        if (isSuccess){
            Intent intent = new Intent();
            intent.putExtra("newvalue",newValue);
            setResult(RESULT_OK,intent);
            finish();
        }

        // The default back handling runs in both cases; without a successful save no result is
        // set.
        super.onBackPressed();
    }
}
