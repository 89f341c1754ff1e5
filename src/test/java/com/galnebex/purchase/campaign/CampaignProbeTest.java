package com.galnebex.purchase.campaign;

import com.galnebex.purchase.host.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignProbeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void probe() {
        CampaignSteps.home();
        AppDriver.show("home");
        String[] links = {"dailyGrab", "commodity/sale?id=S1", "juhuasuan/detail?juId=1", "juhuasuan", "topic?id=T1",
                "commodity/area?id=1", "materialzone"};
        for (String link : links) {
            try {
                CampaignSteps.open("router://router.example/" + link);
                AppDriver.idle(1500);
                if (link.equals("dailyGrab")) {
                    AppDriver.idle(4000);
                    for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                        String st = java.util.Arrays.toString(t.getValue());
                        if (st.contains("okhttp") || st.contains("purchase") || st.contains("Rx")) {
                            System.out.println("THREAD " + t.getKey().getName() + " " + st.substring(0, Math.min(1500, st.length())));
                        }
                    }
                }
                AppDriver.show(link + " " + AppDriver.current().getClass().getSimpleName());
                for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
                    if (item.msg != null && (item.msg.contains("-->") || item.msg.contains("<--") || item.msg.contains("{\"") || item.throwable != null || item.type >= 5)) {
                        System.out.println("  LOG " + item.tag + ": " + item.msg.substring(0, Math.min(400, item.msg.length())) + (item.throwable != null ? " " + item.throwable : ""));
                    }
                }
                org.robolectric.shadows.ShadowLog.clear();
            } catch (Throwable e) {
                System.out.println("=== FAIL " + link + ": " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
