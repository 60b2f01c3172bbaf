// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

public class SaveSettings {
    final boolean isTransparencyEnabled;
    final boolean isClearViewsEnabled;

    private SaveSettings(Builder builder) {
        isTransparencyEnabled = builder.transparencyEnabled;
        isClearViewsEnabled = builder.clearViewsEnabled;
    }

    public static class Builder {
        private boolean transparencyEnabled = true;
        private boolean clearViewsEnabled = true;

        /** Without transparency the picture is drawn on white. */
        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            this.transparencyEnabled = transparencyEnabled;
            return this;
        }

        /** When enabled the added views are removed after saving. */
        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
