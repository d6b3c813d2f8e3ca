/*
 * Refreshes the version list window of a PatchInstallerFrame. It clears previous items, hides the
 * progress bar and message label, then fetches available versions from UpgradeServer. Each version
 * becomes a VersionItemPanel and the confirm button is shown. With no versions, a centered
 * up-to-date label appears instead. Finally the container is re-rendered and the window made
 * visible.
 */
package com.quanetia.patch.thread;

import com.quanetia.patch.api.UpgradeServer;
import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.bean.VersionItem;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.ui.PatchInstallerFrame;
import com.quanetia.patch.ui.VersionItemPanel;

import java.awt.Font;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class CheckThread implements Runnable {
	private PatchInstallerFrame parent;

	@Override
	public void run() {
		this.parent.getListWin().setEnabled(true);
		this.parent.getListWin().getCont().removeItems();
		this.parent.getListWin().setProcessVisible(false);
		this.parent.getListWin().refreshVersion();
		if(this.parent.getListWin().getLbMsg() != null) {
			this.parent.getListWin().getLbMsg().setVisible(false);
		}
		List<VersionItem> list = UpgradeServer.getVersionList();
		if(list != null && list.size() > 0) {
			for(int i = 0; i < list.size(); i ++) {
				VersionItemPanel item = new VersionItemPanel(this.parent.getListWin(), list.get(i));
				// Panels are 45 pixels narrower than the container and 90 high; with a 600-wide
				// container each item is 555 wide. initUI runs before the panel is added and
				// activated.
				item.setSize(this.parent.getListWin().getCont().getWidth() - 45, 90);
				item.initUI();
				this.parent.getListWin().getCont().addItem(item);
				item.active();
			}
			this.parent.getListWin().getBtnSure().setVisible(true);
			this.parent.getListWin().getBtnSure().setEnabled(true);
		} else {
			this.parent.getListWin().getBtnSure().setVisible(false);
			// The label is created once and kept on the window, so later empty results just make
			// it visible again. It spans the full width starting at half the container height, for
			// example y=200 in a 400-high container.
			if(this.parent.getListWin().getLbMsg() == null) {
				JLabel lab = new JLabel(LocaleHandler.get("ui_txt_lastestVer"), SwingConstants.CENTER);
				lab.setFont(new Font(lab.getFont().getFontName(), Font.BOLD, 20));
				lab.setForeground(Colors.ITEM_BD);
				lab.setBounds(0, this.parent.getListWin().getCont().getHeight() / 2, this.parent.getListWin().getCont().getWidth(), 40);
				this.parent.getListWin().setLbMsg(lab);
				this.parent.getListWin().getCont().add(lab);
			} else {
				this.parent.getListWin().getLbMsg().setVisible(true);
			}
		}
		this.parent.getListWin().getCont().renderUI();
		this.parent.getListWin().setVisible(true);
	}

	public CheckThread(PatchInstallerFrame parent) {
		this.parent = parent;
	}
}
