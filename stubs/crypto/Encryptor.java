// Stand-in for the face-verification SDK's encryptor type (crypto.Encryptor): encrypts data with a key.
package crypto;

public interface Encryptor {
    byte[] encrypt(byte[] key, byte[] data) throws Exception;
}
