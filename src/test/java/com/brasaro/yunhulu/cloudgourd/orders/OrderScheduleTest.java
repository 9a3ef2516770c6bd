package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.receiver.MyReceiver;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTOrderDetailActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 消息 → 订单进度 (and the push of type 10): my orders' progress messages, newest first.
 */
public class OrderScheduleTest extends OrdersTestBase {

    @Test
    public void seeMyOrderProgressMessages() throws Exception {
        MainActivity main = mainOnTab(3);
        click(main, R.id.all_order_process);
        OrderScheduleActivity schedule = (OrderScheduleActivity) open(main);
        RecyclerView rows = schedule.findViewById(R.id.irv_system_message);
        // One page of ten; the newest is the PCT order's submission.
        waitUntil(() -> irvRows(rows) == 10);
        TextView content = row(rows, 2).findViewById(R.id.tv_system_message_content);
        assertEquals("订单PCT国际专利申请（B4202611280001）：国际阶段申请已提交", content.getText().toString());
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.iv_dot).getVisibility());
        clickInRow(rows, 2, R.id.rl_layout);
        Activity detail = open(schedule);
        assertTrue(detail instanceof PCTOrderDetailActivity);
        assertEquals("B4202611280001", detail.getIntent().getStringExtra("OrderNumber"));
    }

    @Test
    public void pushOfType10OpensTheProgressMessages() throws Exception {
        // A user without orders: the empty view says so.
        server.store().signUp("13700000000", "e10adc3949ba59abbe56e057f20f883e");
        PreferencesUtils.put("token", server.store().logIn("13700000000", "e10adc3949ba59abbe56e057f20f883e"));
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":10}");
        // Delivered to the main screen's context: the receiver starts its screens without
        // FLAG_ACTIVITY_NEW_TASK, which only an activity context accepts.
        MainActivity main = launch(MainActivity.class);
        new MyReceiver().onReceive(main, push);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The splash first, the progress messages above it half a second later.
        Intent target = started(main);
        Intent splash = started(main);
        assertEquals("com.brasaro.yunhulu.cloudgourd.ui.activity.SplashActivity", splash.getComponent().getClassName());
        OrderScheduleActivity schedule = launch(OrderScheduleActivity.class, target);
        waitUntil(() -> schedule.findViewById(R.id.rl_null_layout).getVisibility() == View.VISIBLE);
        assertEquals("没有最新的订单进度消息", text(schedule, R.id.tv_null));
    }
}
