// Stand-in for the ShareSDK third-party sign-in/share SDK: one platform (WeChat, QQ, Weibo...).
// There is no real platform here: signing in answers with the user a test handed to
// setTestUser, and sharing only records what was shared. Only the members this app calls, plus
// those test hooks and the share call that ShareUtil may use.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static String[] testUser;

    /** Test hook: the user every platform signs in as; null id means nobody (sign-in fails). */
    public static void setTestUser(String userId, String userName, String userIcon) {
        testUser = userId == null ? null : new String[]{userId, userName, userIcon};
    }

    /** What a share call hands over. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final List<ShareParams> shared = new ArrayList<>();
    private boolean valid;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** Whether a user is signed in on this platform. */
    public boolean isValid() {
        return valid;
    }

    public void removeAccount() {
        valid = false;
        db.set(null, null, null);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to skip the platform's own app for signing in; there is none here. */
    public void SSOSetting(boolean disabled) {
    }

    /** Signs in and reports the user (ACTION_USER_INFOR) to the listener, at once. */
    public void showUser(String account) {
        String[] user = testUser;
        if (user == null) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("No sign-in user set for " + name));
            }
            return;
        }
        db.set(user[0], user[1], user[2]);
        valid = true;
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", user[0]);
        result.put("nickname", user[1]);
        result.put("icon", user[2]);
        if (listener != null) {
            // The listener is called on the caller's thread before showUser returns; ShareSDK
            // reports on a thread of its own.
            listener.onComplete(this, ACTION_USER_INFOR, result);
        }
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Records the share and reports it done (ACTION_SHARE) to the listener. */
    public void share(ShareParams params) {
        shared.add(params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    /** Test hook: everything shared on this platform so far. */
    public List<ShareParams> getShared() {
        return Collections.unmodifiableList(shared);
    }
}
