/*
 * Shows four image buttons, and each opens a different add screen with the same slide transition.
 * XjhdFragment_ViewBinding fills the four fields and sends their clicks to onViewClicked. initData
 * and codeLogic only call SuperFragment.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.MjhdAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspAddActivity;
import com.lannevan.dfcd.sjd.base.SuperFragment;

public class XjhdFragment extends SuperFragment {
    /**
     * Created once at class load, so getInstance always hands back this same object.
     */
    private static XjhdFragment instance = new XjhdFragment();

    public static XjhdFragment getInstance() {
        return instance;
    }

    /**
     * The ids map one to one to the four add activities, and an unlisted id falls through with no
     * effect.
     */
    @OnClick({R.id.iv_mjhd, R.id.iv_mzhd, R.id.iv_zh, R.id.iv_yhj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mjhd:
                startActivity(MjhdAddActivity.class, null);
                // overridePendingTransition must follow startActivity for the animation to apply
                // to that launch.
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.iv_mzhd:
                startActivity(MzhdAddActivity.class, null);
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.iv_zh:
                startActivity(ZhspAddActivity.class, null);
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.iv_yhj:
                startActivity(YhjAddActivity.class, null);
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }
    /**
     * The fields are set by the binding constructor and nulled again by its unbind.
     */
    @BindView(R.id.iv_mjhd)
    ImageView mjhdBtn;
    @BindView(R.id.iv_mzhd)
    ImageView mzhdBtn;
    @BindView(R.id.iv_zh)
    ImageView zhBtn;
    @BindView(R.id.iv_yhj)
    ImageView yhjBtn;

    @Override
    protected int getLayoutId() {
        // The layout must contain all four image ids, or the binding constructor throws.
        return R.layout.fragment_hdsz_xjhd;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }
}
