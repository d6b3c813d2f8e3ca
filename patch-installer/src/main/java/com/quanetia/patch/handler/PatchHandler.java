/*
 * Applies a zipped patch to an installation and rolls it back if a step fails. exec unzips the
 * patch into a timestamped temp directory and reads its rules.xml. It then saves selected ini
 * values and copies of the jar folders, stops services, and replays the rules through
 * handlerRules. handlerRules copies, updates or deletes files under the root and records an
 * inverse rule list. If a step throws after the jar backup, restore replays that inverse list,
 * puts the jar folders and database jars back, and rewrites the pre-patch version info; the
 * pendingBack field carries the partial list from handlerRules to that failure path.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.ui.IProcess;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.ExecUtils;
import com.quanetia.patch.utils.FileUtils;
import com.quanetia.patch.utils.LogUtil;
import com.quanetia.patch.utils.ModuleUtils;
import com.quanetia.patch.utils.XmlUtils;
import com.quanetia.patch.utils.ZipUtils;
import com.quanetia.patch.xml.Item;
import com.quanetia.patch.xml.Project;
import com.quanetia.patch.xml.Property;
import com.quanetia.patch.xml.Rule;
import com.quanetia.patch.xml.Rules;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatchHandler {
    private static final Logger log = LoggerFactory.getLogger(PatchHandler.class);
    /**
     * Unique per instance because the current time in milliseconds is part of the name, giving
     * <user.dir>/<millis>/.
     */
    private String tempDir = FileUtils.path(System.getProperty("user.dir"), System.currentTimeMillis() + "/");
    /**
     * Set by handlerRules at the start of a backing-up run and filled as rules apply; exec's
     * failure path prefers it over its local result, which is still empty if handlerRules throws
     * before returning.
     */
    private Rules pendingBack;

    /**
     * Not a singleton: each call builds a fresh handler with its own temp directory.
     */
    public static PatchHandler getInstance() {
        return new PatchHandler();
    }

    public PatchHandler() {
        // Prepares the default unzip target before exec uses it.
        FileUtils.clean(tempDir);
    }

    /**
     * Progress is reported only when the first vararg is an IProcess; with no args or another type
     * the call does nothing, so exec also runs without a UI.
     */
    private void setProcess(Object[] args, int progress, String text) {
        if (args != null && args.length > 0) {
            if (args[0] instanceof IProcess) {
                IProcess frame = (IProcess) args[0];
                frame.setProcessVisible(true);
                frame.setProcessValue(progress, text);
            }
        }
    }

    // 处理Korat.exe
    private void resolveKorat() {
        String root = FileUtils.path(ConfigUtils.getRootPath());
        String back = FileUtils.path(root, "backup", "korat.exe");
        String korat = FileUtils.path(root, "service", "zkbiosecurity", "korat.exe");
        // The current executable is copied into the backup folder before the classpath resource
        // overwrites it.
        FileUtils.copy(korat, back);
        FileUtils.saveFile(korat, this.getClass().getResourceAsStream("/resources/korat.exe"));
    }

    public void exec(String patchFile, Object... args) {
        // A missing patch file returns silently, and in that case ModuleUtils.init at the end is
        // not reached.
        if (!FileUtils.exists(patchFile))
            return;
        LogUtil.info("解压补丁包---output dir: " + this.tempDir, log);
        ZipUtils.unzip(patchFile, this.tempDir);
        setProcess(args, 20, LocaleHandler.get("app_msg_unzip"));
        // Rules and payload are read from the patch directory found inside the unzipped tree; the
        // payload files live under its dist folder.
        String patchPath = FileUtils.path(FileUtils.getPatchPath(this.tempDir));
        Rules rules = XmlUtils.convertXmlToBean(Rules.class, FileUtils.path(patchPath, "rules.xml"));
        String root = FileUtils.path(ConfigUtils.getRootPath());
        Rules back = new Rules();
        boolean jarBackedUp = false;
        try {
            // Ini values listed in the ignore config are read before any file changes, so
            // restoreIniProp can write them back after the patch overwrites the config.
            Map<String, Map<String, String>> map = backupIniProp();
            File backup = new File(root + "/" + "backup");
            if (backup.exists()) {
                // An existing backup folder is renamed with a millisecond suffix rather than
                // deleted, so earlier backups stay on disk and this run starts a fresh backup
                // tree.
                backup.renameTo(new File(root + "/" + "backup" + "-" + System.currentTimeMillis()));
            }
            FileUtils.clean(FileUtils.path(root, "backup", "dist"));
            backup.mkdirs();
            backupJar();
            // Set only after the jar folders are copied; a failure before this point skips
            // restore, since there would be no jar backup to copy back.
            jarBackedUp = true;
            BackUpHandler.getInstance().exec(null);
            ExecUtils.stopAllServices();
            ExecUtils.execCmd("taskkill /f /t /im sysTray.exe");
            setProcess(args, 25, LocaleHandler.get("app_msg_stop"));
            LogUtil.info("根据文件升级策略进行文件操作", log);
            setProcess(args, 65, LocaleHandler.get("app_msg_upgrade"));
            // Backup mode: each changed file is mirrored under backup/dist and its inverse rule is
            // collected in back.
            back = handlerRules(rules, patchPath + "/dist/", root, true);
            resolveKorat();
            updatePatchInfo(rules);
            setProcess(args, 75, LocaleHandler.get("app_msg_updateInfo"));
            handlerDB(patchPath);
            setProcess(args, 85, LocaleHandler.get("app_msg_upgradeDB"));
            // Runs after updatePatchInfo, so the previous update.txt is archived under the version
            // just written, if the patch set one.
            saveUpdateDesc(patchPath);
            ExecUtils.rebootService();
            checkInstallService();
            FileUtils.delete(this.tempDir);
            setProcess(args, 95, LocaleHandler.get("app_msg_cleanTemp"));
            // Runs after the file changes and service reboot, so the saved values win over
            // whatever the patch wrote to those keys.
            restoreIniProp(map);
            File logs = new File(FileUtils.path(root, "service", "zkbiosecurity", "logs"));
            if (logs.exists()) {
                logs.renameTo(new File(FileUtils.path(root, "backup", "logs")));
            }
            ExecUtils.startAllServices();
            setProcess(args, 100, LocaleHandler.get("app_msg_reboot"));
            if (!GraphicsEnvironment.isHeadless()) {
                JOptionPane.showMessageDialog(null, LocaleHandler.get("app_msg_upgraded"), LocaleHandler.get("ui_title_tip"), JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            LogUtil.error("", log, e);
            // Rollback uses pendingBack once handlerRules has set it, so files changed before the
            // exception are still reversed; services are restarted either way.
            if (jarBackedUp) {
                restore(pendingBack != null ? pendingBack : back);
            }
            ExecUtils.startAllServices();
        }
        // Reached after both the success and failure paths.
        ModuleUtils.init();
    }

    private void saveUpdateDesc(String patchPath) {
        // Moves the patch's update.txt into the working directory, first archiving any existing
        // one as update-<system_version>.txt.
        File file = new File(patchPath + "/update.txt");
        File updateTxt = new File(System.getProperty("user.dir") + "/update.txt");
        if (updateTxt.exists()) {
            updateTxt.renameTo(new File(System.getProperty("user.dir") + "/update-" + ConfigUtils.getIniValue("options", "system_version", "") + ".txt"));
        }
        if (file.exists()) {
            file.renameTo(new File(System.getProperty("user.dir") + "/update.txt"));
        }
    }

    // 安装忽略的服务
    private void checkInstallService() {
        // Reads service items from the ignore config; each service not yet installed whose install
        // script exists under the root has that script run and matching stop-and-uninstall lines
        // written to the uninstall batch file.
        String configXML = FileUtils.path(System.getProperty("user.dir"), "upgrade-ignore.xml");
        if (FileUtils.exists(configXML)) {
            Project project = XmlUtils.convertXmlToBean(Project.class, configXML);
            // The two fixed uninstall entries are written before the per-service ones, and only
            // when the config exists.
            writeFPUninstall();
            writeProtectUninstall();
            List<Item> items = project.getServiceItem();
            if (items.size() > 0) {
                String root = ConfigUtils.getRootPath();
                for (Item item : items) {
                    // Skips services already installed and items with a blank or missing script,
                    // so rerunning a patch does not install a service twice.
                    if (!ExecUtils.isInstallService(item.getName())
                            && StringUtils.isNotBlank(item.getPath())
                            && FileUtils.exists(FileUtils.path(root, item.getPath()))) {
                        ExecUtils.execBat(FileUtils.path(root, item.getPath()));
                        writeUnInstallService(item);
                    }
                }
            }
        }
    }

    /**
     * Writes stop and delete commands for one fixed service to an uninstall batch file, only when
     * that file exists and does not yet mention the service, so repeated runs add them once.
     * Errors are logged and not rethrown, so the upgrade continues.
     */
    private void writeFPUninstall() {
        String root = ConfigUtils.getRootPath();
        String bat = FileUtils.path(root, "Pubs", "FPSDK", "uninstall_stop.bat");
        if (FileUtils.exists(bat)) {
            try {
                String cont = FileUtils.read(bat);
                if (cont.indexOf("FingerWatchDog") == -1) {
                    // cont is replaced with the new lines only; the file's existing text was
                    // needed just for the presence check.
                    cont = "\nnet stop \"BioPlatform FingerWatchDog Service\"\n";
                    cont += "sc delete \"BioPlatform FingerWatchDog Service\"";
                    FileUtils.write(bat, cont, true);
                }
            } catch (Exception e) {
                LogUtil.error("Write Finger Error", log, e);
            }
        }
    }

    /**
     * Same pattern as writeFPUninstall for a second fixed service and the firewall-port batch
     * file; the presence check looks for the word Protect.
     */
    private void writeProtectUninstall() {
        String root = ConfigUtils.getRootPath();
        String bat = FileUtils.path(root, "Config", "delete_fire_port.bat");
        if (FileUtils.exists(bat)) {
            try {
                String cont = FileUtils.read(bat);
                if (cont.indexOf("Protect") == -1) {
                    cont = "\nnet stop \"BioPlatform Online Protect Service\"\n";
                    cont += "sc delete \"BioPlatform Online Protect Service\"";
                    FileUtils.write(bat, cont, true);
                }
            } catch (Exception e) {
                LogUtil.error("Write Finger Error", log, e);
            }
        }
    }

    private void writeUnInstallService(Item item) {
        // Items without an uninstall script add nothing.
        if (StringUtils.isNotBlank(item.getUninstall())) {
            String root = ConfigUtils.getRootPath();
            String bat = FileUtils.path(root, "Config", "delete_fire_port.bat");
            // Resolved under the root so its folder can be the cd target and its bare name run
            // there; e.g. uninstall x/y/uninst.bat gives cd "<root>/x/y" && uninst.bat.
            File uninstall = new File(FileUtils.path(root, item.getUninstall()));
            StringBuffer cont = new StringBuffer();
            cont.append("\n");
            cont.append("Echo New Service: " + item.getName() + "\n");
            cont.append("net stop \"" + item.getName() + "\"\n");
            cont.append("cd \"" + FileUtils.path(uninstall.getParentFile().getPath()) + "\"" + " && " + uninstall.getName() + "\n");
            try {
                FileUtils.write(bat, cont.toString(), true);
            } catch (Exception e) {
                LogUtil.error("Append Service Error", log, e);
            }
        }
    }

    // 备份Attsite属性
    private Map<String, Map<String, String>> backupIniProp() {
        // Builds section -> key -> current value from the attsite item's properties; properties in
        // one section share an inner map because an existing entry is reused, e.g. (options,a) and
        // (options,b) give {options={a=..,b=..}}.
        Map<String, Map<String, String>> map = new HashMap<>();
        // Refreshes the ignore config first, since the XML read next depends on it.
        checkUpgradeXML();
        Project project = XmlUtils.convertXmlToBean(Project.class, System.getProperty("user.dir") + "/" + "upgrade-ignore.xml");
        Item item = project.getAttsiteItem();
        List<Property> props = item.getProps();
        for (Property prop : props) {
            Map<String, String> section = map.get(prop.getSection());
            if (section == null) {
                section = new HashMap<>();
            }
            section.put(prop.getText(), ConfigUtils.getIniValue(prop.getSection(), prop.getText()));
            map.put(prop.getSection(), section);
        }
        return map;
    }

    private static boolean isRuleIgnore(Project project, Rule rule) {
        // A rule is ignored when a file item names the same file or a dir item contains it; ini
        // and prop items describe config values and never cause a skip. A null project ignores
        // nothing.
        if (project != null) {
            List<Item> items = project.getItems();
            for (Item item : items) {
                if (!Item.ITEM_TYPE_INI.equals(item.getType()) && !Item.ITEM_TYPE_PROP.equals(item.getType())) {
                    if (Item.ITEM_TYPE_FILE.equals(item.getType())) {
                        if (FileUtils.equalName(item.getPath(), rule.getText()))
                            return true;
                    } else if (Item.ITEM_TYPE_DIR.equals(item.getType())) {
                        if (FileUtils.isFileChild(item.getPath(), rule.getText()))
                            return true;
                    }
                }
            }
        }
        return false;
    }

    // jar包还原操作
    private boolean isRestoreJar(String root, String text, boolean isBackUp) {
        // Only during restore: jars directly under a jar or backFile folder are skipped here
        // because restore then deletes and recopies both folders in restoreJar, which would
        // replace any per-file replay.
        if (!isBackUp) {
            File jar = new File(FileUtils.path(root, text));
            String parent = jar.getParentFile().getName();
            if (jar.getName().endsWith(".jar")
                    && (parent.equals("jar") || parent.equals("backFile")))
                return true;
        }
        return false;
    }

    private void restoreIniProp(Map<String, Map<String, String>> map) {
        // Writes each saved section/key/value back; an empty map writes nothing.
        Set<String> sections = map.keySet();
        for (String section : sections) {
            Map<String, String> props = map.get(section);
            for (Map.Entry<String, String> entry : props.entrySet()) {
                ConfigUtils.setConfigValue(section, entry.getKey(), entry.getValue());
            }
        }
    }

    // 更新补丁版本信息
    private void updatePatchInfo(Rules rules) {
        // Blank fields are skipped so the existing ini value stays; during restore the rules carry
        // the pre-patch values that handlerRules read, so those are written back.
        if (StringUtils.isNotBlank(rules.getTargetVersion())) {
            ConfigUtils.setConfigValue("options", "system_version", rules.getTargetVersion());
        }
        if (StringUtils.isNotBlank(rules.getPatch())) {
            ConfigUtils.setConfigValue("options", "patch_version", rules.getPatch());
        }
        if (StringUtils.isNotBlank(rules.getProductCode())) {
            ConfigUtils.setConfigValue("options", "product_code", rules.getProductCode());
        }
        if (StringUtils.isNotBlank(rules.getUpgradeFlag())) {
            ConfigUtils.setConfigValue("options", "upgrade_flag", rules.getUpgradeFlag());
        }
    }

    private void handlerDB(String patchPath) {
        File db = new File(patchPath + "/db");
        // Only the first entry listFiles returns is used: a jar is installed directly, a zip is
        // unpacked into db/temp and each jar in it installed, and any other file installs nothing.
        if (db.exists() && db.listFiles().length > 0) {
            // Earlier database jars are moved to backup/db before new ones arrive, which is where
            // restore looks for them.
            removeDbPackage();
            String path = ConfigUtils.getRootPath() + "/Config/attsite.ini";
            StringBuffer dbFileNames = new StringBuffer();
            File dbFile = db.listFiles()[0];
            String root = ConfigUtils.getRootPath() + "/service/zkbiosecurity/lib/jar/";
            if (dbFile.getName().endsWith(".jar")) {
                FileUtils.copy(dbFile.getPath(), root + dbFile.getName());
                dbFileNames.append(dbFile.getName());
                // The ini list is rewritten after each jar with every name so far, then a comma is
                // added for the next; a.jar then b.jar leaves a.jar,b.jar with no trailing comma.
                ConfigUtils.setIniValue(path, "options", "dbpatch_files", dbFileNames.toString());
                dbFileNames.append(",");
            } else if (dbFile.getName().endsWith(".zip")) {
                // Cleaning db/temp first keeps jars from an earlier extraction out of the loop
                // below.
                FileUtils.clean(patchPath + "/db/temp");
                ZipUtils.unzip(dbFile.getPath(), patchPath + "/db/temp");
                File[] files = new File(patchPath + "/db/temp").listFiles();
                for (File file : files) {
                    if (file.getName().endsWith(".jar")) {
                        FileUtils.copy(file.getPath(), root + file.getName());
                        dbFileNames.append(file.getName());
                        ConfigUtils.setIniValue(path, "options", "dbpatch_files", dbFileNames.toString());
                        dbFileNames.append(",");
                    }
                }
            }
        }
    }

    private void removeDbPackage() {
        String root = ConfigUtils.getRootPath();
        String jar = root + "/service/zkbiosecurity/lib/jar/";
        String dbFileNames = ConfigUtils.getIniValue("options", "dbpatch_files");
        if (StringUtils.isNotBlank(dbFileNames)) {
            // Names are trimmed and blanks skipped, so a list such as a.jar, ,b.jar still handles
            // both jars.
            String[] dbFileNamesList = dbFileNames.split(",");
            for (String name : dbFileNamesList) {
                if (StringUtils.isNotBlank(name)) {
                    FileUtils.copy(jar + "/" + name.trim(), root + "/backup/db/" + name.trim());
                    FileUtils.delete(jar + "/" + name.trim());
                }
            }
        }
    }

    // 获取rule目标路径
    private String getTargetText(Rule rule, String target, String text) {
        // For a jar directly in a jar folder, non-module jars keep their path; a module jar absent
        // at the target whose module is uninstalled is redirected, e.g. /service/.../lib/jar/m.jar
        // becomes service/.../backFile/m.jar. MDEL rules keep their pattern text unchanged.
        String path = FileUtils.path(target, text);
        if (!Rule.MODE_MDEL.equals(rule.getMode())) {
            File targetFile = new File(path);
            if (targetFile.getName().endsWith(".jar") && targetFile.getParentFile().getName().equals("jar")) {
                if (!ModuleUtils.isModule(targetFile.getName()) && !ModuleUtils.isComplementModule(targetFile.getName())) {
                    return text;
                }
                if (!targetFile.exists() && ModuleUtils.isUnInstallModule(targetFile.getName())) {
                    text = FileUtils.path("service", "zkbiosecurity", "backFile", targetFile.getName());
                }
            }
        }
        LogUtil.info(" [Target Path]: " + text);
        return text;
    }

    // 备份jar包
    private void backupJar() {
        String root = ConfigUtils.getRootPath();
        // Empties backup/jar, then copies lib/jar to backup/jar/jar and backFile to
        // backup/jar/backFile; restoreJar and resolveInstallModule both read this layout.
        String backup = FileUtils.path(root, "backup", "jar");
        FileUtils.cleanDirectory(backup);
        String jar = FileUtils.path(root, "service", "zkbiosecurity", "lib", "jar");
        String backFile = FileUtils.path(root, "service", "zkbiosecurity", "backFile");
        FileUtils.copy(jar, FileUtils.path(backup, "jar"));
        FileUtils.copy(backFile, FileUtils.path(backup, "backFile"));
    }

    // 恢复jar包
    private void restoreJar() {
        String root = ConfigUtils.getRootPath();
        String backup = FileUtils.path(root, "backup", "jar");
        String jar = FileUtils.path(root, "service", "zkbiosecurity", "lib", "jar");
        String backFile = FileUtils.path(root, "service", "zkbiosecurity", "backFile");
        // Both live folders are deleted before copying back, so jars added by the patch do not
        // survive the rollback.
        FileUtils.delete(jar);
        FileUtils.delete(backFile);
        LogUtil.info("copy backup -> jar：" + backup);
        FileUtils.copy(FileUtils.path(backup, "jar"), jar);
        LogUtil.info("copy backup -> backFile");
        FileUtils.copy(FileUtils.path(backup, "backFile"), backFile);
    }

    // 处理安装模块
    private void resolveInstallModule() {
        // Runs after the patch rules apply; each module ModuleUtils reports as newly installed is
        // handed to moveModule with the jar and backFile folders.
        List<String> modules = ModuleUtils.newInstallModule();
        String root = FileUtils.path(ConfigUtils.getRootPath());
        String jar = FileUtils.path(root, "service", "zkbiosecurity", "lib", "jar");
        String back = FileUtils.path(root, "service", "zkbiosecurity", "backFile");
        for (String module : modules) {
            LogUtil.info("Move Module " + module);
            ModuleUtils.moveModule(module, jar, back);
        }
        // Reads the pre-patch copy of lib/jar; a module whose system jar no longer has a prefix
        // match in lib/jar is copied back from it, e.g. code a_b gives the prefix ...-a-b-system-.
        back = FileUtils.path(root, "backup", "jar", "jar");
        List<String> installModule = ModuleUtils.getModuleCodeList(back);
        if (installModule != null && installModule.size() > 0) {
            for (String m : installModule) {
                if (!FileUtils.hasFileChild(jar, "zkbiosecurity-" + m.replaceAll("_", "-") + "-system-")) {
                    ModuleUtils.copyModule(m, back, jar);
                }
            }
        }
    }

    private void checkUpgradeXML() {
        String src = FileUtils.path(System.getProperty("user.dir"), "upgrade-ignore.xml");
        File xml = new File(src);
        // The ignore config is replaced by the bundled resource when missing or when its
        // modification time is below a fixed cutoff, so stale copies are refreshed before being
        // parsed.
        if (!xml.exists() || xml.lastModified() < 1607053315565L) {
            FileUtils.delete(xml);
            FileUtils.saveFile(src, this.getClass().getResourceAsStream("/resources/upgrade-ignore.xml"));
        }
    }

    /**
     * 根据rules备份或还原文件
     */
    public Rules handlerRules(Rules rules, String srcPath, String targetPath, boolean isBackUp) {
        Rules back = new Rules();
        // Published through pendingBack before any file changes, so a failure midway still leaves
        // the partial inverse list for rollback.
        if (isBackUp) {
            pendingBack = back;
        }
        if (StringUtils.isNotBlank(rules.getTargetVersion())) {
            back.setVersion(rules.getTargetVersion());
        }
        String root = ConfigUtils.getRootPath();
        // Version fields hold the current ini values, so restore's updatePatchInfo writes the
        // pre-patch versions back.
        back.setTargetVersion(ConfigUtils.getIniValue("options", "system_version", ""));
        back.setPatch(ConfigUtils.getIniValue("options", "patch_version", ""));
        back.setProductCode(ConfigUtils.getIniValue("options", "product_code", ""));
        if (StringUtils.isNotBlank(rules.getUpgradeFlag())) {
            back.setUpgradeFlag(rules.getUpgradeFlag());
        }
        checkUpgradeXML();
        Project project = XmlUtils.convertXmlToBean(Project.class, System.getProperty("user.dir") + "/" + "upgrade-ignore.xml");
        List<Rule> rulesList = rules.getRules();
        for (int index = 0; index < rulesList.size(); index++) {
            Rule rule = rulesList.get(index);
            // Text gets a leading slash and loses an /app prefix, and is stored back in the rule
            // so the source path below uses the same form; app/lib/x.jar becomes /lib/x.jar.
            rule.setText(FileUtils.path("/" + rule.getText()));
            String text = rule.getText();
            if (rule.getText().startsWith("/app")) {
                text = text.substring("/app".length());
                rule.setText(text);
            }
            if (!isRuleIgnore(project, rule)) {
                // 文件目标路径
                text = getTargetText(rule, targetPath, text);
                // Containment is checked after the target may be redirected; MDEL texts are
                // patterns and are exempt.
                if (!Rule.MODE_MDEL.equals(rule.getMode()) && !isRulePathInside(rule, srcPath, targetPath, text)) {
                    LogUtil.info("skip rule outside of target: " + text, log);
                    continue;
                }
                if (!isRestoreJar(root, text, isBackUp)) {
                    if (rule.getMode().equals(Rule.MODE_ADD)) {
                        LogUtil.info("add from : " + FileUtils.path(srcPath + "/" + rule.getText()), log);
                        LogUtil.info("add to : " + FileUtils.path(targetPath + "/" + text), log);
                        FileUtils.copy(srcPath + "/" + rule.getText(), targetPath + "/" + text);
                        if (isBackUp) {
                            // An added file is undone by deleting it.
                            back.getRules().add(new Rule(text, Rule.MODE_DEL));
                        }
                    } else if (rule.getMode().equals(Rule.MODE_UPDATE)) {
                        if (isBackUp) {
                            if (FileUtils.exists(targetPath + "/" + text)) {
                                // Only the first copy of a file is kept in backup/dist, and only
                                // then is an UPDATE undo recorded, so repeated rules for one path
                                // cannot replace the original with patched content.
                                if (!FileUtils.exists(targetPath + "/backup/dist/" + text)) {
                                    FileUtils.copy(targetPath + "/" + text, targetPath + "/backup/dist/" + text);
                                    back.getRules().add(new Rule(text, Rule.MODE_UPDATE));
                                }
                            } else {
                                // A file that did not exist before is undone by deletion.
                                back.getRules().add(new Rule(text, Rule.MODE_DEL));
                            }
                        }
                        LogUtil.info("update from : " + FileUtils.path(srcPath + "/" + rule.getText()), log);
                        LogUtil.info("update to : " + FileUtils.path(targetPath + "/" + text), log);
                        FileUtils.copy(srcPath + "/" + rule.getText(), targetPath + "/" + text);
                    } else if (rule.getMode().equals(Rule.MODE_DEL)) {
                        if (isBackUp) {
                            // The file is saved before deletion and brought back by an ADD undo.
                            FileUtils.copy(targetPath + "/" + text, targetPath + "/backup/dist/" + text);
                            back.getRules().add(new Rule(text, Rule.MODE_ADD));
                        }
                        LogUtil.info("delete:" + FileUtils.path(targetPath + "/" + text), log);
                        FileUtils.delete(targetPath + "/" + text);
                    } else if (rule.getMode().equals(Rule.MODE_MDEL)) {
                        // back is passed only in backup mode, so restore-mode fuzzy deletes record
                        // nothing.
                        resolveFuzzDelete(rule, isBackUp ? back : null, targetPath);
                    }
                }
            }
        }
        if (isBackUp) {
            // The inverse list is saved as backup/rules.xml beside the copied files.
            XmlUtils.convertBeanToXml(back, targetPath + "/backup/rules.xml");
            resolveInstallModule();
        }
        return back;
    }

    private static boolean isRulePathInside(Rule rule, String srcPath, String targetPath, String text) {
        // The target must resolve under targetPath and also under backup/dist, where backup mode
        // copies it; ADD and UPDATE must also read from inside srcPath, while other modes have no
        // source.
        if (!isInside(targetPath, text) || !isInside(targetPath + "/backup/dist/", text)) {
            return false;
        }
        if (Rule.MODE_ADD.equals(rule.getMode()) || Rule.MODE_UPDATE.equals(rule.getMode())) {
            return isInside(srcPath, rule.getText());
        }
        return true;
    }

    private static boolean isInside(String base, String child) {
        try {
            // Canonical paths are compared by component, so .. segments are resolved first and
            // siblings sharing a name prefix do not match; base C:/app with child /../x gives
            // C:/x, outside. Resolution errors count as outside.
            File baseFile = new File(base).getCanonicalFile();
            File childFile = new File(base + "/" + child).getCanonicalFile();
            return childFile.toPath().startsWith(baseFile.toPath());
        } catch (IOException e) {
            return false;
        }
    }

    // 模糊删除
    private void resolveFuzzDelete(Rule rule, Rules back, String targetPath) {
        targetPath = FileUtils.path(targetPath);
        File root = new File(targetPath);
        List<File> files = FileUtils.getAllChildrenFile(root, null);
        // Dots become literal, each * needs one or more characters, and at least one character
        // must precede the text; /lib/foo-*.jar becomes (.)+/lib/foo-(.)+\.jar, matching
        // C:/r/lib/foo-1.jar but not foo-.jar.
        String regex = "(.)+" + rule.getText().replaceAll("\\.", "\\\\.").replaceAll("\\*", "(.)+");
        String path = null;
        String text = null;
        for (File file : files) {
            path = FileUtils.path(file.getPath());
            if (path.matches(regex)) {
                if (back != null) {
                    // 截取target Path之后的路径作为text
                    text = FileUtils.path("/", path.substring(targetPath.length()));
                    // Target C:/r with match C:/r/lib/a.jar yields text /lib/a.jar, moved to
                    // C:/r/backup/dist/lib/a.jar and undone later by an ADD rule.
                    FileUtils.mkdirs(FileUtils.path(targetPath, "/backup/dist/", text));
                    file.renameTo(new File(FileUtils.path(targetPath, "/backup/dist/", text)));
                    back.getRules().add(new Rule(text, Rule.MODE_ADD));
                }
                LogUtil.info("delete:" + file.getPath(), log);
                file.delete();
            }
        }
    }

    // 文件还原
    public void restore(Rules back) {
        String root = ConfigUtils.getRootPath();
        String path = root + "/Config/attsite.ini";
        String jar = root + "/service/zkbiosecurity/lib/jar/";
        // Reverses the list in place so later changes are undone first, then replays it from
        // backup/dist with isBackUp false, so nothing new is recorded and pendingBack is left
        // unchanged.
        Collections.reverse(back.getRules());
        handlerRules(back, root + "/backup/dist/", root, false);
        // Runs after the replay, overwriting whatever it left in the jar folders.
        restoreJar();
        // Database jars currently listed are removed, then those saved in backup/db are copied
        // back and the ini list rebuilt the way handlerDB builds it.
        String dbFileNames = ConfigUtils.getIniValue("options", "dbpatch_files");
        if (StringUtils.isNotBlank(dbFileNames)) {
            String[] dbFileNamesList = dbFileNames.split(",");
            for (String name : dbFileNamesList) {
                if (StringUtils.isNotBlank(name)) {
                    FileUtils.delete(jar + "/" + name.trim());
                }
            }
        }
        File db = new File(root + "/backup/db");
        if (db.exists() && db.listFiles().length > 0) {
            File[] files = db.listFiles();
            StringBuffer savedDbFileNames = new StringBuffer();
            for (File file : files) {
                if (file.getName().endsWith(".jar")) {
                    FileUtils.copy(file.getPath(), jar + file.getName());
                    savedDbFileNames.append(file.getName());
                    ConfigUtils.setIniValue(path, "options", "dbpatch_files", savedDbFileNames.toString());
                    savedDbFileNames.append(",");
                }
            }
        }
        // back carries the pre-patch version values read in handlerRules.
        updatePatchInfo(back);
    }

    public String getTempDir() {
        return this.tempDir;
    }

    /**
     * Returns this for chaining; unlike the constructor's default directory, the new one is not
     * cleaned here.
     */
    public PatchHandler setTempDir(String tempDir) {
        this.tempDir = tempDir;
        return this;
    }

    @Override
    public String toString() {
        return "PatchHandler(tempDir=" + this.getTempDir() + ")";
    }
}
