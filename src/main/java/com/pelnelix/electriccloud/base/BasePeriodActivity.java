/*
 * Shared logic for data screens that show one day or one month at a time. A subclass hands its
 * controls to initPeriod inside initView. After that, the day/month buttons, the date picker and
 * the previous/next buttons each change dateType or calendar, refresh the label and call the
 * subclass's loadData. loadData can build its request from getTime(), isDay() and getBoxId().
 * Pull-to-refresh calls loadData directly. Coming back from SelectElectricBoxActivity with
 * RESULT_OK under request code 2 reloads through onBoxChanged.
 */
package com.pelnelix.electriccloud.base;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.DateUtil;
import com.pelnelix.electriccloud.tools.SPUtils;

import java.util.Calendar;

/**
 * 数据中心各界面的共同部分：按日/按月、选择时间、上一期/下一期、下拉刷新、切换配电箱（返回后按 SP electricboxid 重新加载）。
 */
public abstract class BasePeriodActivity extends BaseActivity {

    //"day" 按日，"month" 按月
    protected String dateType = "day";
    /**
     * Holds the selected day. Month mode reuses it but shows and sends only the yyyy-MM part, so
     * the day survives a switch back to day mode.
     */
    protected Calendar calendar = Calendar.getInstance();
    protected SwipeRefreshLayout refreshLayout;
    private View backIb;
    private View switchIb;
    private RadioButton dayRb;
    private View monthRb;
    private TextView selecttimeTv;
    private View lastIb;
    private View nextIb;

    //各界面在 initView 中交来自己的控件，没有上一期/下一期的传 null；这些控件的点击交给 onViewClicked（绑定类未设监听的在此设置）
    protected void initPeriod(View backIb, View switchIb, RadioButton dayRb, View monthRb, TextView selecttimeTv,
                              View lastIb, View nextIb, SwipeRefreshLayout refreshLayout) {
        this.backIb = backIb;
        this.switchIb = switchIb;
        this.dayRb = dayRb;
        this.monthRb = monthRb;
        this.selecttimeTv = selecttimeTv;
        this.lastIb = lastIb;
        this.nextIb = nextIb;
        this.refreshLayout = refreshLayout;
        listenClicks(backIb, switchIb, dayRb, monthRb, selecttimeTv, lastIb, nextIb);
        // setChecked does not fire the click listener, so this matches the starting "day" dateType
        // without triggering a load.
        dayRb.setChecked(true);
        refreshLayout.setColorSchemeResources(R.color.normal_blue);
        refreshLayout.setOnRefreshListener(this::loadData);
        showTime();
    }

    private void listenClicks(View... views) {
        for (View view : views) {
            // Views that already have a listener, such as ones bound by ButterKnife, keep it. Null
            // views are skipped, which lets screens without previous/next buttons pass null.
            if (view != null && !view.hasOnClickListeners()) {
                view.setOnClickListener(this::onViewClicked);
            }
        }
    }

    public void onViewClicked(View view) {
        // Views are matched by identity against the fields stored in initPeriod, so only the exact
        // objects passed there are recognised.
        if (view == backIb) {
            onBackPressed();
        } else if (view == switchIb) {
            switchBox();
        } else if (view == dayRb) {
            selectDateType("day");
        } else if (view == monthRb) {
            selectDateType("month");
        } else if (view == selecttimeTv) {
            selectTime();
        } else if (view == lastIb) {
            movePeriod(-1);
        } else if (view == nextIb) {
            movePeriod(1);
        }
    }

    //重新请求当前配电箱、当前时间段的数据
    protected abstract void loadData();

    protected void showTime() {
        // Shows the same string getTime() produces for requests: yyyy-MM-dd in day mode, yyyy-MM
        // in month mode.
        selecttimeTv.setText(getTime());
    }

    //显示用：按日 yyyy年MM月dd日，按月 yyyy年MM月
    protected String getTimeLabel() {
        return DateUtil.date2Str(calendar.getTime(), isDay() ? "yyyy年MM月dd日" : "yyyy年MM月");
    }

    protected boolean isDay() {
        return "day".equals(dateType);
    }

    //请求参数：按日 yyyy-MM-dd，按月 yyyy-MM
    protected String getTime() {
        return DateUtil.date2Str(calendar.getTime(), isDay() ? "yyyy-MM-dd" : "yyyy-MM");
    }

    protected String getBoxId() {
        // Read from SP on every call, so a reload after switching boxes uses whatever id is stored
        // at that moment. Returns "" when none is stored.
        return SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
    }

    protected void selectDateType(String type) {
        // Clicking the mode that is already selected does nothing, so no duplicate request is
        // sent.
        if (!type.equals(dateType)) {
            dateType = type;
            showTime();
            loadData();
        }
    }

    protected void selectTime() {
        // DatePickerDialog and Calendar both count months from 0, so the month passes between them
        // unchanged. calendar.set keeps the time of day.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                showTime();
                loadData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    //上一个/下一个时间段（日或月）
    protected void movePeriod(int amount) {
        // Calendar.add carries over month and year boundaries and clamps the day. For example,
        // stepping one month from day 31 lands on the last day of a 30-day month.
        calendar.add(isDay() ? Calendar.DAY_OF_MONTH : Calendar.MONTH, amount);
        showTime();
        loadData();
    }

    protected void switchBox() {
        // Request code 2 is the one onActivityResult checks for.
        goToWithNoDataForResult(SelectElectricBoxActivity.class, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled selection, leaves the current data
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 2) {
            onBoxChanged();
        }
    }

    //切换配电箱后重新加载
    protected void onBoxChanged() {
        // Overridable hook; by default it only reloads.
        loadData();
    }
}
