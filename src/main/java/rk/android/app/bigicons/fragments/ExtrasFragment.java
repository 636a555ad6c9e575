/*
 * Shows two shortcut buttons, clock and calendar, each tied to an app package stored in
 * preferences. The stored value rk.android.app.bigicons marks a slot with no app chosen. A click
 * on such a slot launches AppsActivity as a picker, while a click on a chosen slot hands its
 * package name to the listener. A long click always launches the picker. Picker results are
 * written back to preferences, and initUi runs again so the button shows the new app.
 */
package rk.android.app.bigicons.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.activities.apps.AppsActivity;
import rk.android.app.bigicons.databinding.FragmentExtrasBinding;
import rk.android.app.bigicons.manager.PreferenceManager;

public class ExtrasFragment extends Fragment {

    FragmentExtrasBinding binding;
    Context context;
    PreferenceManager preferenceManager;
    ActivityResultLauncher<Intent> clockSelect;
    ActivityResultLauncher<Intent> calendarSelect;
    onExtrasFragment listener;

    // Only the fragment manager calls this, when it restores a saved screen; the activity
    // removes that copy and adds one built with the constructor below.
    public ExtrasFragment() {}

    public ExtrasFragment(Context context, onExtrasFragment listener) {
        this.context = context;
        this.listener = listener;
        // The preference manager is built here from the passed context, so it exists before any
        // view callback reads it.
        preferenceManager = new PreferenceManager(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExtrasBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUi runs first to show the stored apps; the launchers created in initValues must
        // exist before the handlers from initOnClickListener can call launch on them.
        initUi();
        initValues();
        initOnClickListener();
    }

    private void initUi() {
        // set default clock
        String clock = preferenceManager.getClock();
        // setApp is skipped for the marker value, so an unchosen slot keeps whatever the layout
        // shows by default.
        if (!clock.equals("rk.android.app.bigicons")) binding.clock.setApp(clock);

        // set default calendar
        String calendar = preferenceManager.getCalendar();
        if (!calendar.equals("rk.android.app.bigicons")) binding.calendar.setApp(calendar);
    }

    private void initValues() {
        clockSelect = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result that carries extras is used; a cancel, or a result without data,
            // leaves the stored clock unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        // The picked package name is read from EXTRA_PACKAGE_NAME and stored, and
                        // initUi then applies it to the clock button.
                        String packageName = extras.getString(Intent.EXTRA_PACKAGE_NAME);
                        preferenceManager.setClock(packageName);
                        initUi();
                    }
                }
            }
        });
        calendarSelect = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String packageName = extras.getString(Intent.EXTRA_PACKAGE_NAME);
                        // Same path as for the clock, but written to the calendar preference
                        // instead.
                        preferenceManager.setCalendar(packageName);
                        initUi();
                    }
                }
            }
        });
    }

    private void initOnClickListener() {
        binding.clock.setOnClickListener(v -> {
            // The preference is read at click time, so a pick made since the view was set up is
            // already seen here.
            if (preferenceManager.getClock().equals("rk.android.app.bigicons")) {
                Intent selectClock = new Intent(context, AppsActivity.class)
                        .putExtra(Intent.EXTRA_TITLE, getString(R.string.select_clock));
                clockSelect.launch(selectClock);
            } else {
                listener.onAppSelected(preferenceManager.getClock());
            }
        });
        binding.calendar.setOnClickListener(v -> {
            if (preferenceManager.getCalendar().equals("rk.android.app.bigicons")) {
                Intent selectCalendar = new Intent(context, AppsActivity.class)
                        .putExtra(Intent.EXTRA_TITLE, getString(R.string.select_calendar));
                calendarSelect.launch(selectCalendar);
            } else {
                // A chosen calendar is not launched here; its package name goes to the host
                // through the listener.
                listener.onAppSelected(preferenceManager.getCalendar());
            }
        });
        binding.clock.setOnLongClickListener(v -> {
            Intent selectClock = new Intent(context, AppsActivity.class)
                    .putExtra(Intent.EXTRA_TITLE, getString(R.string.select_clock));
            clockSelect.launch(selectClock);
            // Returning true consumes the long click, so the click does not run too.
            return true;
        });
        // A long press reopens the calendar picker even when an app is already set; this is how a
        // chosen app gets replaced, since a plain click then goes to the listener instead.
        binding.calendar.setOnLongClickListener(v -> {
            Intent selectCalendar = new Intent(context, AppsActivity.class)
                    .putExtra(Intent.EXTRA_TITLE, getString(R.string.select_calendar));
            calendarSelect.launch(selectCalendar);
            return true;
        });
    }

    public interface onExtrasFragment {
        void onAppSelected(String packageName);
    }

}
