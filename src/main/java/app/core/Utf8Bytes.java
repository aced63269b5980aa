package app.core;

public abstract class Utf8Bytes {
    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotTrailByte(byte b) {
        // -65 is 0xBF, the highest trail byte, so anything above it qualifies.
        return b > -65;
    }
}
