/*
 * Runs the patch command by passing the parsed patch file path to PatchHandler.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

public class PatchCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
		PatchHandler.getInstance().exec(params.getPatchFile());
	}

}
