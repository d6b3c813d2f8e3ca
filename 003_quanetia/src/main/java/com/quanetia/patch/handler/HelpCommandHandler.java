package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

/**
 * Accepts the help command but performs no action.
 */
public class HelpCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
	}

}
