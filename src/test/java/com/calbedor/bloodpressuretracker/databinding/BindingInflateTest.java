package com.calbedor.bloodpressuretracker.databinding;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.calbedor.bloodpressuretracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BloodPressure));

    @Test
    public void dataBindingLayoutFillsFieldsThroughTheMapper() {
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(inflater);
        assertSame(binding.headerTitle, binding.getRoot().findViewById(R.id.headerTitle));
        assertSame(binding.ivTextToSpeech, binding.getRoot().findViewById(R.id.iv_text_to_speech));
    }

    @Test
    public void viewBindingLayoutFindsItsViews() {
        ActivityPolicyBinding binding = ActivityPolicyBinding.inflate(inflater);
        assertSame(binding.btnStart, binding.getRoot().findViewById(R.id.btnStart));
        assertSame(binding.confirmPolicyLayout, binding.getRoot().findViewById(R.id.confirmPolicyLayout));
    }
}
