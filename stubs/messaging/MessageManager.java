// Stand-in for the outside message manager: it keeps the display requests it handles.
package messaging;

import display.DisplayRequest;
import java.util.ArrayList;
import java.util.List;

public final class MessageManager {
    public final List<DisplayRequest> handled = new ArrayList<>();

    public static void handle(MessageManager manager, DisplayRequest request) {
        manager.handled.add(request);
    }
}
