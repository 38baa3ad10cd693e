/*
 * Binds InfoActivity's title, back button, pager and radio group from a root view and sends
 * back-button taps to onViewClicked through a debouncing listener. unbind clears these fields and
 * the listener and may only be called once.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class InfoActivity_ViewBinding implements Unbinder {
    private InfoActivity target;

    private View view2131230784;

    @UiThread
    public InfoActivity_ViewBinding(InfoActivity target) {
        // The window's decor view is the root, so the ids must belong to the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoActivity_ViewBinding(final InfoActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        // Kept only so unbind can detach the click listener.
        view2131230784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required binding: setup fails with an error naming mViewPager if the layout lacks this
        // id or it is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'mViewPager'", ViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_info_layout, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.mViewPager = null;
        target.mRadioGroup = null;

        view2131230784.setOnClickListener(null);
        view2131230784 = null;
    }
}
