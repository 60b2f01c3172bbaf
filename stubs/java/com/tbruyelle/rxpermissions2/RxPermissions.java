// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written from this app's callers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/** Asks the activity for permissions through a headless fragment. */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one result per requested permission, as a list, once the user has answered. */
    public Observable<List<Permission>> request(String... permissions) {
        // Unlike RxPermissions, whose request emits one Boolean (true only if all are granted) and
        // does not ask again for permissions already granted, this stub asks for every permission
        // each time and emits one list of per-permission results.
        return Observable.create(emitter -> {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.request(permissions, emitter);
        });
    }

    public static class Permission {
        public final String name;
        public final boolean granted;
        public final boolean shouldShowRequestPermissionRationale;

        Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
            this.name = name;
            this.granted = granted;
            this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        }
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private String[] mPermissions;
        private ObservableEmitter<List<Permission>> mEmitter;

        void request(String[] permissions, ObservableEmitter<List<Permission>> emitter) {
            mPermissions = permissions;
            mEmitter = emitter;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) {
                return;
            }
            List<String> answered = Arrays.asList(permissions);
            List<Permission> results = new ArrayList<>();
            for (String permission : mPermissions) {
                int index = answered.indexOf(permission);
                boolean granted = index >= 0 && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(permission, granted, shouldShowRequestPermissionRationale(permission)));
            }
            ObservableEmitter<List<Permission>> emitter = mEmitter;
            mEmitter = null;
            emitter.onNext(results);
            emitter.onComplete();
        }
    }
}
