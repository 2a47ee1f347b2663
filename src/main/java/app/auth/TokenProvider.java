/*
 * Supplies a token string asynchronously as a Task; the boolean is passed as forceRefresh.
 */
package app.auth;

import com.huawei.hmf.tasks.Task;

public interface TokenProvider
{
    Task<String> getToken(boolean forceRefresh);
}
