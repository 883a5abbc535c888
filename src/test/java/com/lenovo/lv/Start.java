package com.lenovo.lv;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.aisound.AisoundNative;
import com.lenovo.lv.vehicle.ui.taskview.TableProvider;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import stubserver.StubServer;

/**
 * The start: Robolectric is the phone. The app starts as its users start it: Android creates the
 * application named in the manifest and the launcher opens the activity that the manifest marks
 * as launcher. Then each line read from standard input is what a person does (see the README):
 * say WORDS, answer FIELDS, contact NAME NUMBER, sms NUMBER TEXT, missed NAME NUMBER, song TITLE
 * ARTIST, app LABEL, tap LABEL, type TEXT, menu TITLE, back, widget LABEL, open SCREEN [ACTION],
 * headset, restart. After each line it prints what the screen shows and what is on top of it,
 * the latest toast, the status bar, and what the app spoke. It does only the host's part: it
 * starts, pauses, resumes and ends the activities and services that the app asks for and hands
 * their results back, and it is the phone's clock, storage card, media player, camera, calendar,
 * contacts, messages, call log, songs and installed apps; every class of the app is created by
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp-hdpi", shadows = Start.Back.class)
public class Start {

    /** Back that a screen leaves to Android finishes it through its own finish(), as Android does. */
    @Implements(Activity.class)
    public static class Back extends ShadowActivity {
        @Implementation
        protected void onBackPressed() {
            realActivity.finish();
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One activity on the back stack, with the request code it was started for. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    private final List<Screen> stack = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    private final List<View> widgets = new ArrayList<>();
    private Application app;
    private int toastsSeen;
    private int spokenSeen;
    private String statusBar = "";
    private final List<MediaPlayer> players = new ArrayList<>();
    private String sound = "";
    /** The status bar's and the speaker's changes since the last show, in order. */
    private final List<String> changes = new ArrayList<>();
    private final Map<String, TableProvider> providers = new HashMap<>();
    private final Map<String, Integer> contactIds = new HashMap<>();
    private final Map<String, ShadowMediaPlayer.MediaInfo> songs = new HashMap<>();
    private int rows;
    private NetworkInfo mobileData;
    private int brightness = 102;

    @Test
    public void run() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The phone's clock shows the time, and its storage card has room for photos and recordings.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // Its IMEI, which the setting levoice.imei gives to a second phone.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(System.getProperty("levoice.imei", "860000000000001"));
        // Its display brightness is set by hand, at Android's default level.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        // Its messages are there from the start: content://sms holds the received and the sent ones, its inbox the received.
        provider("sms").create(Uri.parse("content://sms"), "address", "body", "read INTEGER", "date INTEGER", "type INTEGER",
                "status INTEGER", "sub_id INTEGER");
        provider("sms").create(Uri.parse("content://sms/inbox"), "address", "body", "read INTEGER", "date INTEGER");
        // Its calendar app keeps one calendar.
        provider(CalendarContract.AUTHORITY).add(CalendarContract.Calendars.CONTENT_URI, "_id", 1);
        // Its media player knows how long a song or a recording plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = ReflectionHelpers.getField(source, "dataSource");
            // A file:// address is that file; the app's own raw sounds are WAV files.
            path = path.startsWith("file:") ? Uri.parse(path).getPath() : path;
            if (path.startsWith("android.resource:")) {
                return wavDuration(Integer.parseInt(Uri.parse(path).getLastPathSegment()));
            }
            return songs.containsKey(path) ? songs.get(path) : amrDuration(path);
        });
        // Its speaker: what the app's media players play is heard.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        placeWidgets();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(false);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            try {
                act(line);
            } catch (RuntimeException | ReflectiveOperationException e) {
                out.println("  (" + e + ")");
            }
            settle(false);
            show();
        }
        // After the last line, while the speaker plays, the person waits, up to a minute, until it is quiet.
        boolean waited = false;
        for (long end = SystemClock.uptimeMillis() + 60000; !stack.isEmpty() && SystemClock.uptimeMillis() < end
                && players.stream().anyMatch(MediaPlayer::isPlaying); waited = true) {
            settle(true);
        }
        if (waited) {
            show();
        }
        out.println(stack.isEmpty() ? "(the app has closed)" : "(end of input)");
    }

    private void act(String line) throws Exception {
        int space = line.indexOf(' ');
        String verb = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? "" : line.substring(space + 1).trim();
        if (!verb.equals("tap")) {
            settle(true);
        }
        Activity top = top();
        Dialog dialog = showingDialog();
        switch (verb) {
            case "say":
                System.setProperty("levoice.utterance", arg);
                View sound = find(root(top), "activity_sound", "sound_button");
                if (sound != null && !"Listening".equals(status())) {
                    click(sound);
                }
                break;
            case "answer":
                System.setProperty("levoice.answer", arg);
                break;
            case "contact":
                // A name given again is the same contact with one more number.
                String[] person = arg.split(" ");
                int id = contactIds.computeIfAbsent(person[0], name -> contactIds.size() + 1);
                provider(ContactsContract.AUTHORITY).add(Phone.CONTENT_URI, "_id", ++rows, "contact_id", id, "lookup", "k" + id,
                        "display_name", person[0], "data1", person[1], "data2", Phone.TYPE_MOBILE);
                break;
            case "sms":
                String[] sms = arg.split(" ", 2);
                provider("sms").add(Uri.parse("content://sms/inbox"), "address", sms[0], "body", sms[1], "read", 0,
                        "date", System.currentTimeMillis());
                provider("sms").add(Uri.parse("content://sms"), "address", sms[0], "body", sms[1], "read", 0,
                        "date", System.currentTimeMillis(), "type", 1, "status", -1);
                break;
            case "missed":
                String[] call = arg.split(" ");
                provider(CallLog.AUTHORITY).add(CallLog.Calls.CONTENT_URI, "name", call[0], "number", call[1],
                        "type", CallLog.Calls.MISSED_TYPE, "new", 1, "date", System.currentTimeMillis());
                break;
            case "song":
                // A three-minute song file on the storage card, and its row in the media store.
                String[] song = arg.split(" ");
                Path file = Files.createDirectories(Paths.get(Environment.getExternalStorageDirectory().getPath(), "Music"))
                        .resolve(song[0] + ".mp3");
                Files.write(file, new byte[1000]);
                songs.put(file.toString(), new ShadowMediaPlayer.MediaInfo(180000, 0));
                provider("media").add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id", ++rows, "title", song[0],
                        "artist", song[1], "album", song[1], "_data", file, "_display_name", song[0] + ".mp3",
                        "mime_type", "audio/mpeg", "duration", 180000, "_size", 1000);
                break;
            case "app":
                ResolveInfo launcher = new ResolveInfo();
                launcher.nonLocalizedLabel = arg;
                launcher.activityInfo = new ActivityInfo();
                launcher.activityInfo.packageName = "com.example.app" + ++rows;
                launcher.activityInfo.name = launcher.activityInfo.packageName + ".Main";
                shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
                break;
            case "account":
                accountApp(app, arg);
                break;
            case "restart":
                // The app's screens close; the launcher opens it again in the same process.
                top.finish();
                stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                while (!stack.isEmpty()) {
                    Screen below = stack.remove(stack.size() - 1);
                    below.controller.get().finish();
                    below.controller.destroy();
                }
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
                break;
            case "tap":
                View target = overlay() == null ? null : find(overlay(), arg);
                click(target != null ? target : find(root(top), arg));
                break;
            case "type":
                // type FIELD=TEXT names the field by its hint or id name; type TEXT fills the first one.
                String[] typed = arg.split("=", 2);
                View named = typed.length > 1 ? find(overlay() != null ? overlay() : root(top), typed[0]) : null;
                EditText field = named instanceof EditText ? (EditText) named : first(overlay() != null ? overlay() : root(top), EditText.class);
                field.setText(named instanceof EditText ? typed[1] : arg);
                break;
            case "menu":
                Menu menu = shadowOf(top).getOptionsMenu();
                for (int i = 0; menu != null && i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (arg.equals(String.valueOf(item.getTitle()))) {
                        top.onMenuItemSelected(0, item);
                        return;
                    }
                }
                throw new IllegalArgumentException("no menu item " + arg);
            case "back":
                if (AccountService.backOut()) {
                    break;
                } else if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    // The back key: the screen's own key handling, then its back handling (Back); a
                    // dialog that the key brings up gets its release instead.
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    Window.Callback window = showingDialog() != null ? showingDialog() : top;
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "widget":
                for (View widget : widgets) {
                    View button = find(widget, arg);
                    if (button != null) {
                        click(button);
                        return;
                    }
                }
                throw new IllegalArgumentException("no widget button " + arg);
            case "open":
                String[] screen = arg.split(" ");
                for (ActivityInfo activity : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (activity.name.endsWith("." + screen[0])) {
                        open(new Intent(screen.length > 1 ? screen[1] : null).setClassName(app, activity.name), -1);
                        return;
                    }
                }
                throw new IllegalArgumentException("no screen " + screen[0]);
            case "network":
                // The phone's data connection: off leaves it with none, on brings its mobile data back.
                ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
                mobileData = mobileData != null ? mobileData : connectivity.getActiveNetworkInfo();
                shadowOf(connectivity).setActiveNetworkInfo(arg.equals("off") ? null : mobileData);
                break;
            case "headset":
                app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)));
                break;
            default:
                throw new IllegalArgumentException("say, answer, contact, sms, missed, song, app, account, network, tap, type, menu, back, widget, open, headset or restart");
        }
    }

    /**
     * The account app (com.lenovo.lsf, not part of this project) on the phone, with the user signed
     * in unless the user is empty: Android's account manager holds the user and the ticket it hands
     * out for them, and the app's strings (the messages the sign-in client looks up in it) read as
     * their names. A user given while the app waits for a sign-in is the person signing in there.
     */
    public static void accountApp(Application app, String user) {
        PackageInfo accountApp = new PackageInfo();
        accountApp.packageName = "com.lenovo.lsf";
        shadowOf(app.getPackageManager()).installPackage(accountApp);
        shadowOf(AccountManager.get(app)).addAuthenticator("com.lenovo.lsf.account");
        if (!user.isEmpty()) {
            Account account = new Account(user, "com.lenovo.lsf.account");
            shadowOf(AccountManager.get(app)).addAccount(account);
            for (String realm : new String[] {"notes.auth.example", "notes.realm.example"}) {
                AccountManager.get(app).setAuthToken(account, realm, "ticket-" + user);
            }
        }
        List<String> names = new ArrayList<>();
        Resources own = app.getResources();
        ShadowPackageManager.resources.put(accountApp.packageName,
                new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
                    @Override
                    public int getIdentifier(String name, String type, String packageName) {
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                        return 0x7f7f0000 + names.indexOf(name);
                    }

                    @Override
                    public String getString(int id) {
                        String name = names.get(id - 0x7f7f0000);
                        return name.substring(name.indexOf('/') + 1);
                    }
                });
    }

    private TableProvider provider(String authority) {
        return providers.computeIfAbsent(authority, TableProvider::serve);
    }

    /** The length of an AMR file: 20 ms a frame, each frame as long as its mode's size; null if it is none. */
    private static ShadowMediaPlayer.MediaInfo amrDuration(String path) {
        try {
            byte[] amr = Files.readAllBytes(Paths.get(path));
            int frames = 0;
            for (int at = 6; at < amr.length; frames++) {
                at += new int[] {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1}[(amr[at] >> 3) & 15];
            }
            return new String(amr, 0, Math.min(6, amr.length), StandardCharsets.US_ASCII).equals("#!AMR\n")
                    ? new ShadowMediaPlayer.MediaInfo(frames * 20, 0) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The length of one of the app's raw sounds, a WAV file; null if it is none. */
    private ShadowMediaPlayer.MediaInfo wavDuration(int id) {
        try (AudioInputStream wav = AudioSystem.getAudioInputStream(new BufferedInputStream(app.getResources().openRawResource(id)))) {
            return new ShadowMediaPlayer.MediaInfo((int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate()), 0);
        } catch (IOException | UnsupportedAudioFileException | RuntimeException e) {
            return null;
        }
    }

    /** The launcher places each widget that the manifest declares, as a person would. */
    private void placeWidgets() throws Exception {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        List<ResolveInfo> providers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        for (ResolveInfo provider : providers) {
            ActivityInfo info = provider.activityInfo;
            XmlResourceParser xml = info.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            while (xml.next() != XmlResourceParser.START_TAG) {
            }
            int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            @SuppressWarnings("unchecked")
            Class<? extends AppWidgetProvider> cls = (Class<? extends AppWidgetProvider>) Class.forName(info.name);
            widgets.add(manager.getViewFor(manager.createWidget(cls, layout)));
        }
    }

    /** Starts the activity that the intent names inside the app, or says where it would go. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requestCode >= 0) {
            // The phone's camera takes a picture into the file that the app names.
            try (FileOutputStream photo = new FileOutputStream(((Uri) intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            }
            out.println("  (the camera takes a picture)");
            shadowOf(top()).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent());
            return;
        }
        if (Intent.ACTION_PICK.equals(intent.getAction()) && Phone.CONTENT_TYPE.equals(intent.getType()) && requestCode >= 0) {
            pickPhone(intent, requestCode);
            return;
        }
        if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
            out.println("  (leaves the app: " + intent + ")");
            if (requestCode >= 0 && !stack.isEmpty()) {
                shadowOf(top()).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        ActivityInfo info = resolved.activityInfo;
        for (int i = stack.size() - 1; i >= 0 && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE; i--) {
            Screen screen = stack.get(i);
            if (screen.controller.get().getClass().getName().equals(info.name)
                    && (i == stack.size() - 1 || info.launchMode != ActivityInfo.LAUNCH_SINGLE_TOP)) {
                boolean covered = stack.size() - 1 > i;
                while (stack.size() - 1 > i) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
                // A screen that was covered comes back to the front, as close() brings it.
                if (covered) {
                    screen.controller.restart();
                }
                screen.controller.newIntent(intent);
                if (covered) {
                    screen.controller.resume();
                }
                return;
            }
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean pauseBelow = below != null && !below.controller.get().isFinishing();
        if (below != null && below.controller.get().isResumed()) {
            below.controller.pause();
        }
        if (intent.getComponent() == null) {
            intent.setComponent(new ComponentName(info.packageName, info.name));
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        Screen screen = new Screen(Robolectric.buildActivity(cls, intent), requestCode);
        stack.add(screen);
        screen.controller.setup();
        if (pauseBelow) {
            below.controller.stop();
        }
    }

    /** The phone's contact picker: it lists the contacts' numbers, and a tap on one hands back that number's Uri. */
    private void pickPhone(Intent intent, int requestCode) {
        Screen below = stack.get(stack.size() - 1);
        below.controller.pause();
        ActivityController<Activity> picker = Robolectric.buildActivity(Activity.class, intent).setup();
        stack.add(new Screen(picker, requestCode));
        below.controller.stop();
        List<Map<String, String>> phones = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Phone.CONTENT_URI, new String[] {"_id", "display_name", "data1"}, null, null, "display_name")) {
            while (cursor != null && cursor.moveToNext()) {
                phones.add(Map.of("_id", cursor.getString(0), "display_name", cursor.getString(1), "data1", cursor.getString(2)));
            }
        }
        ListView list = new ListView(picker.get());
        list.setAdapter(new SimpleAdapter(picker.get(), phones, android.R.layout.simple_list_item_2,
                new String[] {"display_name", "data1"}, new int[] {android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener((parent, row, position, id) -> {
            picker.get().setResult(Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, phones.get(position).get("_id"))));
            picker.get().finish();
        });
        picker.get().setContentView(list);
    }

    /**
     * Lets time pass as a person waits: until the app has been still for a second, is not
     * recognizing, and has heard what was said (the words are then taken back, so that a later
     * listening hears nothing unless the person speaks again). A person taps at once, but before
     * anything else also waits for the images to stop changing (a task's progress strip that runs
     * out). Meanwhile it does what the app asked of the host.
     */
    private void settle(boolean images) throws Exception {
        String before = "";
        boolean heard = false;
        long start = System.currentTimeMillis();
        long still = start;
        while (System.currentTimeMillis() - start < 45000) {
            // The screen is drawn; the clock moves a millisecond a task while the app works, so an
            // animation that posts itself again ends.
            draw(root(top()));
            for (long end = SystemClock.uptimeMillis() + 100; SystemClock.uptimeMillis() < end; ShadowSystemClock.advanceBy(Duration.ofMillis(1))) {
                if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
            }
            listen();
            Thread.sleep(25);
            ShadowActivity.IntentForResult started;
            while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                open(started.intent, started.requestCode);
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    close(i);
                }
            }
            if (stack.isEmpty()) {
                return;
            }
            String status = status();
            boolean listening = System.getProperty("levoice.utterance") != null;
            if (!listening && "Listening".equals(status)) {
                return; // a screen listens by itself: the person speaks into it (the next say) at once
            }
            if (listening && !"Normal".equals(status)) {
                heard = true;
            } else if (listening && heard) {
                System.clearProperty("levoice.utterance");
                System.clearProperty("levoice.answer");
                listening = false;
            }
            StringBuilder shown = new StringBuilder();
            texts(root(top()), shown);
            // A clock or a countdown that runs on the screen does not keep a person waiting.
            StringBuilder now = new StringBuilder(status).append(shown.toString().replaceAll("\\d", "0"));
            if (images) {
                images(root(top()), now);
            }
            now.append(stack.size()).append(ShadowToast.shownToastCount()).append(AisoundNative.spoken().size());
            if (!now.toString().equals(before) || "Recognitioning".equals(status) || (listening && "Listening".equals(status))) {
                before = now.toString();
                still = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - still > 1000) {
                return;
            }
        }
    }

    /** Draws the screen as the phone's display does, so a view that computes in onDraw does. */
    private static void draw(View screen) {
        if (screen.getWidth() > 0 && screen.getHeight() > 0) {
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The state of the screen's sound button, as a person sees it. */
    private String status() {
        View button = find(root(top()), "activity_sound", "sound_button");
        if (button instanceof SoundButton) {
            return ((SoundButton) button).getStatus().name();
        }
        return button instanceof DesktopSoundButton ? String.valueOf(((DesktopSoundButton) button).getTaskStatus()) : "Normal";
    }

    private void startService(Intent intent) throws Exception {
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.serviceInfo.packageName)) {
            return;
        }
        String name = resolved.serviceInfo.name;
        Service service = services.get(name);
        if (service == null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
            service = Robolectric.buildService(cls, intent).create().get();
            services.put(name, service);
        }
        service.onStartCommand(intent, 0, services.size());
    }

    /** Ends a finished activity; the one below gets its result and comes back to the front. */
    private void close(int index) {
        Screen screen = stack.remove(index);
        Activity activity = screen.controller.get();
        boolean wasTop = index == stack.size();
        (activity.isResumed() ? screen.controller.pause() : screen.controller).stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            Screen below = stack.get(stack.size() - 1);
            below.controller.restart();
            if (screen.requestCode >= 0) {
                ShadowActivity finished = shadowOf(activity);
                shadowOf(below.controller.get()).callOnActivityResult(screen.requestCode, finished.getResultCode(), finished.getResultIntent());
            }
            below.controller.resume();
        }
    }

    /**
     * Notes the status bar and what the speaker plays when they change, so an entry or a sound
     * that comes and goes while the person waits shows too.
     */
    private void listen() {
        StringBuilder bar = new StringBuilder();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            bar.append(bar.length() == 0 ? "" : " | ").append(notification.tickerText != null
                    ? notification.tickerText : notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        }
        if (!bar.toString().equals(statusBar)) {
            statusBar = bar.toString();
            changes.add("status bar: " + statusBar);
        }
        StringBuilder heard = new StringBuilder();
        players.removeIf(player -> shadowOf(player).getState() == ShadowMediaPlayer.State.END);
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                String source = ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
                String name = source.substring(source.lastIndexOf('/') + 1);
                // One of the app's raw sounds goes by its name.
                name = source.startsWith("android.resource:") ? app.getResources().getResourceEntryName(Integer.parseInt(name)) : name;
                heard.append(heard.length() == 0 ? "" : " | ").append(name);
            }
        }
        if (!heard.toString().equals(sound)) {
            sound = heard.toString();
            changes.add("sound: " + sound);
        }
    }

    private void show() {
        if (stack.isEmpty()) {
            return;
        }
        Activity top = top();
        StringBuilder screen = new StringBuilder();
        texts(root(top), screen);
        out.println("[" + top.getClass().getSimpleName() + "] " + screen);
        if (!"Normal".equals(status())) {
            out.println("  sound button: " + status());
        }
        if (overlay() != null) {
            StringBuilder shown = new StringBuilder();
            texts(overlay(), shown);
            out.println("  on top: " + shown);
        }
        if (AccountService.waiting()) {
            out.println("  on top: the account app's sign-in (account NAME signs in, back backs out)");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            StringBuilder shown = new StringBuilder();
            if (toast.getView() != null) {
                texts(toast.getView(), shown);
            } else {
                shown.append(ShadowToast.getTextOfLatestToast());
            }
            out.println("  toast: " + shown);
        }
        listen();
        for (String change : changes) {
            out.println("  " + change);
        }
        changes.clear();
        if (brightness != Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0)) {
            brightness = Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
            out.println("  brightness: " + brightness);
        }
        List<String> spoken = AisoundNative.spoken();
        for (; spokenSeen < spoken.size(); spokenSeen++) {
            out.println("  spoke: " + spoken.get(spokenSeen));
        }
    }

    /** Visible texts of the view tree, in order: fields in [ ], check boxes with [x] or [ ]. */
    private static void texts(View view, StringBuilder into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).length() == 0 && imageWord(view) != null ? imageWord(view) : ((TextView) view).getText();
            String shown = view instanceof EditText ? "[" + text + "]"
                    : view instanceof CheckBox ? (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + text : text.toString();
            if (shown.trim().length() > 0) {
                into.append(into.length() == 0 ? "" : " | ").append(shown.trim());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
    }

    /** The images shown, so that a progress strip that runs is seen to move. */
    private static void images(View view, StringBuilder into) {
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE) {
            into.append(System.identityHashCode(((ImageView) view).getDrawable())).append(',');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                images(group.getChildAt(i), into);
            }
        }
    }

    /** The first shown view whose text, content description or id name is one of the labels. */
    private View find(View view, String... labels) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        for (String label : labels) {
            if ((view instanceof TextView && label.equals(((TextView) view).getText().toString()))
                    || (view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint())))
                    || label.equals(String.valueOf(view.getContentDescription())) || label.equals(imageWord(view))
                    || (view.getId() > 0 && label.equals(idName(view)))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), labels);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The word that the placeholder image of a control without text carries: its vector image's name, or null. */
    private static String imageWord(View view) {
        return view.getBackground() instanceof VectorDrawable
                ? ReflectionHelpers.getField(ReflectionHelpers.getField(view.getBackground(), "mVectorState"), "mRootName") : null;
    }

    private String idName(View view) {
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap reaches the control itself, the list row around it, or the nearest clickable parent; not a disabled one. */
    private static void click(View view) {
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap there");
        }
        View row = view;
        for (ViewParent parent = view.getParent(); !row.isClickable() && parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            row = (View) parent;
        }
        View control = row.isClickable() ? row : view;
        if (!control.isEnabled()) {
            throw new IllegalArgumentException("it is disabled"); // a phone's tap does nothing there
        }
        if (control.isClickable() || control.hasOnClickListeners()) {
            control.performClick();
        } else {
            // A touch on an empty spot of a control that has no click: its corner, down and up.
            long now = SystemClock.uptimeMillis();
            float x = control.getWidth() - 1, y = control.getHeight() - 1;
            control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            control.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The window shown over the top screen, a pop-up or else a dialog; null if there is none. */
    private View overlay() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        Dialog dialog = showingDialog();
        return popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == top()
                ? popup.getContentView() : dialog != null ? dialog.getWindow().getDecorView() : null;
    }

    /** The dialog shown over the top screen, or null. */
    private Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == top() ? dialog : null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
