// Stand-in for the billing service, which is not rebuilt: the parameters of a billing request.
package billing;

public final class RequestParams {
}
