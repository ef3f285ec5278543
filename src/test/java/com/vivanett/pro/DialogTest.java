/*
 * Robolectric tests of the dialog fragments and of the main screen's JavaScript bridge. host
 * attaches each fragment to a bare activity, and the test then drives it either through its
 * DialogViewModel live data or by invoking a DispatchLambda on it. Main-screen tests start
 * MainActivity, call a named JavaScript interface through call, and read the latest message
 * dialog. Each test runs against a ConfigServer started in setUp and named by the config.server
 * system property, which tearDown clears before stopping the server; tests fill its accounts,
 * releases and texts maps to choose the answers.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import app.di.Container;
import app.dialog.ExternalMessageFragment;
import app.dialog.MessageDialog;
import app.dialog.ProgressFragment;
import app.dialog.PromptFragment;
import app.dialog.Response;
import app.dialog.StatusFragment;
import app.dispatch.DispatchLambda;
import app.user.entity.UserEntity;
import com.quatanix.presenter.MainActivity;
import common.PromptText;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import kotlin.UninitializedPropertyAccessException;
import localconfig.ConfigLocalSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.ConfigServer;
import usecase.AccountUseCase;
import usecase.TokenUseCase;
import viewmodel.ActionViewModel;
import viewmodel.DialogViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SharedViewModel;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * The private preferences the external message fragment reads. Entries written here before
     * host decide what it shows, and a complete entry is cleared once shown.
     */
    private final SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("message", Context.MODE_PRIVATE);
    private ActivityController<Activity> controller;
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // The property points the code under test at this server. A test may override it, and
        // tearDown clears it either way.
        server = new ConfigServer("dialog-test");
        System.setProperty("config.server", "dialog-test");
    }

    @After
    public void tearDown() {
        System.clearProperty("config.server");
        server.stop();
    }

    /**
     * Creates an activity whose content is an empty FrameLayout, attaches the fragment to that
     * root, then starts and resumes the activity. The controller is kept in a field for tests that
     * destroy the activity.
     */
    private Activity host(Fragment fragment) {
        controller = Robolectric.buildActivity(Activity.class).create();
        FrameLayout root = new FrameLayout(controller.get());
        controller.get().setContentView(root);
        fragment.attach(controller.get(), root);
        controller.start().resume();
        return controller.get();
    }

    @Test
    public void externalMessageShowsStoredAndPostedMessages() {
        // All three keys are set, so the stored message is shown and the preferences end up empty.
        stored.edit().putString("EXTERNAL_TITLE_KEY", "Hello").putString("EXTERNAL_MESSAGE_KEY", "Stored").putString("EXTERNAL_IMAGE_KEY", "").commit();
        ExternalMessageFragment fragment = new ExternalMessageFragment();
        host(fragment);
        MessageDialog dialog = (MessageDialog) getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Stored", dialog.binding.messageText.getText().toString());
        assertTrue(stored.getAll().isEmpty());

        // After the dialog is dismissed, a Response posted through the fragment's DialogViewModel
        // shows that same dialog again with the new title and message, and the image URL makes the
        // image view visible. Destroying the activity then dismisses the dialog.
        dialog.dismiss();
        new ViewModelProvider(fragment).get(DialogViewModel.class).dialogData.setValue(new Response("News", "Posted", "file:///none.png"));
        assertTrue(dialog.isShowing());
        assertEquals("News", dialog.binding.titleText.getText().toString());
        assertEquals("Posted", dialog.binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.imageView.getVisibility());
        controller.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void partialStoredMessageAndNullResponseShowNothing() {
        // With only the title stored, nothing is shown and the key stays in place; a null response
        // posted afterwards shows nothing either.
        stored.edit().putString("EXTERNAL_TITLE_KEY", "Hello").commit();
        ExternalMessageFragment fragment = new ExternalMessageFragment();
        host(fragment);
        new ViewModelProvider(fragment).get(DialogViewModel.class).dialogData.setValue(null);
        assertNull(getLatestDialog());
        assertEquals("Hello", stored.getString("EXTERNAL_TITLE_KEY", null));
    }

    @Test
    public void progressIsForcedToFinishedAndShownOnce() {
        ProgressFragment fragment = new ProgressFragment();
        host(fragment);
        // The dialog from host is dismissed first. Two dispatches then fill the progress to 100
        // percent, reveal the done and icon views, and show the dialog again only once, so the
        // shadow counts two shows in all.
        fragment.dialog.dismiss();
        new DispatchLambda(6, fragment).invoke();
        new DispatchLambda(6, fragment).invoke();
        assertEquals(100, fragment.binding.progressBar.getProgress());
        assertEquals("100%", fragment.binding.percentText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.doneView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.iconView.getVisibility());
        assertTrue(fragment.dialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void promptDialogFromBindingOrUnsetReported() {
        new PromptFragment().w();
        PromptFragment fragment = new PromptFragment();
        Activity activity = host(fragment);
        fragment.D(fragment.u(LayoutInflater.from(activity), null));
        assertNotNull("a recreated view is set up in its own dialog", fragment.binding.getRoot().getParent());
        // The dispatch returns a MessageDialog that wraps the fragment's own binding. On a fresh
        // fragment whose binding was never set, it throws Kotlin's lateinit error instead.
        assertSame(fragment.binding, ((MessageDialog) new DispatchLambda(7, fragment).invoke()).binding);
        UninitializedPropertyAccessException unset = assertThrows(UninitializedPropertyAccessException.class,
                () -> new DispatchLambda(7, new PromptFragment()).invoke());
        assertEquals("lateinit property binding has not been initialized", unset.getMessage());
    }

    @Test
    public void accountLoadGivesLiveData() {
        // The server answers active for ana, and the account saved in the container is the one the
        // view model checks, so the dispatch's live data holds the server's answer.
        server.accounts.put("ana", "active");
        Container container = Container.current();
        container.get(AccountUseCase.class).saveUser(new UserEntity(1, "ana", "pw", "u-1"));
        assertEquals("active", ((MutableLiveData) new DispatchLambda(9, container.get(ActionViewModel.class)).invoke()).getValue());
    }

    /**
     * setup runs create, start and resume, so the page and its JavaScript interfaces exist before
     * call uses them.
     */
    private static MainActivity screen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the interface registered under name on the view that Start.find locates under the
     * decor view, and invokes the first JavascriptInterface method that getMethods lists. The main
     * looper is idled before returning so that posted dialog and live-data work has finished. An
     * interface without such a method fails with its name.
     */
    private static Object call(MainActivity screen, String name, Object... args) throws Exception {
        Object target = shadowOf(Start.find(screen.getWindow().getDecorView())).getJavascriptInterface(name);
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                Object answer = method.invoke(target, args);
                shadowOf(Looper.getMainLooper()).idle();
                return answer;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * The latest dialog must be a MessageDialog that is showing, and its message text is returned.
     */
    private static String statusMessage() {
        MessageDialog dialog = (MessageDialog) getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.binding.messageText.getText().toString();
    }

    @Test
    public void mainScreenStatusShowsTheLogTheAccountCheckAndTheUpdate() throws Exception {
        // The stored user's name is what the server looks up. Before the server knows ana, the
        // check returns null and the dialog shows NOT_FOUND; afterwards both the return value and
        // the dialog give active.
        Container.current().get(AccountUseCase.class).saveUser(new UserEntity(1, "ana", "pw", "u-1"));
        MainActivity screen = screen();
        call(screen, "DtShowLoggerDialog");
        assertEquals(String.join("\n", Container.current().logger.lines()), statusMessage());
        assertNull(call(screen, "DtStartCheckUser"));
        assertEquals("NOT_FOUND", statusMessage());
        server.accounts.put("ana", "active");
        assertEquals("active", call(screen, "DtStartCheckUser"));
        assertEquals("active", statusMessage());
        // A release for the app's package whose second field is Fixes makes the update call show
        // that text. Posting a title and an action label into the screen's DialogViewModel then
        // updates that same latest dialog.
        server.releases.put(screen.getPackageName(), new ConfigServer.Release(0, "Fixes", ""));
        call(screen, "DtStartAppUpdate");
        assertEquals("Fixes", statusMessage());
        DialogViewModel dialogModel = new ViewModelProvider(screen).get(DialogViewModel.class);
        dialogModel.titleData.setValue("Update");
        dialogModel.actionData.setValue("Close");
        assertEquals("Update", ((MessageDialog) getLatestDialog()).binding.titleText.getText().toString());
        assertEquals("Close", ((MessageDialog) getLatestDialog()).binding.actionButton.getText().toString());
    }

    @Test
    public void mainScreenConfigPromptQueriesThePendingText() throws Exception {
        ((ConfigLocalSource) Container.current().get(TokenUseCase.class)).database.openHelper.getWritableDatabase()
                .execSQL("INSERT INTO `config` (`cid`,`content`) VALUES (1, 'alpha'), (2, 'beta')");
        MainActivity screen = screen();
        // The two config rows were inserted straight into the database behind TokenUseCase.
        // Pending text lph keeps only alpha, and null keeps both rows; each result lands in
        // expectedQueries of the shared request model.
        PromptText.pendingText = "lph";
        call(screen, "DtExecuteDialogConfig");
        RequestViewModel request = new ViewModelProvider(screen).get(SharedViewModel.class).request.getValue();
        assertEquals(Collections.singletonList("alpha"), request.expectedQueries.getValue());
        PromptText.pendingText = null;
        call(screen, "DtExecuteDialogConfig");
        assertEquals(Arrays.asList("alpha", "beta"), request.expectedQueries.getValue());
    }

    @Test
    public void mainScreenLoadsTheTextsAtStart() throws Exception {
        // A server text for connect is applied at start, while an unknown key comes back
        // unchanged. The start-up progress dialog ends at 100%.
        server.texts.put("connect", "Verbinden");
        MainActivity screen = screen();
        assertEquals("Verbinden", call(screen, "DtTranslateText", "connect"));
        assertEquals("other", call(screen, "DtTranslateText", "other"));
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.percent_text) != null).findFirst().get();
        assertEquals("100%", ((TextView) progress.findViewById(R.id.percent_text)).getText().toString());
    }

    @Test
    public void mainScreenShowsAFailedLoadOnce() {
        // An unknown server name makes the start-up load fail, and exactly one message dialog
        // starting with UNAVAILABLE must have been shown.
        System.setProperty("config.server", "no-server");
        screen();
        long shown = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof MessageDialog
                && ((MessageDialog) dialog).binding.messageText.getText().toString().startsWith("UNAVAILABLE")).count();
        assertEquals(1, shown);
    }
}
