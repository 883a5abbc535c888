/*
 * Robolectric tests that place home-screen widgets through ShadowAppWidgetManager, click their
 * buttons and check which screen and action each click starts. createWidget or createWidgets runs
 * the provider for the new ids, and getViewFor returns the view built from the provider's
 * RemoteViews. A click on that view therefore fires the intent the provider bound to that button.
 * tap pops the started intent from the application, and assertOpens compares its component class
 * and action; every assertion goes through these two helpers.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.lenovo.lv.R;
import com.lenovo.lv.note.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {
    /**
     * JUnit makes a new instance per test, so each test gets the application and widget manager of
     * its own Robolectric environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Taps the button of a freshly placed widget and returns the activity intent it sends. */
    private Intent tap(View widget, int button) {
        widget.findViewById(button).performClick();
        // Started intents are queued on the application and removed as they are read, so
        // consecutive taps each get their own intent.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String action, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null expected action passes only when the intent has no action, which the note button
        // relies on.
        assertEquals(action, intent.getAction());
    }

    @Test
    public void theMainWidgetOpensTheDesktopScreens() {
        View widget = widgets.getViewFor(widgets.createWidget(LVMainWidgetProvider.class, R.layout.lv_widget_desktop));

        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_call", tap(widget, R.id.LVDesktopCallImageView));
        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_sms", tap(widget, R.id.LVDesktopSMSImageView));
        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_speech", tap(widget, R.id.LVDesktopSpeechImageView));
        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_app", tap(widget, R.id.LVDesktopAppImageView));
        assertOpens(LVQaActivity.class, "android.intent.action.desktop_search", tap(widget, R.id.LVDesktopQaImageView));
        assertOpens(LVQaActivity.class, "android.intent.action.desktop_search_auto", tap(widget, R.id.LVDesktopSearchAutoImageView));
        // The note button's intent names only the component, with no action.
        assertOpens(NoteActivity.class, null, tap(widget, R.id.LVDesktopNoteImageView));
        assertOpens(MainActivity.class, Intent.ACTION_MAIN, tap(widget, R.id.LVDesktopSoundImageView));
    }

    @Test
    public void eachOfTwoMainWidgetsKeepsItsButtons() {
        // Two widgets of one provider, created together: each id must still open the call screen,
        // so neither widget's buttons are lost.
        int[] ids = widgets.createWidgets(LVMainWidgetProvider.class, R.layout.lv_widget_desktop, 2);

        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_call", tap(widgets.getViewFor(ids[0]), R.id.LVDesktopCallImageView));
        assertOpens(LVDesktopActivity.class, "android.intent.action.desktop_call", tap(widgets.getViewFor(ids[1]), R.id.LVDesktopCallImageView));
    }

    @Test
    public void theNoteWidgetOpensTheMainScreenToWriteANote() {
        View widget = widgets.getViewFor(widgets.createWidget(LVNoteWidgetProvider.class, R.layout.lv_widget));

        assertOpens(MainActivity.class, "android.intent.action.shortcut_write_note", tap(widget, R.id.LVNoteWidgetButton));
    }

    @Test
    public void theShortcutWidgetSendsEachShortcutToTheMainScreen() {
        View widget = widgets.getViewFor(widgets.createWidget(LVShortcutWidgetProvider.class, R.layout.activity_shortcut_widget));
        int[] buttons = {R.id.linearlayout_menu_tel, R.id.linearlayout_menu_msg, R.id.linearlayout_menu_alarm,
                R.id.linearlayout_menu_find_phone, R.id.linearlayout_menu_search, R.id.linearlayout_menu_map,
                R.id.linearlayout_menu_app, R.id.linearlayout_menu_feedback};
        // Paired by index with buttons: buttons[i] must send android.intent.action.shortcut_ plus
        // shortcuts[i]; for example index 3, the find-phone row, expects shortcut_find. Both
        // arrays must keep the same length and order.
        String[] shortcuts = {"tel", "msg", "alarm", "find", "search", "map", "app", "feedback"};

        for (int i = 0; i < buttons.length; i++) {
            assertOpens(MainActivity.class, "android.intent.action.shortcut_" + shortcuts[i], tap(widget, buttons[i]));
        }
    }
}
