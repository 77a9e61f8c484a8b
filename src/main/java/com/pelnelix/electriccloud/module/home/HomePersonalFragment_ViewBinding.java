/*
 * Binds the personal-page fragment's views and click handling, and later releases them. The
 * constructor looks up each view in `source` by id, casts it to the type the fragment declares and
 * stores it in the fragment's field. For views that react to taps, it also attaches a listener
 * that forwards the tap to `target.onViewClicked`. `unbind` reverses this in a fixed order: it
 * clears the fragment's fields, detaches every listener through this object's own view references,
 * then drops `target`. Build the binding on the UI thread once the layout exists, and call
 * `unbind` exactly once when those views are discarded.
 */
package com.pelnelix.electriccloud.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * `T` may be the fragment or any subclass of it. Whether `target` is null records whether the
 * bindings are still live.
 */
public class HomePersonalFragment_ViewBinding<T extends HomePersonalFragment> implements Unbinder {
  protected T target;

  /**
   * Each `view…` field keeps one clickable view so `unbind` can remove its listener. Two of them
   * (privacy proof and tools) are held only here, because the fragment has no field for those
   * views.
   */
  private View view2131296758;

  private View view2131297620;

  private View view2131297672;

  private View view2131296715;

  private View view2131296667;

  private View view2131296673;

  private View view2131296626;

  private View view2131297557;

  private View view2131296662;

  private View view2131296372;

  private View view2131296675;

  private View view2131296682;

  private View view2131296403;

