package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e0_2;
import app.di.Container;
import app.dialog.ExternalMessageFragment;
import app.dialog.MessageDialog;
import app.dialog.ProgressFragment;
import app.dialog.PromptFragment;
import app.dialog.Response;
import app.dialog.StatusFragment;
import app.dispatch.DispatchLambda;
import app.user.entity.UserEntity;
import common.Coroutines;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import localconfig.ConfigLocalSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.ConfigServer;
import usecase.AccountUseCase;
import viewmodel.ActionViewModel;
import viewmodel.DialogViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SharedViewModel;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private final SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("message", Context.MODE_PRIVATE);
    private ActivityController<Activity> controller;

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
        stored.edit().putString("EXTERNAL_TITLE_KEY", "Hello").putString("EXTERNAL_MESSAGE_KEY", "Stored").putString("EXTERNAL_IMAGE_KEY", "").commit();
        ExternalMessageFragment fragment = new ExternalMessageFragment();
        host(fragment);
        MessageDialog dialog = (MessageDialog) getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Stored", dialog.binding.messageText.getText().toString());
        assertTrue(stored.getAll().isEmpty());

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
        stored.edit().putString("EXTERNAL_TITLE_KEY", "Hello").commit();
        ExternalMessageFragment fragment = new ExternalMessageFragment();
        host(fragment);
        new ViewModelProvider(fragment).get(DialogViewModel.class).dialogData.setValue(null);
        assertNull(getLatestDialog());
        assertEquals("Hello", stored.getString("EXTERNAL_TITLE_KEY", null));
    }

    @Test
    public void promptQueriesPendingTextOnEachRequest() throws Exception {
        PromptFragment fragment = new PromptFragment();
        Activity activity = host(fragment);
        RequestViewModel request = new ViewModelProvider(fragment).get(RequestViewModel.class);
        ((ConfigLocalSource) request.tokenUseCase).database.openHelper.getWritableDatabase()
                .execSQL("INSERT INTO `config` (`cid`,`content`) VALUES (1, 'alpha'), (2, 'beta')");
        Coroutines.pendingText = "lph";
        request.requestData.setValue(Unit.INSTANCE);
        assertEquals(Collections.singletonList("alpha"), request.expectedQueries.getValue());
        Coroutines.pendingText = null;
        request.requestData.setValue(Unit.INSTANCE);
        assertEquals(Arrays.asList("alpha", "beta"), request.expectedQueries.getValue());
        assertSame(request, new ViewModelProvider(activity).get(SharedViewModel.class).request.getValue());

        Field field = PromptFragment.class.getDeclaredField("dialog$delegate");
        field.setAccessible(true);
        Dialog dialog = (Dialog) ((Lazy) field.get(fragment)).getValue();
        dialog.show();
        controller.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void statusShowsInterpretedResult() {
        Activity activity = host(new StatusFragment());
        DialogViewModel dialogModel = new ViewModelProvider(activity).get(DialogViewModel.class);
        dialogModel.titleData.setValue("Update");
        dialogModel.actionData.setValue("Close");
        new ViewModelProvider(activity).get(ActionViewModel.class).settingsData.setValue(new IllegalStateException("No network"));
        MessageDialog dialog = (MessageDialog) getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", dialog.binding.titleText.getText().toString());
        assertEquals("No network", dialog.binding.messageText.getText().toString());
        assertEquals("Close", dialog.binding.actionButton.getText().toString());
    }

    @Test
    public void progressIsForcedToFinishedAndShownOnce() {
        ProgressFragment fragment = new ProgressFragment();
        host(fragment);
        fragment.dialog.dismiss();
        new DispatchLambda(6, fragment).compute();
        new DispatchLambda(6, fragment).compute();
        assertEquals(100, fragment.binding.progressBar.getProgress());
        assertEquals("100%", fragment.binding.percentText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.doneView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.iconView.getVisibility());
        assertTrue(fragment.dialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void promptDialogFromBindingOrUnsetReported() {
        PromptFragment fragment = new PromptFragment();
        host(fragment);
        assertSame(fragment.binding, ((MessageDialog) new DispatchLambda(7, fragment).compute()).binding);
        UninitializedPropertyAccessException unset = assertThrows(UninitializedPropertyAccessException.class,
                () -> new DispatchLambda(7, new PromptFragment()).compute());
        assertEquals("lateinit property binding has not been initialized", unset.getMessage());
    }

    @Test
    public void accountAndSettingsLoadsGiveLiveData() throws Exception {
        ConfigServer server = new ConfigServer("dialog-test");
        System.setProperty("config.server", "dialog-test");
        try {
            server.accounts.put("ana", "active");
            server.texts.put("hello", "Hallo");
            Container container = Container.current();
            container.get(AccountUseCase.class).saveUser(new UserEntity(1, "ana", "pw", "u-1"));
            assertEquals("active", ((e0_2) new DispatchLambda(9, container.get(ActionViewModel.class)).compute()).getValue());
            SettingsViewModel settings = container.get(SettingsViewModel.class);
            assertSame(settings.settings, new DispatchLambda(10, settings).compute());
            assertEquals(Collections.singletonMap("hello", "Hallo"), settings.settings.getValue());
        } finally {
            System.clearProperty("config.server");
            server.stop();
        }
    }
}
