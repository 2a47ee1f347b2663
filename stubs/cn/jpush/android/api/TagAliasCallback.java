// Stand-in for the JPush SDK's TagAliasCallback: the result of an alias and tag call.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
