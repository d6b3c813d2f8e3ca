/*
 * Deletes dated photo folders that are older than a retention period, once a day on a schedule.
 * startTask registers delOldPhotos with the scheduler, replacing any earlier registration. Each
 * run reads the retention days and lists the top-level folders under the system file path. Folders
 * whose names parse as dates on or before the cutoff are removed recursively by
 * deleteAllFilesOfDir.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.task;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.io.File;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkPhotoFileTask {

    private static final Logger log = LoggerFactory.getLogger(ParkPhotoFileTask.class);

    @Autowired
    private ScheduleService scheduleService;
    /**
     * Handle of the current schedule, kept so a later startTask call can cancel it.
     */
    private ScheduledFuture<?> scedulefuture;

    @Autowired
    private ParkParamsService parkParamsService;


    public void startTask() {
        // Cancelling first keeps a repeated startTask call from leaving two cleanup jobs running.
        if (scedulefuture != null) {
            scedulefuture.cancel(true);
        }
        // 每天3点删除图片文件
        scedulefuture = scheduleService.startScheduleTask(() -> delOldPhotos(), "0 0 3 * * ?");
    }

    /**
     * 删除旧图片文件
     */
    private void delOldPhotos() {
        int photoSaveDay = parkParamsService.getPhotoSaveDays();
        // A retention of zero days turns cleanup off entirely.
        if (!ParkWebCommonUtil.isNotNull(photoSaveDay) || photoSaveDay == 0) {
            return;
        }
        String systemFilePath = ParkWebCommonUtil.getSystemFilePath();
        File root = new File(systemFilePath);
        if (!root.exists()) {
            return;
        }
        // Cutoff date: with 30 retention days it lies 30 days before now.
        Date beforeDate = DateUtil.getDateBefore(new Date(), photoSaveDay);
        File[] files = root.listFiles();
        if (Objects.isNull(files) || files.length <= 0) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                String dirName = file.getName();
                // A name that does not parse in yyyy-MM-dd style yields null, so that folder is
                // skipped.
                Date dirDate = DateUtil.stringToDate(dirName, DateUtil.DateStyle.YYYY_MM_DD);
                // The <= comparison also deletes a folder dated exactly on the cutoff.
                if (Objects.nonNull(dirDate) && dirDate.getTime() <= beforeDate.getTime()) {
                    String fullPath = systemFilePath + file.getName();
                    File dir = new File(fullPath);
                    if (dir.exists()) {
                        deleteAllFilesOfDir(dir);
                    }
                }
            }
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     * @param path 将要删除的文件目录
     */
    private static void deleteAllFilesOfDir(File path) {
        if (!path.exists()) {
            return;
        }
        if (path.isFile()) {
            path.delete();
            return;
        }
        File[] files = path.listFiles();
        // listFiles returns null if the directory cannot be read, so nothing is deleted then.
        if (Objects.isNull(files)) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            deleteAllFilesOfDir(files[i]);
        }
        // The directory is deleted last because File.delete does not remove a non-empty directory.
        path.delete();
    }
}
