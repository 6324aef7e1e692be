package unnamed;

/**
 * Receives SmsSender's result code: 1 sent, 2 other error, 3 security, 4 interrupted, 5 bad
 * argument, 6 I/O, 7 null.
 */
interface SmsCallback {
	/**
	 * Only 1 means the message was sent; codes 2 to 7 are failures.
	 */
	void onSmsResult(int result);
}
