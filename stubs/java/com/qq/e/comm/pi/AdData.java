// Plain stand-in for the ad SDK (com.qq.e): no ads are served here.
package com.qq.e.comm.pi;

public interface AdData {
    /** 2 is a video ad. */
    int getAdPatternType();
}
