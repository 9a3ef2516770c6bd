package com.brasaro.yunhulu.cloudgourd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as a user sees it: the launcher's activity from the manifest, the splash
 * handing over to the main screen, the log-in gate on tab 1 (the demo account logs in), then
 * each of the five tabs, each saved as a PNG under target/start/. Run it with the start command
 * in the README.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = launch(type, launcher);
        show(splash, "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = (MainActivity) follow(splash);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        ViewPager pager = main.findViewById(R.id.vp_container);
        settle();
        show(main, "tab-0 " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        // Logged out, tab 1 opens the log-in screen; the demo account logs in there.
        tabs.getChildAt(1).performClick();
        Activity login = follow(main);
        type(login, R.id.et_phone_number, "13800000000");
        type(login, R.id.et_pass_word, "123456");
        show(login, "login");
        click(login, R.id.tv_login);
        waitUntil(() -> !"".equals(PreferencesUtils.get("token", "")));

        for (int i = 1; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            settle();
            show(main, "tab-" + i + " " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        }
    }

    /** Lets the screen's requests come back and be drawn. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void show(Activity activity, String what) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Pictures fade in over the draws that follow their arrival: draw, let the fade run, draw.
        decor.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bitmap.eraseColor(0);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, what.split(" ")[0] + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START " + activity.getClass().getSimpleName() + " " + what + " -> " + png);
    }
}
