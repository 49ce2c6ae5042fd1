/*
 * Stand-in for the JPush client (cn.jpush.android.api). JPush is a push service that is not
 * rebuilt here (and the registry does not serve its SDK): this is the callback the app passes to
 * JPushInterface.setAliasAndTags. Code 0 means the alias was set.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
