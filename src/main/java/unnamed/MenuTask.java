package unnamed;

/**
 * The login that MenuCommandHandler starts on a background thread; nothing in the game creates the
 * handler, so it has no work.
 */
final class MenuTask implements Runnable {
	private final MenuCommandHandler handler;

	MenuTask(MenuCommandHandler handler) {
		this.handler = handler;
	}

	/**
	 * Empty body: starting the thread has no effect.
	 */
	public void run() {
	}
}