  /**
   * The description string passed with each lookup lets the library name the field or method when
   * the id is missing or the view has the wrong type. Any such failure aborts binding part way
   * through.
   */
  @UiThread
  public HomePersonalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This one local variable is reused for every clickable view: it is looked up, cast, saved and
    // then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_headportrait_hpfragment, "field 'ivHeadportraitHpfragment' and method 'onViewClicked'");
    target.ivHeadportraitHpfragment = Utils.castView(view, R.id.iv_headportrait_hpfragment, "field 'ivHeadportraitHpfragment'", ImageView.class);
    view2131296758 = view;
    // `DebouncingOnClickListener` suppresses rapid repeat clicks, so a double tap reaches
    // `onViewClicked` once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this single handler, so `onViewClicked` must tell them apart
        // by the id of `p0`.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_hpfragment, "field 'tvNameHpfragment' and method 'onViewClicked'");
    target.tvNameHpfragment = Utils.castView(view, R.id.tv_name_hpfragment, "field 'tvNameHpfragment'", TextView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only displayed, so it gets a field but no listener.
    target.tvWhereloginHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_wherelogin_hpfragment, "field 'tvWhereloginHpfragment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_hpfragment, "field 'tvPhoneHpfragment' and method 'onViewClicked'");
    target.tvPhoneHpfragment = Utils.castView(view, R.id.tv_phone_hpfragment, "field 'tvPhoneHpfragment'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_userinfodetail_hpfragment, "field 'ibUserinfodetailHpfragment' and method 'onViewClicked'");
    target.ibUserinfodetailHpfragment = Utils.castView(view, R.id.ib_userinfodetail_hpfragment, "field 'ibUserinfodetailHpfragment'", ImageButton.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_electricboxdetail_hpfragment, "field 'ibElectricboxdetailHpfragment' and method 'onViewClicked'");
    // The view must be a `Button` (or a subclass) in the layout, whatever its id prefix suggests;
    // otherwise the cast fails.
    target.ibElectricboxdetailHpfragment = Utils.castView(view, R.id.ib_electricboxdetail_hpfragment, "field 'ibElectricboxdetailHpfragment'", Button.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_facesetting_hpfragment, "field 'ibFacesettingHpfragment' and method 'onViewClicked'");
    target.ibFacesettingHpfragment = Utils.castView(view, R.id.ib_facesetting_hpfragment, "field 'ibFacesettingHpfragment'", Button.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_aboutus_hpfragment, "field 'ibAboutusHpfragment' and method 'onViewClicked'");
    target.ibAboutusHpfragment = Utils.castView(view, R.id.ib_aboutus_hpfragment, "field 'ibAboutusHpfragment'", Button.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findnewversion_hpfragment, "field 'tvFindnewversionHpfragment' and method 'onViewClicked'");
    target.tvFindnewversionHpfragment = Utils.castView(view, R.id.tv_findnewversion_hpfragment, "field 'tvFindnewversionHpfragment'", TextView.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionnameHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versionname_hpfragment, "field 'tvVersionnameHpfragment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_contactus_hpfragment, "field 'ibContactusHpfragment' and method 'onViewClicked'");
    target.ibContactusHpfragment = Utils.castView(view, R.id.ib_contactus_hpfragment, "field 'ibContactusHpfragment'", Button.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_logout_hpfragment, "field 'btLogoutHpfragment' and method 'onViewClicked'");
    target.btLogoutHpfragment = Utils.castView(view, R.id.bt_logout_hpfragment, "field 'btLogoutHpfragment'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_normalquestion_hpfragment, "field 'ibNormalquestionHpfragment' and method 'onViewClicked'");
    target.ibNormalquestionHpfragment = Utils.castView(view, R.id.ib_normalquestion_hpfragment, "field 'ibNormalquestionHpfragment'", Button.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three logo images, the test labels and the three row layouts are bound as fields only
    // and take no clicks.
    target.ivLogoneHpfragment = Utils.findRequiredViewAsType(source, R.id.iv_logone_hpfragment, "field 'ivLogoneHpfragment'", ImageView.class);
    target.ivLogtwoHpfragment = Utils.findRequiredViewAsType(source, R.id.iv_logtwo_hpfragment, "field 'ivLogtwoHpfragment'", ImageView.class);
    target.ivLogthreeHpfragment = Utils.findRequiredViewAsType(source, R.id.iv_logthree_hpfragment, "field 'ivLogthreeHpfragment'", ImageView.class);
    target.tvVersioncodetestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versioncodetest_hpfragment, "field 'tvVersioncodetestHpfragment'", TextView.class);
    target.tvVersionnametestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versionnametest_hpfragment, "field 'tvVersionnametestHpfragment'", TextView.class);
    target.tvTimetestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_timetest_hpfragment, "field 'tvTimetestHpfragment'", TextView.class);
    target.llVersioncodetestHpfragment = Utils.findRequiredViewAsType(source, R.id.ll_versioncodetest_hpfragment, "field 'llVersioncodetestHpfragment'", LinearLayout.class);
    target.rlAboutusHpfragment = Utils.findRequiredViewAsType(source, R.id.rl_aboutus_hpfragment, "field 'rlAboutusHpfragment'", RelativeLayout.class);
    target.rlPrivacyproofHpfragment = Utils.findRequiredViewAsType(source, R.id.rl_privacyproof_hpfragment, "field 'rlPrivacyproofHpfragment'", RelativeLayout.class);
    target.rlContactusHpfragment = Utils.findRequiredViewAsType(source, R.id.rl_contactus_hpfragment, "field 'rlContactusHpfragment'", RelativeLayout.class);
    // This view binds only a method, with no fragment field, so `view2131296682` is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ib_privacyproof_hpfragment, "method 'onViewClicked'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tools_hpfragment, "method 'onViewClicked'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds `target` already null and throws, so the release steps never run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop references to a view tree it no longer shows. Any
    // code touching these fields after `unbind` sees null.
    target.ivHeadportraitHpfragment = null;
    target.tvNameHpfragment = null;
    target.tvWhereloginHpfragment = null;
    target.tvPhoneHpfragment = null;
    target.ibUserinfodetailHpfragment = null;
    target.ibElectricboxdetailHpfragment = null;
    target.ibFacesettingHpfragment = null;
    target.ibAboutusHpfragment = null;
    target.tvFindnewversionHpfragment = null;
    target.tvVersionnameHpfragment = null;
    target.ibContactusHpfragment = null;
    target.btLogoutHpfragment = null;
    target.ibNormalquestionHpfragment = null;
    target.ivLogoneHpfragment = null;
    target.ivLogtwoHpfragment = null;
    target.ivLogthreeHpfragment = null;
    target.tvVersioncodetestHpfragment = null;
    target.tvVersionnametestHpfragment = null;
    target.tvTimetestHpfragment = null;
    target.llVersioncodetestHpfragment = null;
    target.rlAboutusHpfragment = null;
    target.rlPrivacyproofHpfragment = null;
    target.rlContactusHpfragment = null;

    // Listeners are removed through this object's own references because the fragment's fields are
    // already null by now, and two of the views never had fields. Each listener captures `target`,
    // so a listener left in place would keep the fragment reachable from its views.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;

    // `target` is cleared last; this is what makes a later `unbind` hit the guard at the top of
    // the method.
    this.target = null;
  }
}
