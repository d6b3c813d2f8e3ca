/*
 * Base window: it installs the JTattoo Acryl look and feel once when the class loads and gives
 * each frame a title, a fixed size, exit on close and an icon.
 */
package com.quanetia.patch.ui;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类描述：<br>
 * 定制窗口
 * @name ZFrame
 */
public class ZFrame extends JFrame{
	private static final Logger log = LoggerFactory.getLogger(ZFrame.class);
    private static final long serialVersionUID = 1L;
    /**
     * This path is resolved against the working directory, not the class path.
     */
    private static String ICON_PATH = "..\\Image\\pubMark\\favicon.png";
    
    //设置界面外观
    static {
        try {
            UIManager.setLookAndFeel("com.jtattoo.plaf.acryl.AcrylLookAndFeel");
        } catch (Exception ex) {
        	log.error("", ex);
        }
    }
	
	public ZFrame(String title) {
		super(title);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setResizable(false);
		//设置窗口图标
        this.setIconImage(this.getToolkit().createImage(ICON_PATH));
		
		
	}
	
}
