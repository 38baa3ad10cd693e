/*
 * Looks up the views of a GoodsChoiceActivity inside a source view and stores them in the
 * activity's fields. Clicks on four of them go to the activity's single onViewClicked method: the
 * back button, the ppLayout and flLayout layouts, and the goodsXz button. The one-argument
 * constructor uses the window's decor view as the source, so it only works once the content view
 * is set. unbind reverses this: it nulls the activity's fields, detaches the four click listeners,
 * and may run only once per binding.
 */
package com.lannevan.dfcd.sjd.activity.provider;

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

public class GoodsChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private GoodsChoiceActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach the four clickable views and
     * remove their listeners after those fields are nulled.
     */
    private View view2131230784;
    private View view2131231152;
    private View view2131231151;
    private View view2131230804;

    @UiThread
    public GoodsChoiceActivity_ViewBinding(GoodsChoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsChoiceActivity_ViewBinding(final GoodsChoiceActivity target, View source) {
        this.target = target;

        View view;
        // If no view with this id exists under source, Utils raises an error that carries the
        // quoted field description.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked has to tell the
                // sources apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // choice and goodsList get no click listener, so unbind has nothing to detach for them.
        target.choice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'choice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_goodsPp, "field 'ppLayout' and method 'onViewClicked'");
        target.ppLayout = Utils.castView(view, R.id.ll_goodsPp, "field 'ppLayout'", LinearLayout.class);
        view2131231152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goodsFl, "field 'flLayout' and method 'onViewClicked'");
        target.flLayout = Utils.castView(view, R.id.ll_goodsFl, "field 'flLayout'", LinearLayout.class);
        view2131231151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goodsList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btn_goodsXz, "field 'goodsXz' and method 'onViewClicked'");
        target.goodsXz = Utils.castView(view, R.id.btn_goodsXz, "field 'goodsXz'", Button.class);
        view2131230804 = view;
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
        GoodsChoiceActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.choice = null;
        target.ppLayout = null;
        target.flLayout = null;
        target.goodsList = null;
        target.goodsXz = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131231152.setOnClickListener(null);
        view2131231152 = null;
        view2131231151.setOnClickListener(null);
        view2131231151 = null;
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
    }
}
