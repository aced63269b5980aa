/*
 * The delivery mode a Subscription carries; DEFAULT is the only value.
 */
package app.core;

public enum Delivery {
    DEFAULT
}
