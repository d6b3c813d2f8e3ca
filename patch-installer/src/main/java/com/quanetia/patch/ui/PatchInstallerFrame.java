/*
 * Builds the installer's main window and lets the user start check, install, update-notes and
 * restore tasks. Each task runs as a thread handed to ThreadExecutor and is given this frame.
 * Because the frame implements IProcess, that work can drive the progress bar through it.
 * refreshInfo reads the INI options and the backup rules file to fill the version, patch and
 * product labels. It also decides whether the restore and update-notes links appear. Components
 * use a null layout, so every position and size is set here from fixed numbers or from other
 * components' bounds.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.listener.CloseWindowListener;
import com.quanetia.patch.thread.CheckThread;
import com.quanetia.patch.thread.InstallThread;
import com.quanetia.patch.thread.NewsThread;
import com.quanetia.patch.thread.RestoreThread;
import com.quanetia.patch.thread.ThreadExecutor;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.FileUtils;
import com.quanetia.patch.utils.XmlUtils;
import com.quanetia.patch.xml.Rules;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatchInstallerFrame extends ZFrame implements IProcess {
    private static final Logger log = LoggerFactory.getLogger(PatchInstallerFrame.class);

    static {
        try {
            // Runs in a static block so the look and feel is in place before any component is
            // created; on failure the exception is logged and the class still loads.
            UIManager.setLookAndFeel("com.jtattoo.plaf.acryl.AcrylLookAndFeel");
        } catch (Exception e) {
            log.error("", e);
        }
    }

    private JLabel lbVersion; // 系统版本
    private JLabel lbProduct; // 产品代码
    private JLabel lbPatch; // 补丁
    private JLabel lbCopyright; // 版权

    private JButton btnCheck; // 检查
    private JButton btnIns; // 安装
    private LinkButton btnNews; // 更新说明
    private LinkButton btnRestore; // 恢复

    private JProgressBar progress; // 进度条
    private JLabel progressLab; // 进度条标签

    /**
     * Bounds used only by getRealProcess to scale incoming percentages; the defaults 0 and 100
     * pass values through unchanged.
     */
    private int progressMin = 0;
    private int progressMax = 100;

    private VersionListFrame listWin;

    private UpdateNewsFrame newsPanel;

    private String closeMsg;
    private static final long serialVersionUID = 1L;

    public PatchInstallerFrame(ParamsBean params) {
        super(LocaleHandler.get("ui_title_installer"));

        // Changes the OK text for every option pane in the process, so it is set before the first
        // dialog below.
        UIManager.put("OptionPane.okButtonText", LocaleHandler.get("ui_txt_sure"));
        // The modal notice blocks the constructor, so the window is built and shown only after the
        // user dismisses it.
        JOptionPane.showMessageDialog(null, LocaleHandler.get("app_msg_network"),
                LocaleHandler.get("ui_title_tip"), JOptionPane.INFORMATION_MESSAGE);

        // Must come before initUI, because the layout code derives positions from getWidth and
        // getHeight, e.g. width 600 puts the check button at x 150 and the install button at x
        // 340.
        this.setSize(600, 370);
        this.setLocationRelativeTo(null);
        this.initUI();

        this.setVisible(true);
        this.addWindowListener(new CloseWindowListener(PatchInstallerFrame.this));
    }

    private void initUI() {
        // With no layout manager, a component without an explicit size is zero by zero and
        // invisible, hence setComponentText and the setBounds calls.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Colors.CONTENT_BG);

        // 标题信息
        addProductLabel();
        addVersionLabel();
        addPatchLabel();

        // 控制按钮
        addCheckButton();
        addInstallButton();

        // refreshInfo, called last, touches btnNews and btnRestore, so both must be created before
        // it.
        addNewsButton();
        // addRestoreButton reads lbPatch's bounds and addProcessBar reads btnIns's y, so these
        // follow the label and install-button setup.
        addRestoreButton();

        // 进度条
        addProcessBar();

        // 底部信息
        addCopyRightLabel();

        // 恢复列表
        initListWin();

        // 刷新界面信息
        refreshInfo();
    }

    /**
     * 恢复按钮
     */
    private void addRestoreButton() {
        this.btnRestore = new LinkButton(LocaleHandler.get("ui_txt_restore"));
        // lbPatch has no size yet, so this gives x 50, y 85; refreshInfo moves the link once the
        // label has text and width.
        int _x = this.lbPatch.getX() + this.lbPatch.getWidth() + 10;
        int _y = this.lbPatch.getY();
        this.btnRestore.setLocation(_x, _y);
        this.setComponentText(btnRestore, btnRestore.getText());
        this.btnRestore.setSize(this.btnRestore.getWidth(), this.lbPatch.getHeight());
        // Stays hidden until refreshInfo finds a backup and the restore option is on.
        this.btnRestore.setVisible(false);

        // Inside the anonymous listener "this" is the listener, so the frame is captured here to
        // hand to the thread.
        PatchInstallerFrame that = this;
        this.btnRestore.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The restore work goes to ThreadExecutor rather than running inside the click
                // handler.
                ThreadExecutor.exec(new RestoreThread(that));
            }
        });
        this.getContentPane().add(this.btnRestore);
    }

    private void initListWin() {
        // Created once at startup and kept hidden; it is given this frame and is reachable through
        // getListWin.
        this.listWin = new VersionListFrame();
        this.listWin.setMainFrame(this);
        this.listWin.setVisible(false);
        this.listWin.setLocationRelativeTo(null);
    }

    /**
     * 是否显示恢复按钮
     */
    private boolean isShowRestore() {
        String bRes = ConfigUtils.getIniValue("options", "upgrade_restore");
        // The comparison is exact and case-sensitive, so "TRUE", " true" or a missing key all give
        // false.
        if (StringUtils.isNotBlank(bRes) && "true".equals(bRes)) {
            return true;
        }
        return false;
    }

    /**
     * 刷新界面信息
     * 需提前加载好Config配置信息
     */
    public void refreshInfo() {
        // 显示当前版本信息和架构
        String text = LocaleHandler.get("ui_txt_curVer") + " "
                + ConfigUtils.getIniValue("options", "system_version", "");
        // The arch defaults to 32, e.g. system_version 5.0 with no arch key gives the localized
        // prefix plus "5.0 (32)".
        text += " (" + ConfigUtils.getIniValue("options", "arch", "32") + ")";

        this.setComponentText(this.lbVersion, text);

        // 显示当前补丁版本
        text = ConfigUtils.getIniValue("options", "patch_version", "");
        // With a blank patch version the label is hidden, but it keeps its old bounds, which the
        // restore link still uses for placement.
        if (StringUtils.isNotBlank(text)) {
            this.lbPatch.setVisible(true);
            this.setComponentText(this.lbPatch, LocaleHandler.get("ui_txt_curPatch") + " " + text);
        } else {
            this.lbPatch.setVisible(false);
        }

        // 配置产品名称
        text = ConfigUtils.getIniValue("options", "product_code", "");
        // A blank product code leaves whatever text the label already holds.
        if (StringUtils.isNotBlank(text)) {
            this.setComponentText(this.lbProduct, text);
        }

        // Hidden first, so that a later call made after the backup is gone leaves the link hidden.
        this.btnRestore.setVisible(false);
        // The presence of backup/rules.xml under the config root is what allows the restore and
        // update-notes links.
        if (FileUtils.exists(ConfigUtils.getRootPath() + "/backup/rules.xml")) {
            // 设置恢复按钮位置
            int _x = this.lbPatch.getX() + this.lbPatch.getWidth() + 10;
            int _y = this.lbPatch.getY();
            this.btnRestore.setLocation(_x, _y);
            // 是否显示恢复 根据配置
            if (this.isShowRestore()) {
                this.btnRestore.setVisible(true);
            }

            Rules rules = XmlUtils.convertXmlToBean(Rules.class, ConfigUtils.getRootPath() + "/backup/rules.xml");
            // The localized restore text is used as a String.format pattern, with the backup's
            // target version as its argument.
            this.btnRestore.setText(String.format(LocaleHandler.get("ui_txt_restore"), rules.getTargetVersion()));
            // Re-fits the width to the formatted text and resets the height to 30.
            this.setComponentText(this.btnRestore, this.btnRestore.getText());
        }

        this.btnNews.setVisible(false);
        // Uses the same backup-file test as restore, but with no config option.
        if (FileUtils.exists(ConfigUtils.getRootPath() + "/backup/rules.xml")) {
            // 设置更新说明的位置
            int _x = this.lbVersion.getX() + this.lbVersion.getWidth() + 10;
            int _y = this.lbVersion.getY();
            this.btnNews.setLocation(_x, _y);
            this.setComponentText(this.btnNews, this.btnNews.getText());

            this.btnNews.setVisible(true);
        }
    }

    /**
     * 添加进度条
     */
    private void addProcessBar() {
        this.progress = new JProgressBar(0, 100);
        // The bar sits 64 pixels below the install button's top (220 + 64 = 284) and spans the
        // frame width minus 5, i.e. 595 pixels.
        this.progress.setBounds(0, this.btnIns.getY() + 64, this.getWidth() - 5, 10);
        this.progress.setForeground(Colors.PROCESS_FG);
        this.progress.setBackground(Colors.CONTENT_BG);
        this.progressLab = new JLabel("0%", JLabel.RIGHT);
        this.progressLab.setForeground(Colors.CONTENT_FG);
        // The right-aligned label fills the 30 pixels directly above the bar, so the percentage
        // reads at the bar's right end.
        this.progressLab.setBounds(10, this.progress.getY() - 30, this.progress.getWidth() - 20, 30);
        this.progressLab.setFont(new Font(this.progressLab.getFont().getFontName(), Font.BOLD, 14));

        // Both parts stay hidden until a task calls setProcessVisible(true).
        this.setProcessVisible(false);

        this.getContentPane().add(this.progressLab);
        this.getContentPane().add(this.progress);
    }

    @Override
    public void setProcessVisible(boolean visible) {
        this.progressLab.setVisible(visible);
        this.progress.setVisible(visible);
    }

    @Override
    public void setProcessMin(int min) {
        // The bar's own range stays 0 to 100; the bounds only change the scaling in
        // getRealProcess.
        this.progressMin = min;
    }

    @Override
    public void setProcessMax(int max) {
        this.progressMax = max;
    }

    private int getRealProcess(int value) {
        // The value is read as a percent of the max minus min span, rounded and not offset by min,
        // e.g. max 50, min 0 and value 37 gives 18.5, which rounds to 19.
        return (int) Math.round(value * 1.0 / 100 * (this.progressMax - this.progressMin));
    }

    @Override
    public void setProcessValue(int value, String text) {
        value = this.getRealProcess(value);

        // Animates from the bar's current value to the target one step at a time with a 10 ms
        // pause per step, blocking the caller, e.g. 20 to 50 takes 31 steps, about 310 ms.
        int current = this.progress.getValue();

        if (value > current) {
            // Both ends are included, so the label is rewritten with the given text even when the
            // target equals the current value, via the else branch.
            for (int i = current; i <= value; i++) {
                this.progress.setValue(i);
                this.progressLab.setText(text + i + "%");

                try {
                    // An interrupt is only logged and the loop goes on with the next step.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    log.error("", e);
                }
            }
        } else {
            for (int i = current; i >= value; i--) {
                this.progress.setValue(i);
                this.progressLab.setText(text + i + "%");

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    log.error("", e);
                }
            }
        }
    }

    /**
     * 添加更新说明按钮
     */
    private void addNewsButton() {
        // Created without position or size; refreshInfo places and sizes it.
        this.btnNews = new LinkButton(LocaleHandler.get("ui_txt_updatecont"));
        this.getContentPane().add(this.btnNews);

        // event
        PatchInstallerFrame that = this;
        this.btnNews.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ThreadExecutor.exec(new NewsThread(that));
            }
        });

        // The UpdateNewsFrame constructor shows its window, so it is hidden again right away; this
        // one instance is kept for reuse.
        this.newsPanel = new UpdateNewsFrame(LocaleHandler.get("ui_txt_updatecont"));
        this.newsPanel.setVisible(false);
    }

    /**
     * 安装按钮
     */
    private void addInstallButton() {
        this.btnIns = new RoundButton(LocaleHandler.get("ui_txt_install"));
        // x is 600 / 2 + 40 = 340, mirroring the check button so the two sit 80 pixels apart
        // around the centre line.
        int _x = this.getWidth() / 2 + 40;
        this.btnIns.setBounds(_x, 220, 110, 40);

        PatchInstallerFrame that = this;
        this.btnIns.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog has no parent and blocks the click handler; cancelling starts
                // nothing.
                JFileChooser fc = new JFileChooser();
                fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
                int ret = fc.showOpenDialog(null);
                if (ret == JFileChooser.APPROVE_OPTION) {
                    ThreadExecutor.exec(new InstallThread(fc.getSelectedFile().getPath(), that));
                }
            }
        });

        this.getContentPane().add(this.btnIns);
    }

    /**
     * 检查按钮
     */
    private void addCheckButton() {
        this.btnCheck = new RoundButton(LocaleHandler.get("ui_txt_check"));
        int _w = 110;
        // x is 600 / 2 - 110 - 40 = 150, so this button ends at 260, 40 pixels left of centre.
        int _x = this.getWidth() / 2 - _w - 40;
        this.btnCheck.setBounds(_x, 220, _w, 40);

        PatchInstallerFrame that = this;
        this.btnCheck.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ThreadExecutor.exec(new CheckThread(that));
            }
        });
        this.getContentPane().add(this.btnCheck);
    }

    /**
     * 补丁标签
     */
    private void addPatchLabel() {
        this.lbPatch = new JLabel();
        // Only the position is set; refreshInfo gives it text and size through setComponentText.
        this.lbPatch.setLocation(40, 85);

        this.lbPatch.setForeground(Colors.CONTENT_FG);
        this.getContentPane().add(this.lbPatch);
    }

    /**
     * 设置Label的文字及自适应大小
     */
    private void setComponentText(JLabel c, String text) {
        c.setText(text);
        // The width is the text's measured width in the label's current font plus 20 pixels, and
        // the height is fixed at 30, e.g. a 130-pixel text gives 150 by 30; call it after any font
        // change.
        int w = c.getFontMetrics(c.getFont()).stringWidth(text);
        c.setSize(w + 20, 30);
    }

    /**
     * 版本信息标签
     */
    private void addVersionLabel() {
        this.lbVersion = new JLabel();
        this.lbVersion.setLocation(40, 60);

        this.lbVersion.setForeground(Colors.CONTENT_FG);
        this.getContentPane().add(this.lbVersion);
    }

    /**
     * 产品代码标签
     */
    private void addProductLabel() {
        this.lbProduct = new JLabel();
        // The fallback applies when product_code is absent, and refreshInfo keeps this text when
        // the key is blank.
        this.lbProduct.setText(ConfigUtils.getIniValue("options", "product_code", "ZKBioSecurity"));

        // 40 + (600 - 40) puts the right edge at the frame's width, with room for the 30-point
        // bold title.
        this.lbProduct.setBounds(40, 10, this.getWidth() - 40, 50);
        this.lbProduct.setForeground(Colors.TITLE_FG);
        this.lbProduct.setFont(new Font(this.lbProduct.getFont().getFontName(), Font.BOLD, 30));
        this.getContentPane().add(this.lbProduct);
    }

    /**
     * 底部版权标签
     */
    private void addCopyRightLabel() {
        JPanel buttomPanel = new JPanel();
        buttomPanel.setSize(this.getWidth(), 50);
        // With the 370-pixel frame the panel starts at y 295.
        buttomPanel.setLocation(0, this.getHeight() - 75);
        buttomPanel.setLayout(null);
        buttomPanel.setBackground(Colors.BOTTOM_BG);
        this.getContentPane().add(buttomPanel);

        // The year is read from the calendar when the window is built.
        String copyright = "Copyright \u00a9 " + Calendar.getInstance().get(Calendar.YEAR)
                + " EXAMPLE SOFTWARE INC. All rights reserved";

        this.lbCopyright = new JLabel(copyright, JLabel.CENTER);
        // The panel has no layout manager, so the label sits at 0,0 and needs this explicit size
        // to be seen.
        this.lbCopyright.setSize(this.getWidth(), 50);
        this.lbCopyright.setForeground(Color.WHITE);

        buttomPanel.add(this.lbCopyright);
    }

    /**
     * The setters only swap the stored reference and return the frame for chaining; a replacement
     * component is not added to the content pane or laid out.
     */
    public PatchInstallerFrame setLbVersion(JLabel lbVersion) {
        this.lbVersion = lbVersion;
        return this;
    }

    public PatchInstallerFrame setLbProduct(JLabel lbProduct) {
        this.lbProduct = lbProduct;
        return this;
    }

    public PatchInstallerFrame setLbPatch(JLabel lbPatch) {
        this.lbPatch = lbPatch;
        return this;
    }

    public PatchInstallerFrame setLbCopyright(JLabel lbCopyright) {
        this.lbCopyright = lbCopyright;
        return this;
    }

    public PatchInstallerFrame setBtnCheck(JButton btnCheck) {
        this.btnCheck = btnCheck;
        return this;
    }

    public PatchInstallerFrame setBtnIns(JButton btnIns) {
        this.btnIns = btnIns;
        return this;
    }

    public PatchInstallerFrame setBtnNews(LinkButton btnNews) {
        this.btnNews = btnNews;
        return this;
    }

    public PatchInstallerFrame setBtnRestore(LinkButton btnRestore) {
        this.btnRestore = btnRestore;
        return this;
    }

    public PatchInstallerFrame setProgress(JProgressBar progress) {
        this.progress = progress;
        return this;
    }

    public PatchInstallerFrame setProgressLab(JLabel progressLab) {
        this.progressLab = progressLab;
        return this;
    }

    /**
     * Same effect as setProcessMin, but it returns the frame for chaining.
     */
    public PatchInstallerFrame setProgressMin(int progressMin) {
        this.progressMin = progressMin;
        return this;
    }

    public PatchInstallerFrame setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        return this;
    }

    public PatchInstallerFrame setListWin(VersionListFrame listWin) {
        this.listWin = listWin;
        return this;
    }

    public PatchInstallerFrame setNewsPanel(UpdateNewsFrame newsPanel) {
        this.newsPanel = newsPanel;
        return this;
    }

    public PatchInstallerFrame setCloseMsg(String closeMsg) {
        this.closeMsg = closeMsg;
        return this;
    }

    /**
     * The getters give code holding the frame access to its components and state.
     */
    public JLabel getLbVersion() {
        return lbVersion;
    }

    public JLabel getLbProduct() {
        return lbProduct;
    }

    public JLabel getLbPatch() {
        return lbPatch;
    }

    public JLabel getLbCopyright() {
        return lbCopyright;
    }

    public JButton getBtnCheck() {
        return btnCheck;
    }

    public JButton getBtnIns() {
        return btnIns;
    }

    public LinkButton getBtnNews() {
        return btnNews;
    }

    public LinkButton getBtnRestore() {
        return btnRestore;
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

    public VersionListFrame getListWin() {
        return listWin;
    }

    public UpdateNewsFrame getNewsPanel() {
        return newsPanel;
    }

    public String getCloseMsg() {
        return closeMsg;
    }
}
