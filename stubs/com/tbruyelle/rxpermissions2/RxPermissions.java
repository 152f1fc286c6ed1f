// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permissions as Observables, asked through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** 全部已授予时发出 true，否则 false */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * Permissions that are already granted are emitted before the ones that are asked, while the
     * library keeps the order of the arguments.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                ask.add(name);
            }
        }
        if (!ask.isEmpty()) {
            answers.add(fragment().ask(ask.toArray(new String[0])));
        }
        return Observable.concat(answers);
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RequestFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return f;
    }

    public static class RequestFragment extends Fragment {
        private ReplaySubject<Permission> subject;

        /**
         * Each ask replaces the subject, so answers to an earlier pending ask are lost; the
         * library keeps one subject per permission.
         */
        Observable<Permission> ask(String[] permissions) {
            subject = ReplaySubject.create();
            requestPermissions(permissions, 42);
            return subject.take(permissions.length);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != 42 || subject == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
        }
    }
}
