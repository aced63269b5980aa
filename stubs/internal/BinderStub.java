// Stand-in for the sign-in service's binder stub flags.
package internal;

public final class BinderStub {
    public static int stubFlags;
}
