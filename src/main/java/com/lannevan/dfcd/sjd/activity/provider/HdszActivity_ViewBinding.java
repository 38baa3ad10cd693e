/*
 * Binds the tab screen's back button, pager, tab group and cursor image to HdszActivity's fields
 * and sends back-button taps to its onViewClicked. unbind clears those four fields and removes
 * that listener. Each lookup throws when its id is missing from the layout or the view has another
 * type, so the layout must contain all four ids.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class HdszActivity_ViewBinding implements Unbinder {
    private HdszActivity target;

    /**
     * Kept so unbind can detach the back button's listener after the activity's field is nulled.
     */
    private View view2131230784;

    @UiThread
    public HdszActivity_ViewBinding(HdszActivity target) {
        // Searches the whole window's view tree, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HdszActivity_ViewBinding(final HdszActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // Debouncing ignores a tap that comes right after another, so a double tap finishes the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_hdsz, "field 'mViewPager'", ViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_hdsz_layout, "field 'mRadioGroup'", RadioGroup.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'category'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HdszActivity target = this.target;
        // A repeated unbind throws here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.mViewPager = null;
        target.mRadioGroup = null;
        target.category = null;

        view2131230784.setOnClickListener(null);
        view2131230784 = null;
    }
}
