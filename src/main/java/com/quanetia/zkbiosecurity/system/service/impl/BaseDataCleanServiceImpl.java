/*
 * Removes old data by age: rows of a mapped entity older than a kept time, database backup files
 * with their records, and files under a folder by their last change time. The kept time is now
 * minus a count of days, weeks or months, worked out by keptTime in the server's time zone. File
 * removal walks a folder tree with listFiles and deletes the regular files changed before a
 * cut-off.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.dao.BaseDbBackupDao;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;
import com.quanetia.zkbiosecurity.system.service.BaseDataCleanService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.metamodel.EntityType;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据清理：删除保留期（月、周或天）以前的数据、备份与日志文件
 */
@Service
@Transactional
public class BaseDataCleanServiceImpl implements BaseDataCleanService {

    /** 服务器日志的目录 */
    private static final String LOG_PATH = "logs";

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private BaseDbBackupDao baseDbBackupDao;

    /**
     * Deletes the rows of the model whose time (column) is before the kept time.
     *
     * @param module the model (entity) name, such as AdmsDevCmd
     * @param begin the time field of the model
     * @param end the JSON of the setting: keptMonth and keptType
     */
    @Override
    public void execute(String module, String begin, String end) {
        // The entity is looked up among the mapped ones by entity name, so a name the mapping does
        // not know stops here with IllegalArgumentException before any query is built.
        EntityType<?> entity = entityManager.getMetamodel().getEntities().stream().filter(type -> type.getName().equals(module)).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("unknown data: " + module));
        // The result is not used: getAttribute throws IllegalArgumentException when the entity has
        // no such attribute, so the delete only runs on a field that exists.
        entity.getAttribute(begin);
        JSONObject setting = JSON.parseObject(end);
        // A bulk JPQL delete, which goes straight to the database and does not pass through
        // entities already loaded in this persistence context.
        entityManager.createQuery("DELETE FROM " + entity.getName() + " t WHERE t." + begin + " < :time")
            .setParameter("time", keptTime(setting.getString("keptMonth"), setting.getString("keptType"))).executeUpdate();
    }

    /**
     * @param begin "dbbackup" for the database backups, else the server logs
     * @param end the months to keep
     */
    @Override
    public void TomcatLogAndDbBackupClean(String begin, String end) {
        // The count is read as months here; an unreadable count becomes 0, which puts the cut-off
        // at now.
        Date keptTime = keptTime(end, BaseDataConstants.DATA_CLEAN_KEPTMONTH);
        if ("dbbackup".equals(begin)) {
            for (BaseDbBackup backup : baseDbBackupDao.findByStartTimeBefore(new Timestamp(keptTime.getTime()))) {
                FileUtil.deleteFile(new File(backup.getBackupPath(), backup.getFileName()).getPath());
                baseDbBackupDao.delete(backup);
            }
        } else {
            delete(listFiles(LOG_PATH), keptTime.getTime());
        }
    }

    @Override
    public void clean(int days, String path) {
        // The 24L makes the product a long, so a large day count does not overflow int: 7 days is
        // 604,800,000 ms before now.
        delete(listFiles(path), System.currentTimeMillis() - days * 24L * 3600 * 1000);
    }

    /**
     * @return the files changed before the time
     */
    @Override
    public List<File> filterByModifyTime(List<File> files, long expiredTimeStamp) {
        return files.stream().filter(file -> file.lastModified() < expiredTimeStamp).collect(Collectors.toList());
    }

    /**
     * Deletes the uploaded photos changed between the two times (yyyy-MM-dd HH:mm:ss).
     */
    @Override
    public void delPhoto(String begin, String end) {
        long from = DateUtil.stringToDate(begin, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()).getTime();
        long to = DateUtil.stringToDate(end, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()).getTime();
        // Both ends are included, so a file changed at exactly the begin or end time is deleted
        // too.
        listFiles(FileUtil.getLocalFullPath("upload")).stream().filter(file -> file.lastModified() >= from && file.lastModified() <= to)
            .forEach(File::delete);
    }

    private void delete(List<File> files, long expiredTimeStamp) {
        filterByModifyTime(files, expiredTimeStamp).forEach(File::delete);
    }

    private static List<File> listFiles(String path) {
        Path dir = Paths.get(path);
        // A missing path or a plain file gives an empty list, so nothing is deleted.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        // Files.walk goes down through every sub-folder; try-with-resources closes the stream and
        // the directories it opened.
        try (Stream<Path> paths = Files.walk(dir)) {
            return paths.filter(Files::isRegularFile).map(Path::toFile).collect(Collectors.toList());
        } catch (IOException e) {
            return List.of();
        }
    }

    /**
     * @param keptType 0 days, 1 weeks, 2 months (BaseDataConstants.DATA_CLEAN_KEPT*)
     * @return the time before which data is not kept
     */
    private static Date keptTime(String kept, String keptType) {
        int count = NumberUtils.toInt(kept, 0);
        LocalDateTime now = LocalDateTime.now();
        // A count of 3 with the week type gives now minus 21 days; any type other than the day and
        // week constants falls through to months.
        LocalDateTime time = BaseDataConstants.DATA_CLEAN_KEPTDAY.equals(keptType) ? now.minusDays(count)
            : BaseDataConstants.DATA_CLEAN_KEPWEEK.equals(keptType) ? now.minusWeeks(count) : now.minusMonths(count);
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }
}
