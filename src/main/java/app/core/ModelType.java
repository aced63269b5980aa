/*
 * The two model kinds as enum constants, with no extra state.
 */
package app.core;

public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
