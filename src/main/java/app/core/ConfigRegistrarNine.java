/*
 * Offers one shared encoder instance whose encode call always fails. Its static block runs once,
 * when the class is first initialized, for example on first access to INSTANCE, and builds the
 * descriptors before any caller can use that instance.
 */
package app.core;

import common.Support;
import encoders.ValueEncoder;

/**
 * Builds the descriptors for field tags 1 to 9; encoding always throws.
 */
public final class ConfigRegistrarNine implements ValueEncoder {
    public static final ConfigRegistrarNine INSTANCE = new ConfigRegistrarNine();

    /**
     * Throws the exception Support.unsupported makes for the builder; the context argument is not
     * read.
     */
    @Override
    public final void encode(Object builder, Object context) {
        throw Support.unsupported(builder);
    }

    static {
        // Each step wraps a new FieldTag with DEFAULT encoding in a TagAnnotation and builds its
        // descriptor, in ascending tag order up to 9.
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(1, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(2, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(3, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(4, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(5, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(6, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(7, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(8, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(9, TagEncoding.DEFAULT)));
    }
}
