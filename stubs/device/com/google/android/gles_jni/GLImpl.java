package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's GL driver, on the test class path only: an empty GL, which the
 * constants of EGL10 create.
 */
public class GLImpl implements GL {
}
