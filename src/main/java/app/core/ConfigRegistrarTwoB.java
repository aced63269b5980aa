/*
 * Offers one shared encoder that never encodes. When the class is first initialized its static
 * block builds two descriptors, in tag order and with DEFAULT encoding.
 */
package app.core;

import common.Support;
import encoders.ValueEncoder;

/**
 * Builds the descriptors for field tags 1 to 2; encoding always throws.
 */
public final class ConfigRegistrarTwoB implements ValueEncoder {
    public static final ConfigRegistrarTwoB INSTANCE = new ConfigRegistrarTwoB();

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
