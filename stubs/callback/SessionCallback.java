// Stand-in for the outside camera SessionCallback, a default callback that does nothing.
package callback;

public class SessionCallback {
}
