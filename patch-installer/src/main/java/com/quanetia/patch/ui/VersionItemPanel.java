/*
 * Shows one selectable version entry as a bordered card. The left square holds the shortened
 * version and a hidden check mark, and the right area holds the full version and a shortened
 * description. The constructor sets the plain border and the click handling, but the children
 * exist only after initUI. initUI must run once the panel has its size, because every child bound
 * is derived from getWidth and getHeight. A click calls active, which clears the mark from every
 * card in the frame's list and then marks this one.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.bean.VersionItem;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.utils.CommonUtils;
import com.quanetia.patch.utils.LogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import org.apache.commons.lang3.StringUtils;

public class VersionItemPanel extends JPanel{
	private static final long serialVersionUID = 1L;
	private VersionListFrame frame;
	private JLabel leftLab1;
	private JLabel leftLab2;
	private JLabel version;
	private JLabel cont;
	private VersionItem data;
	
	/**
	 * Every card is reset first, this one included, and the mark is applied afterwards; doing it
	 * in the reverse order would clear the new highlight.
	 */
	public void active() {
		List<JComponent> items = frame.getCont().getItems();
		for(JComponent item : items) {
			if(item instanceof VersionItemPanel) {
				VersionItemPanel panel = (VersionItemPanel)item;
				panel.reset();
			}
		}
		if(leftLab2 != null) {
			leftLab2.setVisible(true);
		}
		this.setChildBorder(Colors.ITEM_ACTIVE_BD);
		frame.setActiveItem(this);
		this.setBorder(new LineBorder(Colors.ITEM_ACTIVE_BD, 2, true));
	}
	
	/**
	 * Does nothing while the card has no children. That is what lets the constructor call reset
	 * before initUI has created the labels this method touches.
	 */
	private void setChildBorder(Color color) {
		Component[] cs = this.getComponents();
		if(cs != null && cs.length > 0) {
			leftLab1.setForeground(color);
			leftLab2.setForeground(color);
			for(Component c : cs) {
				if(c instanceof JPanel) {
					((JPanel)c).setBorder(new LineBorder(color, 1, true));
				}
			}
		}
	}
	
	public void reset() {
		this.setBorder(new LineBorder(Colors.ITEM_BD, 1, true));
		if(leftLab2 != null) {
			leftLab2.setVisible(false);
		}
		this.setChildBorder(Colors.ITEM_BD);
		
	}
	
	public VersionItemPanel(VersionListFrame f) {
		this(f, new VersionItem());
	}
	
	public VersionItemPanel(VersionListFrame f, VersionItem d) {
		frame = f;
		data = d;
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.setToolTipText(d.getCont());
		this.setLayout(null);
		this.setBackground(Colors.UI_BG);
		this.reset();
		initEvent();
	}
	
	public void initUI() {
		JPanel cl = new JPanel();
		cl.setBorder(this.getBorder());
		// The left square is as tall as the card: at height 80 it is 80 by 80, with the version
		// label at y 10 to 50 and the check mark at y 35 to 75.
		cl.setBounds(0, 0, this.getHeight(), this.getHeight());
		cl.setLayout(null);
		cl.setOpaque(false);
		
		leftLab1 = new JLabel(getMainVersion(), SwingConstants.CENTER);
		leftLab1.setFont(new Font(getFont().getFontName(), Font.BOLD, 18));
		leftLab1.setForeground(Colors.ITEM_BD);
		leftLab1.setBounds(0, 10, cl.getWidth(), cl.getHeight()/2);
		cl.add(leftLab1);
		
		leftLab2 = new JLabel("√", SwingConstants.CENTER);
		leftLab2.setVisible(false);
		leftLab2.setFont(new Font(getFont().getFontName(), Font.BOLD, 18));
		leftLab2.setForeground(Colors.ITEM_BD);
		leftLab2.setBounds(0, cl.getHeight()/2 - 5, cl.getWidth(), cl.getHeight()/2);
		cl.add(leftLab2);
		
		this.add(cl);
		
		JPanel cr = new JPanel();
		cr.setBorder(this.getBorder());
		cr.setBounds(cl.getWidth(), 0, this.getWidth() - cl.getWidth(), this.getHeight());
		cr.setLayout(null);
		cr.setOpaque(false);
		
		version = new JLabel(LocaleHandler.get("ui_txt_version") + " " + data.getVersion());
		version.setBounds(10, 5, cr.getWidth() - 10, 24);
		version.setForeground(Colors.ITEM_CONT_FG);
		version.setFont(new Font(getFont().getFontName(), Font.BOLD, 14));
		
		cont = new JLabel();
		cont.setBounds(10, 30, cr.getWidth() - 10, cr.getHeight() - 35);
		cont.setForeground(Colors.ITEM_CONT_FG);
		cont.setFont(new Font(getFont().getFontName(), Font.PLAIN, 11));
		cont.setText("<html><body><p style=\"text-overflow: ellipsis;\">" + getSimpleString(data.getCont()) + "</p></body></html>");
		cr.add(cont);
		
		cr.add(version);
		
		this.add(cr);
	}
	
	/**
	 * A text over 130 characters keeps its first 130 characters plus three dots, so 200 characters
	 * become 133; blank or shorter text is returned unchanged.
	 */
	private String getSimpleString(String s) {
		if(StringUtils.isNotBlank(s) && s.length() > 130) {
			LogUtil.info("getSimpleString:" + s.length());
			return s.substring(0, 130) + "...";
		}
		return s;
	}
	
	/**
	 * Cuts the formatted version at its last dot, so a formatted 3.2.1 is shown as 3.2. That
	 * string needs a dot, since lastIndexOf gives -1 otherwise and substring throws. A blank
	 * version gives an empty label.
	 */
	private String getMainVersion() {
		if(StringUtils.isNotBlank(data.getVersion())) {
			String ver = CommonUtils.getVersionString(data.getVersion());
			int ind = ver.lastIndexOf(".");
			return ver.substring(0, ind);
		}
		return "";
	}
	
	private void initEvent() {
		this.addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent e) {
				VersionItemPanel o = (VersionItemPanel)e.getSource();
				o.active();
			}

			@Override
			public void mousePressed(MouseEvent e) {
				
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				
			}

			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
		});
	}

	public void setFrame(VersionListFrame frame) {
		this.frame = frame;
	}

	public void setLeftLab1(JLabel leftLab1) {
		this.leftLab1 = leftLab1;
	}

	public void setLeftLab2(JLabel leftLab2) {
		this.leftLab2 = leftLab2;
	}

	public void setVersion(JLabel version) {
		this.version = version;
	}

	public void setCont(JLabel cont) {
		this.cont = cont;
	}

	/**
	 * The labels are built from data only in initUI, so replacing data afterwards does not change
	 * what is shown.
	 */
	public void setData(VersionItem data) {
		this.data = data;
	}

	public VersionListFrame getFrame() {
		return frame;
	}

	public JLabel getLeftLab1() {
		return leftLab1;
	}

	public JLabel getLeftLab2() {
		return leftLab2;
	}

	public JLabel getVersion() {
		return version;
	}

	public JLabel getCont() {
		return cont;
	}

	public VersionItem getData() {
		return data;
	}
	
	
}
