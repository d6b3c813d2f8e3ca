/*
 * Turns the command-line arguments into a ParamsBean holding the patch file, config file,
 * validation skip flag, init values and the list of recognised commands. A path with no colon is
 * treated as relative and prefixed with the working folder. With no arguments only the open-UI
 * flag is set, and nothing else is parsed.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.Command;
import com.quanetia.patch.bean.ParamsBean;

import org.apache.commons.lang3.StringUtils;

public class ArgumentsHandler {

	/**
	 * Returns a fresh handler on each call; the handler keeps no state between calls.
	 */
	public static ArgumentsHandler getInstance() {
		return new ArgumentsHandler();
	}
	
	public ParamsBean convert(String[] args) {
		ParamsBean params = new ParamsBean();
		if (args != null && args.length > 0) {
			if (!Command.hasCommand(args[0])) {
				// A bare first argument that is not a command is taken as the patch file. For
				// example, patch.zip run from C:\work becomes C:\work/patch.zip, while D:\p.zip is
				// kept as given.
				params.setPatchFile(args[0].indexOf(":") == -1 ? System.getProperty("user.dir") + "/" + args[0] : args[0]);
			}
			
			int ret = -1;
			
			ret = hasCommand(args, Command.F, Command.FILE);
			if (ret != -1) {
				// The value after the file command replaces any path taken from the first
				// argument. The value is skipped when it is itself a command.
				if (args.length > ret + 1 && !Command.hasCommand(args[ret + 1])) {
					params.setPatchFile(args[ret + 1].indexOf(":") == -1 ? System.getProperty("user.dir") + "/" + args[ret + 1] : args[ret + 1]);
				}
			}
			
			ret = hasCommand(args, Command.C);
			if (ret != -1) {
				if (args.length > ret + 1 && !Command.hasCommand(args[ret + 1])) {
					params.setConfigFile(args[ret + 1].indexOf(":") == -1 ? System.getProperty("user.dir") + "/" + args[ret + 1] : args[ret + 1]);
				}
			}
			
			ret = hasCommand(args, Command.IG);
			if (ret != -1) {
				params.setIgnoreValidate(true);
			}
			
			ret = hasCommand(args, Command.INIT);
			if (ret != -1) {
				// Init needs two values after it. The arch is an optional third value; without
				// one, it comes from the JVM data model property, so any value other than 64 gives
				// 32.
				if (args.length < ret + 3) {
					throw new IllegalArgumentException("-init needs <flag> <version>");
				}
				params.setUpgradeFlag(args[ret + 1]);
				params.setVersion(args[ret + 2]);
				if (args.length > ret + 3 && !args[ret + 3].startsWith("-")) {
					params.setArch(args[ret + 3]);
				} else {
					if ("64".equals(System.getProperty("sun.arch.data.model"))) {
						params.setArch("64");
					} else {
						params.setArch("32");
					}
				}
			}
			
			// Commands are added in the order they appear, and a repeated command is added once
			// for each occurrence.
			for (int i = 0; i < args.length; i++) {
				if (Command.hasCommand(args[i])) {
					params.getCommands().add(Command.getCommand(args[i]));
				}
			}
			
			// 如果FILE命令没有帮入，添加默认的F命令
			if (StringUtils.isNotBlank(params.getPatchFile()) 
					&& params.getCommands().indexOf(Command.F) == -1 
					&& params.getCommands().indexOf(Command.FILE) == -1) {
				params.getCommands().add(Command.F);
			}
		} else {
			// 如果没有参数，默认打开UI界面。
			params.setOpenUI(true);
		}
		return params;
	}
	
	/**
	 * Returns the index of the first argument that matches any of the wanted commands, or -1 when
	 * none matches.
	 */
	private int hasCommand(String[] args, Command... wanted) {
		if (args != null && args.length > 0) {
			for (int i = 0; i < args.length; i++) {
				for (Command c : wanted) {
					if (args[i].equals(c.getCmd())) {
						return i;
					}
				}
			}
		}
		return -1;
	}
}
