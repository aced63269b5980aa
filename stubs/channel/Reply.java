// Stand-in for the host's message channel reply, handed in by the host: it keeps what is sent.
package channel;

import java.util.ArrayList;
import java.util.List;

public final class Reply {
    public final List<Object> sent = new ArrayList<>();

    public void send(Object message) {
        sent.add(message);
    }
}
