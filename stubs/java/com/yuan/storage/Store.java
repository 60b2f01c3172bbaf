// Stand-in for Store (com.yuan.storage), written from this app's callers.
package com.yuan.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Key-value store: each value is Java-serialised to its own file under filesDir/name. */
public final class Store {
    private static File sDir;

    private Store() {
    }

    public static void init(Context context, String name) {
        sDir = new File(context.getFilesDir(), name);
        sDir.mkdirs();
    }

    public static void put(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(sDir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        return (T) get(key, Object.class, defaultValue);
    }

    public static <T> T get(String key, Class<T> type, T defaultValue) {
        File file = new File(sDir, key);
        if (!file.exists()) {
            return defaultValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return type.cast(in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
