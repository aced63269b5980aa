// Stand-in for the outside camera options: the keys of its three callbacks and the immutable config.
package common;

import androidx.camera.core.impl.c0_2;

public final class CameraOptions {
    public static final String FIRST_CALLBACK_OPTION = "camera.callback.first";
    public static final String SECOND_CALLBACK_OPTION = "camera.callback.second";
    public static final String THIRD_CALLBACK_OPTION = "camera.callback.third";
    public final c0_2 config;

    public CameraOptions(c0_2 config) {
        this.config = config;
    }
}
