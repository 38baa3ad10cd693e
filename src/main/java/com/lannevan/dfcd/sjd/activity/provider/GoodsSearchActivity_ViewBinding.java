/*
 * Binds the search screen's views to GoodsSearchActivity's fields and sends taps on the back and
 * go buttons to its onViewClicked. unbind later clears those fields and detaches both listeners.
 * Each lookup uses ButterKnife's required-view helpers, which throw when an id is absent from the
 * layout or its view has another type, so a layout change fails at bind time rather than later.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity target;

    /**
     * Holds the back button so unbind can remove its click listener; the next field keeps the go
     * button the same way.
     */
    private View view2131230784;
    private View view2131230805;

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        // The window's decor view is the root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // The debouncing listener ignores a tap that follows another too quickly, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keys = Utils.findRequiredViewAsType(source, R.id.et_keys, "field 'keys'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_goto, "field 'gotoBtn' and method 'onViewClicked'");
        target.gotoBtn = Utils.castView(view, R.id.btn_goto, "field 'gotoBtn'", TextView.class);
        view2131230805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goodsList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSearchActivity target = this.target;
        // A second unbind throws here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.keys = null;
        target.gotoBtn = null;
        target.goodsList = null;

        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
    }
}
