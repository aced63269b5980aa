// Stand-in for the analytics (measurement) service, which is not rebuilt: the install-referrer
// connection of one package.
package measurement;

public final class ReferrerConnection {
    public final ReferrerClient owner;
    public final String packageName;

    public ReferrerConnection(ReferrerClient owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }
}
