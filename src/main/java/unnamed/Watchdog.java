package unnamed;

/**
 * Cancels a LoginClient read that has received nothing after the timeout and reports an error.
 */
final class Watchdog implements Runnable {
    private static final long TIMEOUT = 20000L;
    private final LoginClient client;

    Watchdog(final LoginClient client) {
        this.client = client;
    }

    public void run() {
        try {
            Thread.sleep(TIMEOUT);
        } catch (final InterruptedException e) {
            // An interrupt ends the wait with no check and no report.
            return;
        }
        // The read is marked cancelled before the listener hears of the error.
        if (!LoginClient.hasReceived(this.client)) {
            LoginClient.markCancelled(this.client);
            LoginClient.getListener(this.client).onResponse(LoginClient.ERROR, null);
        }
    }
}
