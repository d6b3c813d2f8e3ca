/*
 * Shows version cards in a ZKVScrollPanel above a bottom bar that holds the installed version and
 * a confirm button, with a progress bar that can appear between the two. Every bound is derived
 * from the frame size, so the constructor sets the size before building the layout. It adds the
 * progress bar last, because the bar is placed from the list height and setProcessVisible touches
 * both the list and the bar. Pressing the confirm button, which starts disabled, runs an
 * UpgradeThread given this frame through ThreadExecutor.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.listener.CloseWindowListener;
import com.quanetia.patch.thread.ThreadExecutor;
import com.quanetia.patch.thread.UpgradeThread;
import com.quanetia.patch.utils.ConfigUtils;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionListFrame extends ZFrame implements IProcess{
	private static final Logger log = LoggerFactory.getLogger(VersionListFrame.class);
	private static final long serialVersionUID = 1L;
	private RoundButton btnSure;
	private ZKVScrollPanel cont;
	private JPanel bcont;
	private JLabel labVersion;
	private JLabel lbMsg;
	/**
	 * Set by VersionItemPanel.active when a card is clicked; it stays null until then.
	 */
	private VersionItemPanel activeItem;
	private JProgressBar progress;
	private JLabel progressLab;
	/**
	 * Incoming values from 0 to 100 are mapped into this range before they are displayed.
	 */
	private int progressMin = 0;
	private int progressMax = 100;
	private PatchInstallerFrame mainFrame;
	private String closeMsg;

	private void addProcessBar() {
		progress = new JProgressBar(0, 100);
		progress.setBounds(0, cont.getHeight(), getWidth() - 5, 30);
		progress.setForeground(Colors.CONTENT_BG);
		progress.setBackground(Colors.CONTENT_BG);
		
		progressLab = new JLabel("0%", SwingConstants.RIGHT);
		progressLab.setForeground(Colors.CONTENT_FG);
		progressLab.setBounds(10, progress.getY(), progress.getWidth() - 20, 30);
		progressLab.setFont(new Font(progressLab.getFont().getFontName(), Font.BOLD, 14));
		
		setProcessVisible(false);
		this.getContentPane().add(progressLab);
		this.getContentPane().add(progress);
	}

	@Override
	public void setProcessVisible(boolean v) {
		if(v) {
			// The list gives up 30 pixels for the progress bar: in the 400 high frame it is 269
			// high when the bar is shown and 299 when hidden. renderUI then re-stacks the items
			// and resets scrolling for the new height.
			cont.setSize(cont.getWidth(), getHeight() - 131);
			cont.renderUI();
		}else {
			cont.setSize(cont.getWidth(), getHeight() - 101);
			cont.renderUI();
		}
		progress.setVisible(v);
		progressLab.setVisible(v);
	}

	@Override
	public void setProcessMin(int m) {
		progressMin = m;
	}

	@Override
	public void setProcessMax(int m) {
		progressMax = m;
	}
	
	private int getRealProcess(int i) {
		// Maps a percentage onto progressMin to progressMax with rounding. With 20 and 60, an
		// input of 50 gives 20 + round(0.5 × 40) = 40, and 100 gives 60.
		return progressMin + (int)(Math.round(i * 1.0 / 100 * (progressMax - progressMin)));
	}

	@Override
	public void setProcessValue(int i, String t) {
		i = getRealProcess(i);
		int c = progress.getValue();
		// Steps the bar one unit at a time toward the target, writing the prefix t and the value
		// to the label and sleeping 10 ms per step. Moving from 0 to 40 makes 41 updates, about
		// 0.4 s on the calling thread, and an equal value is set once. An interrupt is logged and
		// the loop goes on.
		if(i > c) {
			for(int k = c; k <= i; k++) {
				progress.setValue(k);
				progressLab.setText(t + k + "%");
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					log.error("", e);
				}
			}	
		}else {
			for(int k = c; k >= i; k--) {
				progress.setValue(k);
				progressLab.setText(t + k + "%");
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					log.error("", e);
				}
			}
		}
	}
	
	private void initLayout() {
		addContPanel();
		addBottomContent();
		
	}
	
	public void refreshVersion() {
		// Reads system_version from the options section of the ini configuration, with an empty
		// string as the fallback.
		labVersion.setText(LocaleHandler.get("ui_txt_curVer") + " " + ConfigUtils.getIniValue("options", "system_version", ""));
	}
	
	private void addBottomContent() {
		bcont = new JPanel(); 
		bcont.setLayout(null);
		// The bar starts 100 pixels above the bottom edge, just under the list's 299 pixel height
		// when the progress bar is hidden.
		bcont.setBounds(0, getHeight() - 100, getWidth(), 73);
		bcont.setBackground(Colors.BOTTOM_V_BG);
		
		labVersion = new JLabel();
		refreshVersion();
		labVersion.setBounds(10, 20, getWidth() - 120, 40);
		labVersion.setForeground(Colors.CONTENT_FG);
		bcont.add(labVersion);
		
		btnSure = new RoundButton(LocaleHandler.get("ui_txt_sure"), Colors.BUTTON_V_BG, Colors.BUTTON_V_HOVER_BG);
		btnSure.setBounds(getWidth() - 130, 20, 110, 40);
		// The anonymous listener needs the frame itself, not the listener, as the UpgradeThread
		// argument.
		VersionListFrame that = this;
		btnSure.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ThreadExecutor.exec(new UpgradeThread(that));
			}
			
		});
		btnSure.setEnabled(false);
		bcont.add(btnSure);
		
		this.getContentPane().add(bcont);
	}
	
	private void addContPanel() {
		cont = new ZKVScrollPanel();
		cont.setBackground(Colors.CONTENT_V_BG);
		cont.setBounds(0, 0, getWidth(), getHeight() - 131);
		cont.setLayout(null);
		this.getContentPane().add(cont);
		cont.renderUI();
	}

	public VersionListFrame(String title) {
		super(title);
		this.setSize(500, 400);
		this.getContentPane().setLayout(null);
		// Replaces the ZFrame default, so closing hides this window instead of ending the program.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		this.getContentPane().setBackground(Colors.CONTENT_V_BG);
		this.initLayout();
		this.addProcessBar();
		this.addWindowListener(new CloseWindowListener(this));
		this.setVisible(true);
	}
	
	public VersionListFrame() {
		this(LocaleHandler.get("ui_title_check"));
	}

	public RoundButton getBtnSure() {
		return btnSure;
	}

	public ZKVScrollPanel getCont() {
		return cont;
	}

	public JPanel getBcont() {
		return bcont;
	}

	public JLabel getLabVersion() {
		return labVersion;
	}

	public JLabel getLbMsg() {
		return lbMsg;
	}

	public VersionItemPanel getActiveItem() {
		return activeItem;
	}

	public JProgressBar getProgress() {
		return progress;
	}

	public JLabel getProgressLab() {
		return progressLab;
	}

	public int getProgressMin() {
		return progressMin;
	}

	public int getProgressMax() {
		return progressMax;
	}

	public PatchInstallerFrame getMainFrame() {
		return mainFrame;
	}

	public String getCloseMsg() {
		return closeMsg;
	}

	public VersionListFrame setBtnSure(RoundButton btnSure) {
		this.btnSure = btnSure;
		return this;
	}

	public VersionListFrame setCont(ZKVScrollPanel cont) {
		this.cont = cont;
		return this;
	}

	public VersionListFrame setBcont(JPanel bcont) {
		this.bcont = bcont;
		return this;
	}

	public VersionListFrame setLabVersion(JLabel labVersion) {
		this.labVersion = labVersion;
		return this;
	}

	public VersionListFrame setLbMsg(JLabel lbMsg) {
		this.lbMsg = lbMsg;
		return this;
	}

	/**
	 * Called from VersionItemPanel.active; returning the frame allows chained setters.
	 */
	public VersionListFrame setActiveItem(VersionItemPanel activeItem) {
		this.activeItem = activeItem;
		return this;
	}

	public VersionListFrame setProgress(JProgressBar progress) {
		this.progress = progress;
		return this;
	}

	public VersionListFrame setProgressLab(JLabel progressLab) {
		this.progressLab = progressLab;
		return this;
	}

	public VersionListFrame setProgressMin(int progressMin) {
		this.progressMin = progressMin;
		return this;
	}

	public VersionListFrame setProgressMax(int progressMax) {
		this.progressMax = progressMax;
		return this;
	}

	public VersionListFrame setMainFrame(PatchInstallerFrame mainFrame) {
		this.mainFrame = mainFrame;
		return this;
	}

	public VersionListFrame setCloseMsg(String closeMsg) {
		this.closeMsg = closeMsg;
		return this;
	}
	
}
