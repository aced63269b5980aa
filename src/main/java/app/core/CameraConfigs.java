package app.core;

import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.c0_2;

import callback.SessionCallback;
import callback.StateCallback;
import common.CameraOptions;
import common.OptionsBuilder;

public abstract class CameraConfigs {
    /**
     * Builds camera options holding freshly created default callbacks.
     */
    public static CameraOptions createOptionsConfig() {
        // Each call creates new callback instances, so separate configs never share them.
        SessionCallback initialAppStateCallback =
                new SessionCallback();

        StateCallback finalAppStateCallback =
                new StateCallback();

        SessionCallback cameraDeviceCallback =
                new SessionCallback();

        Z_2 options = Z_2.j();
        new OptionsBuilder(options);

        // The first and third options each get their own SessionCallback instance.
        options.p(CameraOptions.FIRST_CALLBACK_OPTION, initialAppStateCallback);
        options.p(CameraOptions.SECOND_CALLBACK_OPTION, finalAppStateCallback);
        options.p(CameraOptions.THIRD_CALLBACK_OPTION, cameraDeviceCallback);

        return new CameraOptions(c0_2.h(options));
    }
}
