package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import com.sun.net.httpserver.HttpServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric runs the Application from the manifest, then the manifest's
 * launcher activity, and acts as a user with the steps of -Dsteps ("click:Text;longclick:Text;type:abc;
 * key:DPAD_DOWN;back;wait:500", separated by ';'). After the start and each step it prints the texts the
 * screen shows, in order, and saves a screenshot to target/screens/NN.png. -Dserve=dir serves that
 * directory over HTTP on loopback; "{server}" in a step, or in a served .m3u or .xml file, stands for its
 * address ("{today}" in such a file for today's date, yyyyMMdd). An activity that the app starts is created, one that finishes is destroyed, and other
 * intents are printed; "pick:path" answers the last intent sent for a result with that file; a new toast
 * is printed. Host only: no app logic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shot;
    private String server = "";
    private android.widget.Toast lastToast;
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        String serve = System.getProperty("serve", "");
        if (!serve.isEmpty()) {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            File root = new File(serve);
            http.createContext("/", exchange -> {
                File file = new File(root, exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                if (file.getName().matches(".*\\.(m3u|xml)")) {
                    String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString().replace("-", "");
                    body = new String(body, "UTF-8").replace("{server}", server).replace("{today}", today).getBytes("UTF-8");
                }
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            http.start();
            server = "http://127.0.0.1:" + http.getAddress().getPort();
            System.out.println("serving " + serve + " at " + server);
        }
        activities.add(Robolectric.buildActivity(launcher, main).setup());
        settle(500);
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            perform(step);
            show(step);
        }
    }

    private void perform(String step) throws Exception {
        step = step.replace("{server}", server);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
            case "longclick": {
                View v = findByText(arg);
                if (v == null) throw new AssertionError("no view shows \"" + arg + "\"");
                while (!(verb.equals("click") ? v.isClickable() : v.isLongClickable()) && v.getParent() instanceof View) {
                    if (v.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) v.getParent();
                        int position = list.getPositionForView(v);
                        if (verb.equals("click")) list.performItemClick(v, position, list.getItemIdAtPosition(position));
                        else list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                        v = null;
                        break;
                    }
                    v = (View) v.getParent();
                }
                if (v == null) break;
                if (verb.equals("click")) v.performClick(); else v.performLongClick();
                break;
            }
            case "type": {
                View focus = top().findFocus();
                if (!(focus instanceof EditText)) throw new AssertionError("no text field has the focus");
                ((EditText) focus).append(arg);
                break;
            }
            case "back":
                arg = "BACK";
            case "key": {
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
                key(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                key(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            }
            case "wait":
                settle(Long.parseLong(arg));
                follow();
                return;
            case "pick": {
                ShadowActivity shadow = shadowOf(activities.get(activities.size() - 1).get());
                ShadowActivity.IntentForResult sent = shadow.getNextStartedActivityForResult();
                shadow.receiveResult(sent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle(300);
        follow();
    }

    /** As the system does: creates the activities the app starts and destroys the ones that finish. */
    private void follow() throws Exception {
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                activities.remove(i);
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("  [intent sent: " + next + "]");
                continue;
            }
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            activities.add(Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup());
        }
        settle(300);
    }

    /** As the window does: the view tree first, then the unhandled-key listeners. */
    private static void key(KeyEvent event) throws Exception {
        View root = top();
        if (!root.dispatchKeyEvent(event)) {
            java.lang.reflect.Method unhandled = View.class.getDeclaredMethod("dispatchUnhandledKeyEvent", KeyEvent.class);
            unhandled.setAccessible(true);
            unhandled.invoke(root, event);
        }
    }

    /** Lets the main looper and the app's own threads run for about ms of clock time. */
    private static void settle(long ms) throws InterruptedException {
        for (long done = 0; done <= ms; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) {
            if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) all.add(v);
        }
        return all;
    }

    private static View top() throws Exception {
        List<View> all = roots();
        return all.get(all.size() - 1);
    }

    private static View findByText(String text) throws Exception {
        List<View> all = roots();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = find(all.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void show(String after) throws Exception {
        List<View> all = roots();
        System.out.println("== screen " + shot + " (after: " + after + ")");
        for (View root : all) {
            List<String> out = new ArrayList<>();
            texts(root, out);
            for (String t : out) System.out.println("  " + t);
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("  [toast: " + ShadowToast.getTextOfLatestToast() + "]");
        }
        View base = all.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : all) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file + "]");
    }
}
