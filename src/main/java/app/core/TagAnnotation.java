package app.core;

/**
 * The kind of annotation that the config registrars build their tag descriptors from.
 */
public interface TagAnnotation {
}
