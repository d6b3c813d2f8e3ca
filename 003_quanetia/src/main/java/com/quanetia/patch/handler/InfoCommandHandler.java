package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

/**
 * Accepts the info command but performs no action.
 */
public class InfoCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
	}

}
