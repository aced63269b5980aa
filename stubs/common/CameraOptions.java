// Stand-in for the outside camera options: the keys of its three callbacks and the immutable config.
package common;

import androidx.camera.core.impl.OptionsBundle;

public final class CameraOptions {
    public static final String FIRST_CALLBACK_OPTION = "camera.callback.first";
    public static final String SECOND_CALLBACK_OPTION = "camera.callback.second";
    public static final String THIRD_CALLBACK_OPTION = "camera.callback.third";
    public final OptionsBundle config;

    public CameraOptions(OptionsBundle config) {
        this.config = config;
    }
}
