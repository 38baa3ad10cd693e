package com.lannevan.dfcd.sjd.pend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddAccFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddFragment;

import org.junit.Test;

public class PendOrdersTest extends AppTestBase {

    private JSONObject order(int id) {
        for (Object o : server.store().getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void showTab(MainActivity main, int tab) {
        RadioGroup rg = main.findViewById(R.id.rg_pend_layout);
        rg.check(rg.getChildAt(tab).getId());
        idle();
    }

    private static ListView listOf(android.support.v4.app.Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    @Test
    public void newOrdersAreListedAndAcceptMovesOneToTheAcceptedTab() {
        MainActivity main = login();
        ListView lv = listOf(PendXddFragment.getInstance(), R.id.lv_xdd);
        waitUntil("new orders", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("订单编号：DD2026000002", text(row, R.id.tv_ddbh));
        assertEquals("赵老板", text(row, R.id.tv_userName));
        assertEquals("商品（3）", text(row, R.id.tv_childCount));
        ListView goods = row.findViewById(R.id.lv_goods);
        assertEquals(3, goods.getAdapter().getCount());

        click(row.findViewById(R.id.btn_xddjd));
        waitUntil("accepted", () -> lv.getAdapter().getCount() == 2);
        assertEquals("该订单接单成功", lastToast());
        assertEquals(2, order(2).getIntValue("status"));

        showTab(main, 3);
        showTab(main, 1);
        ListView acc = listOf(PendXddAccFragment.getInstance(), R.id.lv_xdd);
        try { Thread.sleep(2000);} catch (Exception e) {}
        idle();
        System.out.println("ACC " + acc.getAdapter() + " " + (acc.getAdapter()==null?-1:acc.getAdapter().getCount()) + " vp=" + ((android.support.v4.view.ViewPager)main.findViewById(R.id.vp_pend)).getCurrentItem() + " " + PendXddAccFragment.getInstance().isResumed());
        waitUntil("accepted tab", () -> acc.getAdapter() != null && acc.getAdapter().getCount() == 3);
    }

    @Test
    public void second() throws Exception {
        MainActivity main = login();
        java.lang.reflect.Field f = PendXddFragment.class.getDeclaredField("getXddPath");
        f.setAccessible(true);
        System.out.println("PATH " + f.get(PendXddFragment.getInstance()) + " vs " + server.url());
        ListView lv = listOf(PendXddFragment.getInstance(), R.id.lv_xdd);
        waitUntil("new orders", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
    }
}
