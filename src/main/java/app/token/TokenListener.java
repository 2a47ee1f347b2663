package app.token;

import com.huawei.agconnect.core.service.auth.TokenSnapshot;

/**
 * Listener for token changes.
 */
public interface TokenListener {

  /**
   * Called with a snapshot each time the token changes.
   */
  void onTokenChanged(TokenSnapshot tokenSnapshot);
}
