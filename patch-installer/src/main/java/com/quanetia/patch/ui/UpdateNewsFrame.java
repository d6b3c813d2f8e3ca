/*
 * Shows update notes in a read-only, scrollable text window. The constructor builds a non-editable
 * text area inside a scroll pane and shows the window. Closing only hides the window, so the same
 * instance can be shown again. open() makes it visible and, when update.txt exists in the working
 * directory, loads that file's text as GBK. A read failure is logged and the previously shown text
 * stays in place.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.utils.FileUtils;

import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateNewsFrame extends ZFrame {
    private static final Logger log = LoggerFactory.getLogger(UpdateNewsFrame.class);

    private static final long serialVersionUID = 1L;

    private JTextArea cont;

    public void open() {
        this.setVisible(true);
        // 读取更新说明
        if (FileUtils.exists(System.getProperty("user.dir") + "/update.txt")) {
            try {
                this.cont.setText(FileUtils.read(System.getProperty("user.dir") + "/update.txt", "GBK"));
            } catch (Exception e) {
                log.error("", e);
            }
        }
    }

    private void initUI() {
        this.cont = new JTextArea();
        this.cont.setEditable(false);
        this.cont.setBackground(Colors.CONTENT_V_BG);
        this.cont.setForeground(Colors.CONTENT_FG);
        this.cont.setFont(new Font(this.cont.getFont().getFontName(), Font.BOLD, 12));
        JScrollPane jsp = new JScrollPane(this.cont);
        this.getContentPane().add(jsp);
    }

    public UpdateNewsFrame(String title) {
        super(title);
        this.setSize(500, 400);
        this.setResizable(true);
        this.setLocationRelativeTo(null);
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
        this.getContentPane().setBackground(Colors.CONTENT_V_BG);
        this.initUI();
        // The window is visible as soon as it is constructed, so a caller that wants it hidden
        // must hide it afterwards.
        this.setVisible(true);
    }
}
