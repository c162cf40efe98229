// Stand-in for the JPush push service SDK: told the result of setting the alias (0 = success);
// only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
