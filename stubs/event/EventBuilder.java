// Stand-in for the outside usage event builder: the model type and options of the event.
package event;

import app.core.ModelType;
import app.core.OptionsEvent;

public final class EventBuilder {
    public ModelType type;
    public OptionsEvent options;
}
