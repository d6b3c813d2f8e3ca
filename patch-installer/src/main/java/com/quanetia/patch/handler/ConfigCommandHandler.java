/*
 * Command handler whose exec takes no action at all.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

public class ConfigCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
	}

}
