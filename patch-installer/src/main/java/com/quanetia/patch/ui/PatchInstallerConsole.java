/*
 * Runs each command's handler in list order against the shared parameters and skips commands that
 * have no handler.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Command;
import com.quanetia.patch.bean.ParamsBean;

import java.util.List;

public class PatchInstallerConsole {

	public PatchInstallerConsole(ParamsBean params) {
		List<Command> cs = params.getCommands();

		for (Command c : cs) {
			if (c.getHandler() != null) {
				c.getHandler().exec(params);
			}
		}
	}
}
