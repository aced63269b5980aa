// Stand-in for the outside camera StateCallback, a default callback that does nothing.
package callback;

public class StateCallback {
}
