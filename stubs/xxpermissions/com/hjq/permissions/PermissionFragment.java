/*
 * Part of the XXPermissions stand-in (com.hjq.permissions): a headless fragment that asks for
 * permissions through the Activity Result API (the settings page first for all-files access),
 * reports the outcome to the callback and removes itself.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A headless fragment that, once resumed, opens the settings page when all-files access is still
 * missing or a page callback was given, and otherwise asks for the remaining runtime permissions
 * through the Activity Result API. It then removes itself before it reports to the callback. The
 * started flag keeps later resumes, such as the return from the settings page, from starting the
 * flow again.
 */
public final class PermissionFragment extends Fragment {

    private List<String> permissions;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private boolean started;

    private final ActivityResultLauncher<String[]> askLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

    private final ActivityResultLauncher<android.content.Intent> pageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> afterPage());

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void openPage(FragmentActivity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.pageCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        if (permissions == null) {
            // recreated by the system without its request: nothing to report to
            remove();
            return;
        }
        List<String> special = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                special.add(permission);
            }
        }
        if (pageCallback != null) {
            pageLauncher.launch(XXPermissions.settingsIntent(requireContext(), permissions));
        } else if (!special.isEmpty()) {
            pageLauncher.launch(XXPermissions.settingsIntent(requireContext(), special));
        } else {
            ask();
        }
    }

    private void afterPage() {
        if (pageCallback != null) {
            OnPermissionPageCallback page = pageCallback;
            boolean granted = XXPermissions.isGranted(requireContext(), permissions);
            remove();
            if (granted) {
                page.onGranted();
            } else {
                page.onDenied();
            }
        } else {
            ask();
        }
    }

    private void ask() {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            finish();
        } else {
            askLauncher.launch(ask.toArray(new String[0]));
        }
    }

    private void finish() {
        Context context = requireContext();
        Activity activity = getActivity();
        remove();
        report(context, activity, permissions, callback);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** Tells the callback what is granted now; denied ones count as "don't ask again" when the system says so. */
    static void report(Context context, Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null && !XXPermissions.isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
