// Stand-in for the RongCloud IM service (imkit): there is no IM server here. connect() succeeds for
// any non-empty token (the token is taken as the user id) and reports on the main thread; a
// private chat opens the app's own PrivateConversationActivity. A test reports other connection
// states (e.g. being kicked offline) with changeConnectionStatus. Only the members this app calls.
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final String PRIVATE_CHAT_ACTIVITY = "com.tortelin.e5student.ui.mine.PrivateConversationActivity";
    private static final RongIM INSTANCE = new RongIM();

    private static RongIMClient.ConnectionStatusListener statusListener;
    private static ConnectionStatus status = ConnectionStatus.DISCONNECTED;

    private RongIM() {
    }

    /**
     * Does nothing in this stub; RongIM.init in the SDK sets up the IM client before any connect.
     */
    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Test hook: the IM service reports a new connection status (for example
     * KICKED_OFFLINE_BY_OTHER_CLIENT) to the registered listener, on the calling thread.
     */
    public static void changeConnectionStatus(ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
    }

    /** Connects with the token; an empty token is reported as incorrect. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
                return;
            }
            changeConnectionStatus(ConnectionStatus.CONNECTED);
            // The token itself is reported as the user id here, whereas the SDK reports the user
            // id that the server ties to the token.
            callback.onSuccess(token);
        });
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void logout() {
        changeConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    /** The stand-in has no chat screens that show user info, so there is nothing to refresh. */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    /** Opens rong://<package>/conversation/private?targetId=..&title=.. in PrivateConversationActivity. */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setClassName(context, PRIVATE_CHAT_ACTIVITY);
        start(context, intent);
    }

    /**
     * Opens rong://<package>/conversationlist with one query parameter per conversation type
     * (true = aggregated). The app has no conversation list screen, so on a device nothing opens.
     */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist");
        if (supportedConversation != null) {
            for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("RongIM", "stand-in: nothing handles " + intent.getData());
        }
    }
}
