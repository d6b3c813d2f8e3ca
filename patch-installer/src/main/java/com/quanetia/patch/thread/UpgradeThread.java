/*
 * Downloads and installs the version selected in a VersionListFrame. While it runs, both the list
 * window and its main frame refuse to close and carry a notice key. The patch zip goes into a
 * fresh folder under the working directory and is applied by PatchHandler. The folder is then
 * deleted and both windows are unlocked.
 */
package com.quanetia.patch.thread;

import com.quanetia.patch.api.UpgradeServer;
import com.quanetia.patch.handler.PatchHandler;
import com.quanetia.patch.ui.VersionListFrame;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.FileUtils;

import java.io.File;

import javax.swing.JFrame;

public class UpgradeThread implements Runnable {
	private VersionListFrame parent;

	@Override
	public void run() {
		// Without a selected item nothing happens and no folder is created.
		if(this.parent.getActiveItem() != null) {
			this.parent.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			this.parent.setCloseMsg("app_msg_notclose");
			this.parent.getMainFrame().setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			this.parent.getMainFrame().setCloseMsg("app_msg_notclose");
			this.parent.getBtnSure().setVisible(false);
			// The folder is named after the current time in milliseconds, so separate runs use
			// different folders.
			File dir = new File(System.getProperty("user.dir") + "/" + System.currentTimeMillis());
			dir.mkdirs();
			this.parent.setProcessVisible(true);
			this.parent.setProcessValue(0, "");
			this.parent.setProcessMin(0);
			// The progress range is 0 to 30 during the download and 50 to 100 while the patch is
			// applied, so both stages report on one bar.
			this.parent.setProcessMax(30);
			UpgradeServer.download(this.parent.getActiveItem().getData(), dir.getPath() + "/patch-temp.zip", this.parent);
			this.parent.setProcessMin(50);
			this.parent.setProcessMax(100);
			PatchHandler.getInstance().exec(dir.getPath() + "/patch-temp.zip", this.parent);
			FileUtils.delete(dir);
			this.parent.setProcessVisible(false);
			this.parent.setProcessValue(0, "");
			this.parent.setVisible(false);
			if(this.parent.getMainFrame() != null) {
				ConfigUtils.loadAttsiteIni();
				this.parent.getMainFrame().refreshInfo();
			}
			this.parent.getMainFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			this.parent.getMainFrame().setCloseMsg(null);
			this.parent.setCloseMsg(null);
			this.parent.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		}
	}

	public UpgradeThread(VersionListFrame parent) {
		this.parent = parent;
	}
}
