/*
 * Contract each command implements: exec gets parsed parameters and optional extras.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

public interface CommandHandler {

	public void exec(ParamsBean params, Object... args);
	
}
