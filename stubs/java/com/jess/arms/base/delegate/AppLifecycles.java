// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.base.delegate;

import android.app.Application;

/** Application lifecycle hooks a ConfigModule can inject. */
public interface AppLifecycles {
    void onCreate(Application application);

    void onTerminate(Application application);
}
