package app.token;

import com.huawei.hmf.tasks.Task;

/**
 * Interface for requesting TokenInfo objects.
 */
public interface TokenRequester {
  /**
   * Both methods return async tasks rather than blocking.
   */
  Task<TokenInfo> getCachedToken();
  Task<TokenInfo> requestToken(boolean forceRefresh);
}
