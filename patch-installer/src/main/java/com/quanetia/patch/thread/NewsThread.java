/*
 * Runnable that opens the news panel of the given PatchInstallerFrame when run.
 */
package com.quanetia.patch.thread;

import com.quanetia.patch.ui.PatchInstallerFrame;

public class NewsThread implements Runnable {
	private PatchInstallerFrame parent;

	@Override
	public void run() {
		this.parent.getNewsPanel().open();
	}

	public NewsThread(PatchInstallerFrame parent) {
		this.parent = parent;
	}
}
