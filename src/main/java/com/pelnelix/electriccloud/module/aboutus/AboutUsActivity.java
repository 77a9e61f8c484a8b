/*
 * Shows an about screen and sets the status bar text color through StatusBarTools once the layout
 * is in place. Both bound controls share one click handler: the button hands a fixed web address
 * to whichever app handles view intents, and the image button acts like the system back key.
 */
package com.pelnelix.electriccloud.module.aboutus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.tools.StatusBarTools;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.ib_back_aboutus)
    ImageButton ibBackAboutus;
    @BindView(R.id.bt_openbrowser_aboutus)
    Button btOpenbrowserAboutus;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.aboutus_activity);
        StatusBarTools.setStatusTextColor(this,true);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.bt_openbrowser_aboutus, R.id.ib_back_aboutus})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id not listed here falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.bt_openbrowser_aboutus:
                // An implicit ACTION_VIEW intent with an http URI lets the system choose the
                // handling app; startActivity throws ActivityNotFoundException if no installed app
                // can handle it.
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.company.example"));
                startActivity(intent);
                break;
            case R.id.ib_back_aboutus:
                onBackPressed();
                break;
        }
    }
}
