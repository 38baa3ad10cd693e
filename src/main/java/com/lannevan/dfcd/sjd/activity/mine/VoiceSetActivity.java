/*
 * Shows the message-setting screen, with a vibration switch and a volume bar wired up in
 * codeLogic. Toggling the switch only shows a toast for the new state. Moving the bar only logs
 * its progress, so no setting is stored or applied here. The back button finishes without
 * returning a result.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

/**
 * 类的介绍：消息音频与震动设置
 */
public class VoiceSetActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.sw_voice_shake)
    Switch shake;
    @BindView(R.id.sk_voice_volume)
    SeekBar volume;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_set;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("消息设置");
        backBtn.setVisibility(View.VISIBLE);

        // Both listener fields are set by field initializers when the object is built, so they are
        // non-null by the time codeLogic runs.
        shake.setOnCheckedChangeListener(shakeChange);
        volume.setOnSeekBarChangeListener(volumeChange);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                // Uses activityFinish rather than the result variant, because MineActivity starts
                // this screen without a request code.
                activityFinish();
                break;
        }
    }

    /**
     * 震动开关监听
     */
    private CompoundButton.OnCheckedChangeListener shakeChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // b is the switch's new checked state, and it picks which toast is shown.
            if(b){
                ToastUtil.showMessage(activity, "消息震动已开启");
            }else {
                ToastUtil.showMessage(activity, "消息震动已关闭");
            }
        }
    };

    /**
     * 音量调节监听
     */
    private SeekBar.OnSeekBarChangeListener volumeChange = new SeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        // i is the bar's new progress within its range, and b is true when the user made the
        // change.
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            Log.e("voiceset","-消息音量-"+i);
        }
    };


}
