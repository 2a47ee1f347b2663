/*
 * Read-only view of a token with its issue time, expiry time and validity.
 */
package app.token;

public interface TokenInfo {

  long getIssueTime();

  long getExpireTime();

  String getToken();

  long getValidity();

}
