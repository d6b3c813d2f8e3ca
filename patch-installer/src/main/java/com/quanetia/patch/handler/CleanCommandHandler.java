/*
 * Deletes old dated files from the working folder. Files whose names end in an underscore, a
 * yyyy-MM-dd-hhmm stamp and an extension are grouped by the prefix before the last underscore.
 * Within each group, every file except the last by name is deleted once it is older than 30 days.
 * exec rebuilds the map through initFileMap before it reads it.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.DateUtil;
import com.quanetia.patch.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CleanCommandHandler implements CommandHandler {

	private static final Logger log = LoggerFactory.getLogger(CleanCommandHandler.class);
	
	/**
	 * Maps each name prefix to the file names that share it; it is rebuilt on every exec.
	 */
	private Map<String, List<String>> fileMap;
	
	@Override
	public void exec(ParamsBean params, Object... args){
		initFileMap();
		// 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which exceeds the int range, so the L keeps
		// the product in long.
		long dayOf30 = 30L * 24 * 60 * 60 * 1000;// 30天
		for (Map.Entry<String, List<String>> entry : fileMap.entrySet()) {
			List<String> names = entry.getValue();
			// All names in a group share the prefix, so sorting orders them by stamp. The last
			// entry, the newest, is never deleted whatever its age.
			Collections.sort(names);
			if (names.size() > 1) {
				for (int i = 0; i < names.size() - 1; i++) {
					String name = names.get(i);
					// Takes the text between the last underscore and the last dot, which the
					// filename pattern guarantees is the stamp.
					name = name.substring(name.lastIndexOf("_") + 1, name.lastIndexOf("."));
					Date date = DateUtil.getDateByString(name, "yyyy-MM-dd-hhmm");
					if (System.currentTimeMillis() - date.getTime() > dayOf30) {
						log.info("delete " + names.get(i));
						FileUtils.delete(System.getProperty("user.dir") + "/" + names.get(i));
					}
				}
			}
		}
	}

	private void initFileMap() {
		File output = new File(System.getProperty("user.dir"));
		fileMap = new HashMap<String, List<String>>();
		if (output.exists()) {
			for (File file : output.listFiles()) {
				// Only files count, not folders, and only those matching the stamp pattern.
				if (file.isFile() && file.getName().matches("(.)*_[\\d]{4}-[\\d]{2}-[\\d]{2}-[\\d]{4}\\.(.)*")) {
					String key = file.getName().substring(0, file.getName().lastIndexOf("_"));
					List<String> list = fileMap.get(key);
					if (list == null) {
						list = new ArrayList<String>();
					}
					list.add(file.getName());
					fileMap.put(key, list);
				}
			}
		}
	}
}
