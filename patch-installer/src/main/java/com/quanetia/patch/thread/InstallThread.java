/*
 * Installs a local patch file as a background task. A blank path does nothing. Otherwise the frame
 * is locked against closing, with a message key for CloseWindowListener. PatchHandler then applies
 * the file while reporting progress to the frame. Afterwards the attsite ini is reloaded, the
 * frame info refreshed, and closing unlocked again.
 */
package com.quanetia.patch.thread;

import com.quanetia.patch.handler.PatchHandler;
import com.quanetia.patch.ui.PatchInstallerFrame;
import com.quanetia.patch.utils.ConfigUtils;

import javax.swing.JFrame;

import org.apache.commons.lang3.StringUtils;

public class InstallThread implements Runnable {
	private String file;
	private PatchInstallerFrame parent;

	@Override
	public void run() {
		if(StringUtils.isNotBlank(this.file)) {
			this.parent.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			this.parent.setCloseMsg("app_msg_notclose");
			this.parent.setProcessVisible(true);
			this.parent.setProcessValue(0, "");
			PatchHandler.getInstance().exec(file, this.parent);
			this.parent.setProcessVisible(false);
			ConfigUtils.loadAttsiteIni();
			this.parent.refreshInfo();
			this.parent.setCloseMsg(null);
			this.parent.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		}
	}

	public InstallThread(String filePath, PatchInstallerFrame parent) {
		this.file = filePath;
		this.parent = parent;
	}
}
