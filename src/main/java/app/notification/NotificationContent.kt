package app.notification

/**
 * Holds the contents of a notification.
 */
class NotificationContent(
        /**
         * Title for notification.
         */
        val title: String,

        /**
         * Body content of the notification.
         */
        val content: String?)
