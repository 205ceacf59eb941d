/*
 * Robolectric checks of the app's data-binding layer. The first test reads the generated mapper's
 * table of layout keys to ids, inflates each layout into its binding, and walks the binding class
 * chain to check that every public view field was filled. Layouts hosting a navigation graph are
 * skipped. The second test wires one generated binding to the account view model's LiveData and
 * checks the two-way binding in both directions: a value set on the LiveData reaches the field,
 * and typing writes back.
 */
package com.evtelio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.account.AddAccountActivity;
import com.evtelio.android.databinding.FragmentJoinBinding;
import com.google.android.material.tabs.TabItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyLayoutOfTheMapperInflatesIntoABindingWithAllItsViews() throws Exception {
        Class<?> lookup = null;
        try {
            // The mapper class is generated by data binding at build time, so it is looked up by
            // name instead of referenced directly.
            lookup = Class.forName("com.evtelio.android.DataBinderMapperImpl$InnerLayoutIdLookup");
        } catch (ClassNotFoundException e) {
            // Without the class, the test is skipped through an assumption failure rather than
            // failing.
            Assume.assumeNoException("the app's mapper is not in the build yet", e);
        }
        // sKeys is a static map from keys of the form "layout/name_0" to layout resource ids, so
        // get(null) reads it without an instance.
        Map<String, Integer> layouts = (Map<String, Integer>) lookup.getField("sKeys").get(null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // These host a nav graph whose screens need their own activity; the screen tests inflate them there.
            if (layout.getKey().matches("layout/activity_(main|add_account|disputes)_0")) continue;
            // This layout is the only one inflated with attachToRoot true, because it is a merge
            // layout and needs a parent to attach to.
            boolean merge = layout.getKey().equals("layout/view_profile_0");
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout.getValue(),
                    new FrameLayout(activity), merge);
            assertNotNull(layout.getKey(), binding);
            // The concrete binding is a generated Impl subclass. The view fields are declared on
            // its abstract parent, so each class up to ViewDataBinding is checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // TabItems are consumed by their TabLayout, so their fields stay null.
                    if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && field.getType() != TabItem.class
                            && !field.getName().matches("m[A-Z].*")) {
                        assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aBoundLiveDataReachesItsFieldAndTypingWritesBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentJoinBinding binding = FragmentJoinBinding.inflate(activity.getLayoutInflater());
        AddAccountActivity.ViewModel viewModel = new AddAccountActivity.ViewModel(RuntimeEnvironment.getApplication());
        // The lifecycle owner must be set before LiveData values are bound, or the binding does
        // not observe them.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        viewModel.getReferralCode().setValue("BOB10");
        // executePendingBindings applies the new value now instead of on the next frame.
        binding.executePendingBindings();
        assertEquals("BOB10", binding.referralCode.getEditText().getText().toString());

        // The reverse direction needs no pending-bindings call: the field's text listener writes
        // the new text into the LiveData at once.
        binding.referralCode.getEditText().setText("ALICE10");
        assertEquals("ALICE10", viewModel.getReferralCode().getValue());
    }
}
