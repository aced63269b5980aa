/*
 * The value encodings a FieldTag can carry; DEFAULT is the only one.
 */
package app.core;

public enum TagEncoding {
    DEFAULT
}
