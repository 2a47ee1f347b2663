// Stand-in for the face-verification SDK's encryption failure (GetEncryptKeyException).
package com.webank.normal.tools.secure;

public class GetEncryptKeyException extends Exception {
}
