/*
 * Token source contract: listener registration, cached or fresh token lookups returned as Tasks,
 * and getUid.
 */
package app.token;

import com.huawei.hmf.tasks.Task;

public interface AuthProvider {

  void addTokenListener(TokenListener tokenListener);

  void removeTokenListener(TokenListener tokenListener);

  Task<TokenInfo> getCachedTokens();

  Task<TokenInfo> getTokens(boolean forceRefresh);

  String getUid();
}
