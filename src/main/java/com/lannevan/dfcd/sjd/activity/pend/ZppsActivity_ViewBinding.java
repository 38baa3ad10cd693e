/*
 * Looks up each view that ZppsActivity declares in its layout, stores them in the activity's
 * fields, and sends clicks on the back and assign buttons to onViewClicked. Butter Knife's
 * findRequiredView helpers throw when a view id is missing or the view has the wrong type, so a
 * layout mismatch fails at bind time. unbind undoes all of this and can only succeed once.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ZppsActivity_ViewBinding implements Unbinder {
    private ZppsActivity target;

    /**
     * These hold the two clickable views so that unbind can remove their listeners later.
     */
    private View view2131230784;
    private View view2131230859;

    @UiThread
    public ZppsActivity_ViewBinding(ZppsActivity target) {
        // With no root view given, the search runs from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZppsActivity_ViewBinding(final ZppsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // DebouncingOnClickListener drops a second click that arrives before it re-enables clicks
        // on the next main-thread post, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.backTv = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'backTv'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
        target.psyList = Utils.findRequiredViewAsType(source, R.id.lv_psy, "field 'psyList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btn_zpps, "field 'zppsBtn' and method 'onViewClicked'");
        target.zppsBtn = Utils.castView(view, R.id.btn_zpps, "field 'zppsBtn'", Button.class);
        view2131230859 = view;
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
        ZppsActivity target = this.target;
        // target is set to null below, so a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.backTv = null;
        target.searchBtn = null;
        target.psyList = null;
        target.zppsBtn = null;

        // Removing the listeners drops their references to target, so the views no longer keep the
        // activity reachable.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230859.setOnClickListener(null);
        view2131230859 = null;
    }
}
