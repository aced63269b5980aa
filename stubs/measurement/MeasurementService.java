// Stand-in for the analytics (measurement) service, which is not rebuilt: the bound service, which
// keeps every call it receives.
package measurement;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeasurementService {
    public final List<Object> received = new ArrayList<>();

    public void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException {
        received.add(Arrays.asList(id, name, screenClass, packageName));
    }

    public void setConsent(ConsentSettings settings) throws RemoteException {
        received.add(settings);
    }
}
