/*
 * An immutable pair of tag number and encoding; the registrar test reads tag 9 from the ninth
 * descriptor.
 */
package app.core;

/**
 * A field's tag number and the encoding of its value.
 */
public final class FieldTag implements TagAnnotation {
    public final int tag;
    public final TagEncoding encoding;

    public FieldTag(int tag, TagEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
