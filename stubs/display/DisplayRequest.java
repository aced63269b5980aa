// Stand-in for the outside request to display a message.
package display;

public final class DisplayRequest {
}
