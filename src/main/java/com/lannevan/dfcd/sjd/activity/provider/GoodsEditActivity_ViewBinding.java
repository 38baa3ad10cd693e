/*
 * Finds the views of a GoodsEditActivity inside a source view and assigns them to the activity's
 * fields. Clicks on btn_back, tv_zhsp, ll_spbz and btn_spbj go to its onViewClicked, which
 * switches on those same ids. The text and edit fields spbzTv, spsj, yhjg and spsl are only
 * assigned, without listeners. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. unbind nulls the fields, detaches the four listeners,
 * and throws if it is called a second time.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private GoodsEditActivity target;

    /**
     * Kept so unbind can still remove the click listeners after it has nulled the activity's
     * fields.
     */
    private View view2131230784;
    private View view2131231710;
    private View view2131231180;
    private View view2131230834;

    @UiThread
    public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
        this.target = target;

        View view;
        // If a view id is missing from source, Utils fails with an error that quotes this field
        // description.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // Debounced: a click arriving before an earlier one is handled is dropped, so a double tap
        // on btn_spbj does not start two edit posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The zhsp text view is clickable; in onViewClicked its click opens the goods chooser.
        view = Utils.findRequiredView(source, R.id.tv_zhsp, "field 'zhsp' and method 'onViewClicked'");
        target.zhsp = Utils.castView(view, R.id.tv_zhsp, "field 'zhsp'", TextView.class);
        view2131231710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spbz, "field 'spbz' and method 'onViewClicked'");
        target.spbz = Utils.castView(view, R.id.ll_spbz, "field 'spbz'", LinearLayout.class);
        view2131231180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four are bound but not clickable; the activity sets and reads their text.
        target.spbzTv = Utils.findRequiredViewAsType(source, R.id.tv_spbz, "field 'spbzTv'", TextView.class);
        target.spsj = Utils.findRequiredViewAsType(source, R.id.et_spsj, "field 'spsj'", EditText.class);
        target.yhjg = Utils.findRequiredViewAsType(source, R.id.et_yhjg, "field 'yhjg'", EditText.class);
        target.spsl = Utils.findRequiredViewAsType(source, R.id.et_spsl, "field 'spsl'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_spbj, "field 'spbjBtn' and method 'onViewClicked'");
        target.spbjBtn = Utils.castView(view, R.id.btn_spbj, "field 'spbjBtn'", Button.class);
        view2131230834 = view;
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
        GoodsEditActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the view fields that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.zhsp = null;
        target.spbz = null;
        target.spbzTv = null;
        target.spsj = null;
        target.yhjg = null;
        target.spsl = null;
        target.spbjBtn = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131231710.setOnClickListener(null);
        view2131231710 = null;
        view2131231180.setOnClickListener(null);
        view2131231180 = null;
        view2131230834.setOnClickListener(null);
        view2131230834 = null;
    }
}
