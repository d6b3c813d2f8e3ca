/*
 * Restores the last applied patch from the backup folder under the installation root, and only
 * when its rules.xml exists. It stops the services, hands the backed-up rules to
 * PatchHandler.restore, puts back a saved executable, removes services as needed and restarts
 * everything. It then deletes the used backup, promotes the last remaining backup* folder into its
 * place, rolls back the update notes and refreshes the module list. Progress is reported to an
 * IProcess when one is given as the first extra argument.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.ui.IProcess;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.ExecUtils;
import com.quanetia.patch.utils.FileUtils;
import com.quanetia.patch.utils.ModuleUtils;
import com.quanetia.patch.utils.XmlUtils;
import com.quanetia.patch.xml.Item;
import com.quanetia.patch.xml.Project;
import com.quanetia.patch.xml.Rules;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestoreCommandHandler implements CommandHandler {

	private static final Logger log = LoggerFactory.getLogger(RestoreCommandHandler.class);

	@Override
	public void exec(ParamsBean params, Object... args) {
		String root = ConfigUtils.getRootPath();
		String ruleXML = root + "/backup/rules.xml";
		if (FileUtils.exists(ruleXML)) {
			log.info("start restore");
			ExecUtils.stopAllServices();
			// Progress rises through 5, 50, 80, 85, 90 and 100. Each text goes through
			// LocaleHandler.get, so without init the raw keys are shown.
			setProcess(args, 5, LocaleHandler.get("app_msg_stop"));
			Rules back = XmlUtils.convertXmlToBean(Rules.class, ruleXML);
			setProcess(args, 50, LocaleHandler.get("app_msg_restore"));
			PatchHandler.getInstance().restore(back);
			resolveKorat();
			restoreService();
			setProcess(args, 80, LocaleHandler.get("app_msg_restoreing"));
			ExecUtils.startAllServices();
			setProcess(args, 85, LocaleHandler.get("app_msg_reboot"));
			// The backup just used is deleted before removeBackUp renames another one, which frees
			// the backup name for the rename.
			FileUtils.delete(root + "/backup");
			setProcess(args, 90, LocaleHandler.get("app_msg_deldir"));
			removeBackUp(root);
			delUpdateDesc(back);
			setProcess(args, 100, LocaleHandler.get("app_msg_restored"));
			log.info("end restore");
			// 还原完成后，刷新模块列表
			ModuleUtils.init();
		}
	}

	private void restoreService() {
		// For each service item in upgrade-ignore.xml that is installed but whose uninstall file
		// no longer exists under the root, the service is stopped and then removed.
		String configXML = FileUtils.path(System.getProperty("user.dir"), "upgrade-ignore.xml");
		if (FileUtils.exists(configXML)) {
			Project project = XmlUtils.convertXmlToBean(Project.class, configXML);
			List<Item> items = project.getServiceItem();
			if (items.size() > 0) {
				String root = ConfigUtils.getRootPath();
				for (Item item : items) {
					if (ExecUtils.isInstallService(item.getName())) {
						if (!FileUtils.exists(FileUtils.path(root, item.getUninstall()))) {
							ExecUtils.stopService(item.getName());
							ExecUtils.removeService(item.getName());
						}
					}
				}
			}
		}
	}

	private void resolveKorat() {
		String root = FileUtils.path(ConfigUtils.getRootPath());
		String back = FileUtils.path(root, "backup", "korat.exe");
		String korat = FileUtils.path(root, "service", "zkbiosecurity", "korat.exe");
		// The executable in the service folder is replaced only when a copy was saved in the
		// backup folder.
		if (FileUtils.exists(back)) {
			FileUtils.delete(korat);
			FileUtils.copy(back, korat);
		}
	}

	private void delUpdateDesc(Rules back) {
		File file = new File(System.getProperty("user.dir") + "/update.txt");
		if (file.delete()) {
			file.delete();
		}
		// When the rules name a target version, update-<version>.txt is renamed to update.txt if
		// that file exists.
		if (StringUtils.isNotBlank(back.getTargetVersion())) {
			File newFile = new File(System.getProperty("user.dir") + "/update-" + back.getTargetVersion() + ".txt");
			if (newFile.exists()) {
				newFile.renameTo(file);
			}
		}
	}

	private void setProcess(Object[] args, int k, String text) {
		// Progress is reported only when the first extra argument is an IProcess; otherwise the
		// call does nothing.
		if (args != null && args.length > 0 && args[0] instanceof IProcess) {
			IProcess frame = (IProcess) args[0];
			frame.setProcessVisible(true);
			frame.setProcessValue(k, text);
		}
	}

	private void removeBackUp(String root) {
		File rootDir = new File(root);
		// Every entry whose name starts with backup matches, files included. After a name sort,
		// the last one, for example backup_3 ahead of backup_2, is renamed to backup.
		String[] files = rootDir.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.startsWith("backup");
			}
		});
		if (files != null && files.length > 0) {
			Arrays.sort(files);
			log.info(files[files.length - 1]);
			new File(root + "/" + files[files.length - 1]).renameTo(new File(root + "/backup"));
		}
	}
}
