package unnamed;

/**
 * The menu that MenuCommandHandler reports SMS results to.
 */
interface MenuScreen {
	boolean isLoginPending();

	void startLogin();

	MenuScreen getStatusMenu();

	/**
	 * Takes the code as an int, so leading zeros are not kept.
	 */
	void showCode(int code);
}
