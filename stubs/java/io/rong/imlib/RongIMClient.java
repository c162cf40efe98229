// Stand-in for the RongCloud IM SDK (imlib): the connection status, its listener and the connect
// callback; only the members this app calls.
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    public interface ConnectionStatusListener {

        /**
         * Only three states here; the SDK's enum has more, such as CONNECTING.
         */
        enum ConnectionStatus {
            CONNECTED(0, "Connect Success."),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    /** Why a connect failed; the stand-in never fails a connect that has a token. */
    public enum ErrorCode {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }
}
