/*
 * Drives the app's screens from a command loop. run registers the manifest's content providers,
 * starts the launch intent, then reads commands either from the "commands" system property (split
 * on ';') or line by line from standard input. The shared state is a stack of activity
 * controllers: start pushes onto it, settle pops finished screens and pushes activities the app
 * started, and show prints the top screen and writes a PNG. Every lookup searches the window that
 * root() returns, so while a dialog is shown, commands act on the dialog. The loop ends on quit,
 * at the end of input, or once the stack is empty.
 */
package com.alrebex.karatestars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;

/**
 * The start command: runs the app under Robolectric as a device would (the manifest's Application,
 * its providers, its launcher activity), prints what the screen shows, saves a screenshot to
 * target/, and takes typed commands (see HELP). Not a test: run it with main (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    /**
     * Printed before the first command and again for any unknown command word.
     */
    private static final String HELP = "commands: tap ID|TEXT, longtap ID|TEXT, row N [LIST_ID], type TEXT, back, shot, quit";

    /**
     * The top of the stack is the current screen. current() returns null once this is empty, so
     * code that calls it relies on the run loop's emptiness check.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Incremented before use, so the first file is screen-1.png.
     */
    private int shots;
    /**
     * Compared by reference, so show prints the same toast object only once; a new toast with
     * equal text is still printed.
     */
    private CharSequence lastToast;

    public static void main(String[] args) {
        // Running the test class through JUnitCore lets the Robolectric runner build the Android
        // environment that run needs. The exit code is 0 only when run completed without failure.
        Result result = JUnitCore.runClasses(AppRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", api.url=" + System.getProperty("api.url"));
        PackageManager packageManager = app.getPackageManager();
        ProviderInfo[] providers = packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The providers array is null when the manifest declares none. Each provider is loaded by
        // class name and registered under its authority before the first activity starts.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        start(packageManager.getLaunchIntentForPackage(app.getPackageName()));
        show();

        String scripted = System.getProperty("commands", "");
        // For example, "tap login;type anna;back" gives three commands. Standard input is read
        // lazily, so each hasNext blocks until a line is typed.
        Iterator<String> commands = scripted.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in)).lines().iterator()
                : Arrays.asList(scripted.split(";")).iterator();
        System.out.println(HELP);
        // An empty stack means the last screen finished, so any remaining commands are dropped.
        while (!screens.isEmpty() && commands.hasNext()) {
            String line = commands.next().trim();
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            // A failing command, such as "row x" (the number does not parse) or "type" with no
            // text field, is printed and the loop goes on.
            try {
                // A false result means the command found nothing to act on, so the screen is not
                // printed again.
                if (command(line)) {
                    show();
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
    }

    private boolean command(String line) {
        // The limit of 2 keeps spaces inside the argument: "type hello world" gives "hello world".
        // An empty line makes words[0] empty, which falls through to HELP.
        String[] words = line.split("\\s+", 2);
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
            case "longtap":
                if (!tap(argument, words[0].equals("longtap"))) {
                    System.out.println("! nothing to tap: " + argument);
                    return false;
                }
                break;
            case "row":
                String[] parts = argument.split("\\s+");
                // "row 3 scores" clicks position 3 of the RecyclerView whose id name is scores.
                // Without a list name, the first visible RecyclerView is used. findViewByPosition
                // only finds rows that are laid out, so an off-screen position gives "no row".
                RecyclerView list = find(root(), parts.length > 1 ? id(parts[1]) : View.NO_ID, RecyclerView.class);
                View row = list == null ? null : list.getLayoutManager().findViewByPosition(Integer.parseInt(parts[0]));
                if (row == null) {
                    System.out.println("! no row " + argument);
                    return false;
                }
                row.performClick();
                break;
            case "type":
                // A SearchView is preferred over a plain EditText. setQuery with false changes the
                // text without submitting it.
                SearchView searchView = find(root(), View.NO_ID, SearchView.class);
                if (searchView != null) {
                    searchView.setQuery(argument, false);
                } else {
                    EditText field = find(root(), View.NO_ID, EditText.class);
                    field.setText(argument);
                }
                break;
            case "back":
                // Down and up are sent through root(), so a shown dialog gets the back key instead
                // of the activity.
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "shot":
                // Skips settle; run still calls show, which prints the screen and writes a new
                // screenshot.
                return true;
            default:
                System.out.println(HELP);
                return false;
        }
        // Runs after every action, so background work, finished screens and newly started
        // activities take effect before the screen is printed.
        settle();
        return true;
    }

    /**
     * A view with that id name, else an options menu item with that id, else the clickable view
     * that holds that text (tabs, rows).
     */
    private boolean tap(String target, boolean longPress) {
        // A target that is not an id name is matched by text instead. For example, "tap Save"
        // finds the view whose text equals "save", ignoring case.
        int id = id(target);
        View view = id == View.NO_ID ? withText(root(), target) : find(root(), id, View.class);
        // An id with no visible view is tried as a menu item. Long presses on menu items return
        // false.
        if (view == null && id != View.NO_ID) {
            return !longPress && menu(id);
        }
        // The search climbs from the matched view to the first clickable (or long-clickable)
        // ancestor, such as a row around a label. A row directly inside an AdapterView instead
        // gets that list's item click, with its position and item id.
        while (view != null && !(longPress ? view.isLongClickable() : view.isClickable())) {
            if (view.getParent() instanceof AdapterView && !longPress) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            // Reaching the view root, whose parent is not a View, ends the climb with null.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        return true;
    }

    private boolean menu(int id) {
        // The toolbar's own menu is tried first. Otherwise the activity's options menu is clicked
        // through Robolectric's shadow.
        Toolbar toolbar = find(root(), View.NO_ID, Toolbar.class);
        MenuItem item = toolbar == null ? null : toolbar.getMenu().findItem(id);
        if (item != null) {
            return toolbar.getMenu().performIdentifierAction(id, 0);
        }
        return shadowOf(current().get()).clickMenuItem(id);
    }

    /**
     * Lets the app finish its work, then follows what it did: a finished screen goes back to the
     * one below it, a started activity of the app is launched on top.
     */
    private void settle() {
        // Idling first lets finish() calls made from background callbacks show up in isFinishing.
        idle();
        Activity top = current().get();
        if (top.isFinishing()) {
            // Only the top screen is checked. It is taken through pause, stop and destroy, and the
            // one below is restarted and resumed, as on returning to it.
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                current().restart().resume();
            }
            idle();
        }
        Intent next;
        // Each call removes one intent from the queue of activities the app started. Because start
        // idles, it can queue more, which this loop also drains.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
    }

    private void start(Intent intent) {
        // info stays null for intents without a component and for components this app does not
        // declare. Such intents are only printed.
        ActivityInfo info = null;
        try {
            if (intent.getComponent() != null) {
                info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not an activity of this app
        }
        if (info == null) {
            System.out.println("started outside the app: " + intent.getAction() + " "
                    + (intent.getData() == null ? "" : intent.getDataString() + " ") + intent.getExtras());
            return;
        }
        // A singleTop activity already on top gets newIntent instead of a second instance.
        // Otherwise the current screen is paused and stopped, and the new one is built with the
        // intent and taken to a resumed, visible state by setup().
        if (!screens.isEmpty() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                && current().get().getClass().getName().equals(info.name)) {
            current().newIntent(intent);
        } else {
            if (!screens.isEmpty()) {
                current().pause().stop();
            }
            try {
                screens.push(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Lets work started in onCreate and onResume finish before anything is printed.
        idle();
    }

    private void show() {
        if (screens.isEmpty()) {
            System.out.println("The app has closed.");
            return;
        }
        Activity activity = current().get();
        System.out.println("=== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "");
        Toolbar toolbar = find(root(), View.NO_ID, Toolbar.class);
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            // Only visible items are listed. An item without a resource id prints an empty name.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    System.out.println("menu: " + name(item.getItemId()) + " \"" + item.getTitle() + "\"");
                }
            }
        }
        // When a dialog or popup is on top, its tree is printed after the activity's.
        if (root() != activity.getWindow().getDecorView()) {
            System.out.println("--- over it: " + root().getClass().getSimpleName());
            print(root(), "");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        // Only the activity's window is drawn; a dialog over it is not in the image.
        screenshot(activity.getWindow().getDecorView());
    }

    private void print(View view, String indent) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : name(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        String children = indent;
        // A view with neither an id nor text is not printed, and its children keep its indent. For
        // example, an unnamed LinearLayout holding a TextView "Hi" prints only TextView "Hi" at
        // the layout's own depth.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\"")
                    + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : ""));
            children = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each attached RecyclerView child gets a "row N:" line with its adapter position,
                // and its contents are indented two more spaces.
                if (view instanceof RecyclerView) {
                    System.out.println(children + "row " + ((RecyclerView) view).getChildAdapterPosition(child) + ":");
                }
                print(child, view instanceof RecyclerView ? children + "  " : children);
            }
        }
    }

    private void screenshot(View root) {
        // 720 by 1280 pixels is 360 by 640 dp at xhdpi's density of 2, matching the @Config
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Measured and laid out at exactly the bitmap's size, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.draw(new Canvas(bitmap));
        // Writes target/screen-1.png, screen-2.png and so on. If target cannot be written, the
        // exception is printed and run continues.
        File file = new File("target", "screen-" + (++shots) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: " + file.getPath());
        } catch (Exception e) {
            System.out.println("! screenshot: " + e);
        }
    }

    /**
     * Waits for the app's background work and lets a second pass (debounced typing, delayed
     * posts) run as a user waiting a moment would.
     */
    private static void idle() {
        LocalServer.idle();
        // Advancing the main looper's clock by one second runs posts delayed up to that long. The
        // second LocalServer.idle waits for work those posts started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalServer.idle();
    }

    private ActivityController<? extends Activity> current() {
        return screens.peek();
    }

    /**
     * The topmost window of the current screen: a dialog or popup over it, else the screen.
     */
    private View root() {
        // Window names are scanned from last to first, so the most recently added window wins.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = windows.length - 1; i >= 0; i--) {
            View window = WindowManagerGlobal.getInstance().getRootView(windows[i]);
            Context context = window.getContext();
            // A dialog's context may wrap its activity, so wrappers are unwrapped down to an
            // Activity. Windows of other activities on the stack, and hidden windows, are skipped.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == current().get() && window.isShown()) {
                return window;
            }
        }
        return current().get().getWindow().getDecorView();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own ids are tried before the framework's "android" ids. getIdentifier returns
        // 0 for an unknown name, which becomes NO_ID.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android") != 0
                ? app.getResources().getIdentifier(name, "id", "android") : View.NO_ID;
    }

    private static String name(int id) {
        try {
            // Ids that are not resource entries make this throw, so they print with no #name.
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The first visible view of the type, with the id unless it is NO_ID, depth first.
     */
    private static <T extends View> T find(View view, int id, Class<T> type) {
        // A view is tested before its children, so an outer match wins over a nested one.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, ignoring case: "ok" finds "OK" but not "OK!".
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
