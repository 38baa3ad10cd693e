/*
 * Binds PendDdssActivity's views and click handling. The two-argument constructor finds each view
 * by id under a root view, assigns it to the activity's field and, for the twelve clickable views,
 * attaches a DebouncingOnClickListener that forwards to onViewClicked. Those twelve views are also
 * kept in private fields so unbind can detach their listeners later. unbind clears the activity's
 * view fields and those listeners, and it may run only once per binding instance.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendDdssActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here marks the binding as already released.
     */
    private PendDdssActivity target;

    /**
     * This field and the eleven after it exist only so unbind can remove the listeners set in the
     * constructor.
     */
    private View btnBackView;
    private View llDdztView;
    private View llZflxView;
    private View tvXdrqStartView;
    private View tvXdrqEndView;
    private View tvPsrqStartView;
    private View tvPsrqEndView;
    private View tvZfrqStartView;
    private View tvZfrqEndView;
    private View tvFprqStartView;
    private View tvFprqEndView;
    private View btnDdssView;

    @UiThread
    public PendDdssActivity_ViewBinding(PendDdssActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendDdssActivity_ViewBinding(final PendDdssActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description string names the field and
        // method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView. This catches a layout and field
        // type mismatch at bind time instead of at first use.
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", TextView.class);
        btnBackView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap on back or search
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        // keys has no click handler, so lookup and cast happen in one call and no extra reference
        // is kept.
        target.keys = Utils.findRequiredViewAsType(source, R.id.et_keys, "field 'keys'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_ddzt, "field 'ddzt' and method 'onViewClicked'");
        target.ddzt = Utils.castView(view, R.id.ll_ddzt, "field 'ddzt'", LinearLayout.class);
        llDdztView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ddztTv and ddztIv are only bound, not clicked. Taps on that row arrive through ll_ddzt,
        // bound above.
        target.ddztTv = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'ddztTv'", TextView.class);
        target.ddztIv = Utils.findRequiredViewAsType(source, R.id.iv_ddzt, "field 'ddztIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zflx, "field 'zflx' and method 'onViewClicked'");
        target.zflx = Utils.castView(view, R.id.ll_zflx, "field 'zflx'", LinearLayout.class);
        llZflxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.zflxTv = Utils.findRequiredViewAsType(source, R.id.tv_zflx, "field 'zflxTv'", TextView.class);
        target.zflxIv = Utils.findRequiredViewAsType(source, R.id.iv_zflx, "field 'zflxIv'", ImageView.class);
        // Each of the eight date views is bound the same way, each with its own listener instance,
        // and all of them call the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_xdrqStart, "field 'xdrqStart' and method 'onViewClicked'");
        target.xdrqStart = Utils.castView(view, R.id.tv_xdrqStart, "field 'xdrqStart'", TextView.class);
        tvXdrqStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xdrqEnd, "field 'xdrqEnd' and method 'onViewClicked'");
        target.xdrqEnd = Utils.castView(view, R.id.tv_xdrqEnd, "field 'xdrqEnd'", TextView.class);
        tvXdrqEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_psrqStart, "field 'psrqStart' and method 'onViewClicked'");
        target.psrqStart = Utils.castView(view, R.id.tv_psrqStart, "field 'psrqStart'", TextView.class);
        tvPsrqStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_psrqEnd, "field 'psrqEnd' and method 'onViewClicked'");
        target.psrqEnd = Utils.castView(view, R.id.tv_psrqEnd, "field 'psrqEnd'", TextView.class);
        tvPsrqEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfrqStart, "field 'zfrqStart' and method 'onViewClicked'");
        target.zfrqStart = Utils.castView(view, R.id.tv_zfrqStart, "field 'zfrqStart'", TextView.class);
        tvZfrqStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfrqEnd, "field 'zfrqEnd' and method 'onViewClicked'");
        target.zfrqEnd = Utils.castView(view, R.id.tv_zfrqEnd, "field 'zfrqEnd'", TextView.class);
        tvZfrqEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fprqStart, "field 'fprqStart' and method 'onViewClicked'");
        target.fprqStart = Utils.castView(view, R.id.tv_fprqStart, "field 'fprqStart'", TextView.class);
        tvFprqStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fprqEnd, "field 'fprqEnd' and method 'onViewClicked'");
        target.fprqEnd = Utils.castView(view, R.id.tv_fprqEnd, "field 'fprqEnd'", TextView.class);
        tvFprqEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btn_ddss leads to the branch of onViewClicked that builds the search Bundle.
        view = Utils.findRequiredView(source, R.id.btn_ddss, "field 'ddssBtn' and method 'onViewClicked'");
        target.ddssBtn = Utils.castView(view, R.id.btn_ddss, "field 'ddssBtn'", Button.class);
        btnDdssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendDdssActivity target = this.target;
        // A second call throws IllegalStateException, so fields cannot be released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the check above rejects every later call.
        this.target = null;

        // After this, any activity code that touches a bound view gets a NullPointerException.
        target.backBtn = null;
        target.keys = null;
        target.ddzt = null;
        target.ddztTv = null;
        target.ddztIv = null;
        target.zflx = null;
        target.zflxTv = null;
        target.zflxIv = null;
        target.xdrqStart = null;
        target.xdrqEnd = null;
        target.psrqStart = null;
        target.psrqEnd = null;
        target.zfrqStart = null;
        target.zfrqEnd = null;
        target.fprqStart = null;
        target.fprqEnd = null;
        target.ddssBtn = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        llDdztView.setOnClickListener(null);
        llDdztView = null;
        llZflxView.setOnClickListener(null);
        llZflxView = null;
        tvXdrqStartView.setOnClickListener(null);
        tvXdrqStartView = null;
        tvXdrqEndView.setOnClickListener(null);
        tvXdrqEndView = null;
        tvPsrqStartView.setOnClickListener(null);
        tvPsrqStartView = null;
        tvPsrqEndView.setOnClickListener(null);
        tvPsrqEndView = null;
        tvZfrqStartView.setOnClickListener(null);
        tvZfrqStartView = null;
        tvZfrqEndView.setOnClickListener(null);
        tvZfrqEndView = null;
        tvFprqStartView.setOnClickListener(null);
        tvFprqStartView = null;
        tvFprqEndView.setOnClickListener(null);
        tvFprqEndView = null;
        btnDdssView.setOnClickListener(null);
        btnDdssView = null;
    }
}
