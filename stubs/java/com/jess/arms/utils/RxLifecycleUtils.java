// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the stream when the view (a LifecycleOwner) is destroyed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        // A view that is not a LifecycleOwner fails here with ClassCastException, whereas MVPArms
        // throws IllegalArgumentException for a view that is not Lifecycleable.
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        ((LifecycleOwner) view).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
