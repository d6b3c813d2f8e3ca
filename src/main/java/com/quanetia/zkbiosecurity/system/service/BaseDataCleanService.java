/*
 * Declares cleanup by begin and end date strings and by age under a path.
 */
package com.quanetia.zkbiosecurity.system.service;

import java.io.File;
import java.util.List;

public interface BaseDataCleanService {
	public void execute(String module, String begin, String end);

	void TomcatLogAndDbBackupClean(String begin, String end);

	/**
	 * days is a count, not a date string.
	 */
	void clean(int days,  String path);

	List<File> filterByModifyTime(List<File> files, long expiredTimeStamp);

	public void delPhoto(String begin, String end);
}
