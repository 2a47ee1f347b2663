package app.core;

/**
 * Interface for transforming byte arrays.
 */
public interface ByteTransform {

    /**
     * Transform the input bytes.
     *
     * @param input    bytes to transform
     * @param pwdSeed  integer parameter of the transformation
     * @return         transformed byte array
     */
    byte[] transform(byte[] input, int pwdSeed);
}
