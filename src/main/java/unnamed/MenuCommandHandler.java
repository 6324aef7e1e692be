/*
 * Maps an SMS result to a status, keeping codes 1 and 3 to 7 and turning any other code into 2.
 * With a login pending, status 1 starts it on a new thread; otherwise the status menu shows 1 for
 * status 1 and 2 for all others.
 */
package unnamed;

final class MenuCommandHandler implements SmsCallback {

	final MenuScreen owner;

	MenuCommandHandler(MenuScreen owner) {
		this.owner = owner;
	}

	public final void onSmsResult(int code) {
		int status = 2;
		switch (code) {
			default:
				break;

			case 1:
				status = 1;
				break;

			case 3:
				status = 3;
				break;

			case 4:
				status = 4;
				break;

			case 5:
				status = 5;
				break;

			case 6:
				status = 6;
				break;

			case 7:
				status = 7;
				break;
		}

		if (owner.isLoginPending() && status == 1) {
			owner.startLogin();
			(new Thread(new MenuTask(this))).start();
			return;
		}
		if (status != 1) {
			owner.getStatusMenu().showCode(2);
		} else {
			owner.getStatusMenu().showCode(1);
		}
	}
}
