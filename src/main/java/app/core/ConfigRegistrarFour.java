/*
 * Holds a single shared encoder whose encode never succeeds. When the class is first initialized,
 * such as on first access to INSTANCE, its static block builds one descriptor per FieldTag in
 * order, all with DEFAULT encoding.
 */
package app.core;

import common.Support;
import encoders.ValueEncoder;

/**
 * Builds the descriptors for field tags 1 to 4; encoding always throws.
 */
public final class ConfigRegistrarFour implements ValueEncoder {
    public static final ConfigRegistrarFour INSTANCE = new ConfigRegistrarFour();

    /**
     * Throws whatever Support.unsupported returns for the builder.
     */
    @Override
    public final void encode(Object builder, Object context) {
        throw Support.unsupported(builder);
    }

    static {
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(1, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(2, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(3, TagEncoding.DEFAULT)));
        Support.buildDescriptor(Support.annotate(TagAnnotation.class, new FieldTag(4, TagEncoding.DEFAULT)));
    }
}
