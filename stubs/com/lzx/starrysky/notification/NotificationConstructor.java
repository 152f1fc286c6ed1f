// Stand-in for StarrySky's NotificationConstructor and its builder.
package com.lzx.starrysky.notification;

public class NotificationConstructor {
    private final boolean createSystemNotification;

    private NotificationConstructor(Builder builder) {
        createSystemNotification = builder.createSystemNotification;
    }

    public static class Builder {
        private boolean createSystemNotification;

        public Builder setCreateSystemNotification(boolean createSystemNotification) {
            this.createSystemNotification = createSystemNotification;
            return this;
        }

        public NotificationConstructor bulid() {
            return new NotificationConstructor(this);
        }
    }
}
