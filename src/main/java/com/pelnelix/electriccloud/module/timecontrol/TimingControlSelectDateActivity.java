/*
 * Screen that lets the user pick a date on a DatePicker and returns it to the caller as an
 * activity result. initContentView sets the layout, and the matching view binding injects the
 * three views. Both clickable views go to onViewClicked: back calls onBackPressed, and save packs
 * year, month and day into an Intent.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.tools.StatusBarTools;

public class TimingControlSelectDateActivity extends BaseActivity {

    @BindView(R.id.ib_back_timingcontrolselectdate)
    ImageButton ibBackTimingcontrolselectdate;
    @BindView(R.id.tv_save_timingcontrolselectdate)
    TextView tvSaveTimingcontrolselectdate;
    @BindView(R.id.datepicker_selectdate_timingcontrolselectdate)
    DatePicker datepickerSelectdateTimingcontrolselectdate;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrolselectdate_activity);
        StatusBarTools.setStatusTextColor(this,true);
    }

    @Override
    public void initView() {

    }

    /**
     * Only these two ids are handled; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.ib_back_timingcontrolselectdate, R.id.tv_save_timingcontrolselectdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontrolselectdate:
                onBackPressed();
                break;
            case R.id.tv_save_timingcontrolselectdate:
                datepickerSelectdateTimingcontrolselectdate.getYear();
                datepickerSelectdateTimingcontrolselectdate.getMonth();
                datepickerSelectdateTimingcontrolselectdate.getDayOfMonth();
                Intent intent = new Intent();
                intent.putExtra("year", datepickerSelectdateTimingcontrolselectdate.getYear());
                // DatePicker months run from 0 to 11, so one is added: a pick in March reads 2 and
                // is sent as 3, while year and day are sent unchanged.
                intent.putExtra("month", datepickerSelectdateTimingcontrolselectdate.getMonth()+1);
                intent.putExtra("day", datepickerSelectdateTimingcontrolselectdate.getDayOfMonth());
                // A caller that used startActivityForResult receives RESULT_OK with the three int
                // extras; finish() closes the screen so the result is delivered.
                setResult(RESULT_OK, intent);//forResult返回数据
                finish();
                break;
        }
    }
}
