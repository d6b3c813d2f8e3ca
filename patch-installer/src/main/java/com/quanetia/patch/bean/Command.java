/*
 * Maps each command-line switch to the handler that runs it. Short and long forms, such as -v and
 * -version, hold separate instances of the same handler class. Lookups scan values() in
 * declaration order and compare with equals, so matching is exact and case-sensitive.
 */
package com.quanetia.patch.bean;

import com.quanetia.patch.handler.CleanCommandHandler;
import com.quanetia.patch.handler.CommandHandler;
import com.quanetia.patch.handler.ConfigCommandHandler;
import com.quanetia.patch.handler.HelpCommandHandler;
import com.quanetia.patch.handler.InfoCommandHandler;
import com.quanetia.patch.handler.InitCommandHandler;
import com.quanetia.patch.handler.PatchCommandHandler;
import com.quanetia.patch.handler.RestoreCommandHandler;
import com.quanetia.patch.handler.UpgradeCallbackCommandHandler;
import com.quanetia.patch.handler.VersionCommandHandler;

public enum Command {

	V("-v", new VersionCommandHandler()),
	VERSION("-version", new VersionCommandHandler()), 
	F("-f", new PatchCommandHandler()),
	FILE("-file", new PatchCommandHandler()), 
	H("-h", new HelpCommandHandler()), 
	HELP("-help", new HelpCommandHandler()),
	I("-i", new InfoCommandHandler()),
	C("-c", new ConfigCommandHandler()), 
	/**
	 * -ig carries no handler, so getHandler returns null for it.
	 */
	IG("-ig", null), 
	R("-r", new RestoreCommandHandler()), 
	CL("-cl", new CleanCommandHandler()), 
	INIT("-init", new InitCommandHandler()),
	U("-u", new UpgradeCallbackCommandHandler());

	private String cmd;

	private CommandHandler handler;

	public CommandHandler getHandler() {
		return handler;
	}

	/**
	 * Enum constants are shared singletons, so changing the handler or switch here affects every
	 * later lookup for the rest of the run.
	 */
	public void setHandler(CommandHandler handler) {
		this.handler = handler;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	private Command(String cmd, CommandHandler handler) {
		this.cmd = cmd;
		this.handler = handler;
	}

	public static boolean hasCommand(String cmd) {
		Command[] commands = Command.values();
		for (Command command : commands) {
			if (command.getCmd().equals(cmd)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null for an unknown switch. hasCommand runs the same scan but returns a boolean.
	 */
	public static Command getCommand(String cmd) {
		Command[] commands = Command.values();
		for (Command command : commands) {
			if (command.getCmd().equals(cmd)) {
				return command;
			}
		}
		return null;
	}

}
