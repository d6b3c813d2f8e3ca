/*
 * Restores the installation while closing is locked. RestoreCommandHandler runs with null params
 * and the frame as its argument, then configuration is reloaded and a confirmation dialog is
 * shown. After that, info is refreshed, progress cleared and closing re-enabled.
 */
package com.quanetia.patch.thread;

import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.handler.RestoreCommandHandler;
import com.quanetia.patch.ui.PatchInstallerFrame;
import com.quanetia.patch.utils.ConfigUtils;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class RestoreThread implements Runnable {
	private PatchInstallerFrame parent;

	@Override
	public void run() {
		this.parent.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.parent.setCloseMsg("app_msg_restore_notclose");
		this.parent.setProcessVisible(true);
		this.parent.setProcessValue(0, "");
		new RestoreCommandHandler().exec(null, this.parent);
		ConfigUtils.loadAttsiteIni();
		// The dialog is modal and blocks this task, so the progress bar and close lock stay until
		// the user dismisses it.
		JOptionPane.showMessageDialog(this.parent, LocaleHandler.get("app_msg_restored"), LocaleHandler.get("ui_title_tip"), JOptionPane.INFORMATION_MESSAGE);
		this.parent.refreshInfo();
		this.parent.setProcessVisible(false);
		this.parent.setProcessValue(0, "");
		this.parent.setCloseMsg(null);
		this.parent.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public RestoreThread(PatchInstallerFrame parent) {
		this.parent = parent;
	}
}
