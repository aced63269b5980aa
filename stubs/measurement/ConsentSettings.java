// Stand-in for the analytics (measurement) service, which is not rebuilt: the consent settings sent to it.
package measurement;

public final class ConsentSettings {
}
