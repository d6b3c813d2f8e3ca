/*
 * Writes the usage text to standard output, one line per command, with its short and long forms
 * and any values it takes. A run with no arguments opens the window instead of printing.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;

/**
 * Prints the installer's commands.
 */
public class HelpCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
		// These lines are fixed text and do not read the Command definitions, so they must be
		// edited by hand whenever a command is added, renamed or removed.
		System.out.println("usage: PatchInstallerMain [patch.zip] [command ...]; with no argument the window opens");
		System.out.println("  -f, -file <patch.zip>   apply the patch (a first argument that is no command is the patch)");
		System.out.println("  -c <file>               read the installer's settings from the file");
		System.out.println("  -ig                     skip the check of the installation");
		System.out.println("  -i                      show the installation");
		System.out.println("  -v, -version            show the installer's version");
		System.out.println("  -r                      restore the backup of the last patch");
		System.out.println("  -cl                     delete the dated files of the working folder older than 30 days");
		System.out.println("  -init <flag> <version> [arch]   record the installation's upgrade flag, version and arch");
		System.out.println("  -u                      the upgrade callback of the server");
		System.out.println("  -h, -help               show this help");
	}

}
