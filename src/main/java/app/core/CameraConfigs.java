/*
 * Creates three new callback objects, two SessionCallback and one StateCallback, and stores each
 * in a fresh mutable options bundle under its own CameraOptions key. The filled bundle is then
 * turned into an OptionsBundle and wrapped in a CameraOptions, so each call returns options
 * holding distinct callback instances.
 */
package app.core;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import callback.SessionCallback;
import callback.StateCallback;
import common.CameraOptions;
import common.OptionsBuilder;

public abstract class CameraConfigs {
    /**
     * Builds camera options holding freshly created default callbacks.
     */
    public static CameraOptions createOptionsConfig() {
        SessionCallback initialAppStateCallback =
                new SessionCallback();

        StateCallback finalAppStateCallback =
                new StateCallback();

        SessionCallback cameraDeviceCallback =
                new SessionCallback();

        MutableOptionsBundle options = MutableOptionsBundle.create();
        new OptionsBuilder(options);

        options.insertOption(CameraOptions.FIRST_CALLBACK_OPTION, initialAppStateCallback);
        options.insertOption(CameraOptions.SECOND_CALLBACK_OPTION, finalAppStateCallback);
        options.insertOption(CameraOptions.THIRD_CALLBACK_OPTION, cameraDeviceCallback);

        // The bundle is converted only here, so all three inserts must come before this line.
        return new CameraOptions(OptionsBundle.from(options));
    }
}
