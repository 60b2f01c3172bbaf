// Plain stand-in for the ad SDK (com.qq.e): no ads are served here.
package com.qq.e.ads.cfg;

public class VideoOption {

    public interface AutoPlayPolicy {
        int WIFI = 0;
        int ALWAYS = 1;
        int NEVER = 2;
    }

    public interface VideoPlayPolicy {
        int UNKNOWN = 0;
        int AUTO = 1;
        int MANUAL = 2;
    }

    private final int autoPlayPolicy;

    private VideoOption(Builder builder) {
        this.autoPlayPolicy = builder.autoPlayPolicy;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public static class Builder {
        private int autoPlayPolicy = AutoPlayPolicy.WIFI;

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        /**
         * This setter and setDetailPageMuted ignore their argument in this stub, whereas the SDK's
         * VideoOption stores both flags.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
