/*
 * Provides one shared encoder that cannot encode. On first class initialization its static block
 * builds two descriptors in tag order, each with DEFAULT encoding.
 */
package app.core;

import common.Support;
import encoders.ValueEncoder;

/**
 * Builds the descriptors for field tags 1 to 2; encoding always throws.
 */
public final class ConfigRegistrarTwo implements ValueEncoder {
    public static final ConfigRegistrarTwo INSTANCE = new ConfigRegistrarTwo();

    /**
     * Throws what Support.unsupported returns for the builder.
     */
    @Override
    public final void encode(Object builder, Object context) {
        throw Support.unsupported(builder);
    }

    static {
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(1, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(2, TagEncoding.DEFAULT)));
    }
}
