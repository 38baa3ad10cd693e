/*
 * Connects CxfxActivity's annotated fields to views found in its layout, and sends clicks on the
 * back and search buttons to onViewClicked. Each required lookup throws when the id is missing or
 * the view type does not match, so layout mistakes show up at bind time. unbind clears the fields
 * and both listeners, and a second call throws.
 */
package com.lannevan.dfcd.sjd.activity.provider;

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

public class CxfxActivity_ViewBinding implements Unbinder {
    private CxfxActivity target;

    /**
     * Holds the two clickable views so that unbind can detach their listeners.
     */
    private View view2131230784;
    private View view2131230832;

    @UiThread
    public CxfxActivity_ViewBinding(CxfxActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CxfxActivity_ViewBinding(final CxfxActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // The debouncing listener ignores a repeat click until it re-enables clicks on the next
        // main-thread post, so a fast double tap opens CxfxSearchActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mViewPager'", ViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_order_layout, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CxfxActivity target = this.target;
        // The cleared target marks bindings as released, so this check rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.searchBtn = null;
        target.mViewPager = null;
        target.mRadioGroup = null;

        // Removing the listeners frees the activity reference held by each anonymous listener.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
    }
}
