// Stand-in for the RongCloud IM SDK (imlib): conversation types; only the members this app calls.
package io.rong.imlib.model;

public class Conversation {

    private Conversation() {
    }

    /**
     * Only PRIVATE here; the SDK has more types.
     */
    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
