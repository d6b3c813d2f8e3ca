/*
 * Shows a localized notice when the user tries to close a frame during a guarded operation.
 * windowClosing asks the wrapped frame for its current close-message key. Only VersionListFrame
 * and PatchInstallerFrame are queried, and a blank or null key shows nothing. Whether the window
 * actually closes depends on the frame's default close operation, which the worker threads switch.
 */
package com.quanetia.patch.listener;

import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.ui.PatchInstallerFrame;
import com.quanetia.patch.ui.VersionListFrame;
import com.quanetia.patch.ui.ZFrame;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;

/**
 * 关闭窗口监听，用于某些操作期间禁止关闭窗口
 */
public class CloseWindowListener implements WindowListener {
	private ZFrame frame;
	private String msg;
	
	public CloseWindowListener(ZFrame f) {
		this.frame = f;
	}

	@Override
	public void windowOpened(WindowEvent e) {
		
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// The key is re-read on every close attempt, so it follows whatever the running worker
		// last set.
		this.msg = this.getCloseMsg();
		if(StringUtils.isNotBlank(msg)) {
			JOptionPane.showMessageDialog(null, LocaleHandler.get(this.msg), LocaleHandler.get("ui_title_tip"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	private String getCloseMsg() {
		if(this.frame != null) {
			if(this.frame instanceof VersionListFrame) {
				return ((VersionListFrame) this.frame).getCloseMsg();
			}
			if(this.frame instanceof PatchInstallerFrame) {
				return ((PatchInstallerFrame) this.frame).getCloseMsg();
			}
		}
		return null;
	}

	@Override
	public void windowClosed(WindowEvent e) {
		
	}

	@Override
	public void windowIconified(WindowEvent e) {
		
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
		
	}

	@Override
	public void windowActivated(WindowEvent e) {
		
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
		
	}

}
