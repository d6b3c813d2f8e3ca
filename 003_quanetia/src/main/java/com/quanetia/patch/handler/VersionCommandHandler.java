package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

/**
 * 版本查询，不执行
 */
public class VersionCommandHandler implements CommandHandler {

	public VersionCommandHandler() {
		
	}

	/**
	 * A version query needs no action, so this does nothing.
	 */
	@Override
	public void exec(ParamsBean params, Object... args) {
		
	}

}
