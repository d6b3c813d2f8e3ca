/*
 * Backs up and restores the platform's PostgreSQL database by running pg_dump and psql as child
 * processes, with host, port, database and user taken from the data source URL and the password
 * passed in the environment. A plain backup writes one SQL dump; a package zips a fresh dump, the
 * system file folder and the licence folder, AES-encrypted when data encryption is on. Each
 * attempt is recorded in the backup table, and a good result can be sent to the FTP server set in
 * system parameters. Planned backups are one daily task, held in planTask, that acts only on
 * interval days.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.dao.BaseDbBackupDao;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;
import com.quanetia.zkbiosecurity.system.service.BaseDbBackupService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.HttpUtils;
import com.quanetia.zkbiosecurity.system.vo.BaseDataBackupItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDbBackupItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据库备份：pg_dump把数据库导出到本地备份目录（系统参数 dbLocalBackupPath），可同时上传到ftp；
 * 备份包（数据库、资源文件、许可）为zip，开启数据加密时以密码加密
 */
@Service
@Transactional
public class BaseDbBackupServiceImpl implements BaseDbBackupService {

    private static final Logger log = LoggerFactory.getLogger(BaseDbBackupServiceImpl.class);

    /**
     * Values of a record's backupResult; every attempt is saved with one of them, failed ones
     * included.
     */
    private static final short RESULT_SUCCESS = 0;
    private static final short RESULT_FAIL = 1;

    /** 数据库备份 */
    private static final short FILE_TYPE_DB = 0;
    /** 备份包 */
    private static final short FILE_TYPE_PACKAGE = 1;

    @Autowired
    private BaseDbBackupDao baseDbBackupDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private ScheduleService scheduleService;

    @Value("${spring.datasource.url}")
    private String datasourceUrl;

    @Value("${spring.datasource.username:}")
    private String datasourceUsername;

    @Value("${spring.datasource.password:}")
    private String datasourcePassword;

    /**
     * The current planned task; only schedulePlan sets it, cancelling the old one first, and it is
     * synchronized so two calls cannot leave two tasks running.
     */
    private ScheduledFuture<?> planTask;

    @Override
    public BaseDbBackupItem saveItem(BaseDbBackupItem dbBackupItem) {
        // An id that is not stored falls back to a new row; only non-null properties are copied
        // over.
        BaseDbBackup model = StringUtils.isNotBlank(dbBackupItem.getId())
            ? baseDbBackupDao.findById(dbBackupItem.getId()).orElse(new BaseDbBackup()) : new BaseDbBackup();
        ModelUtil.copyPropertiesIgnoreNull(dbBackupItem, model);
        baseDbBackupDao.save(model);
        return dbBackupItem.setId(model.getId());
    }

    @Override
    public List<BaseDbBackupItem> getByCondition(BaseDbBackupItem dbBackupItem) {
        return baseDbBackupDao.getItemsBySql(BaseDbBackupItem.class, SQLUtil.getSqlByItem(dbBackupItem));
    }

    @Override
    public BaseDbBackupItem getItemById(String id) {
        return baseDbBackupDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseDbBackupItem())).orElse(null);
    }

    @Override
    public ZKResultMsg immeBackup(String conn) {
        // Same as immeBackupAndFtp with no FTP flag, so the dump stays local.
        return immeBackupAndFtp(conn, null);
    }

    /**
     * @param backupFtp "true" or "1": the backup goes to the FTP server too
     */
    @Override
    public ZKResultMsg immeBackupAndFtp(String conn, String backupFtp) {
        return backupAndFtp(true, backupFtp);
    }

    /**
     * @param imme whether it is backed up now, else by the plan
     */
    private ZKResultMsg backupAndFtp(boolean imme, String backupFtp) {
        BaseDbBackup backup = backup(imme);
        // Only a dump that succeeded is uploaded; the returned result tells of the dump alone, as
        // uploadToFtp logs its own errors and returns nothing.
        if (backup.getBackupResult() == RESULT_SUCCESS && ("true".equals(backupFtp) || "1".equals(backupFtp))) {
            uploadToFtp(new File(backup.getBackupPath(), backup.getFileName()));
        }
        return ZKResultMsg.msg(backup.getBackupResult() == RESULT_SUCCESS);
    }

    @Override
    public ZKResultMsg planBackup(String conn, String startDate) {
        // Takes the interval and FTP choice already stored, so only the start time changes.
        return planBackupAndFtp(startDate, baseSysParamService.getValByName("dbBackupIntervalTime"), baseSysParamService.getValByName("dbBackupRemote"));
    }

    /**
     * Keeps the plan and backs up each intervalTime days at the time of startDate, from that day on; to the FTP
     * server too when remote is "true" (the plan form sends nothing for its box unticked).
     */
    @Override
    public ZKResultMsg planBackupAndFtp(String startDate, String intervalTime, String remote) {
        // A start at 02:30:00 with interval 3 backs up on the start day and every third day after,
        // at 02:30:00. An unreadable start or an interval below 1 fails before anything is stored.
        Date start = DateUtil.stringToDate(startDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
        int interval = NumberUtils.toInt(intervalTime, 0);
        if (start == null || interval < 1) {
            return ZKResultMsg.failMsg();
        }
        // Stored before scheduling, since schedulePlan reads the settings back from the system
        // parameters, not from the arguments.
        baseSysParamService.saveValueByName("dbBackupStartTime", startDate);
        baseSysParamService.saveValueByName("dbBackupIntervalTime", intervalTime);
        // A blank remote is stored as false, so the task later reads false and not an empty value.
        baseSysParamService.saveValueByName("dbBackupRemote", StringUtils.defaultIfBlank(remote, "false"));
        schedulePlan();
        return ZKResultMsg.successMsg();
    }

    /**
     * (Re)starts the planned backup: a task at the time of day of dbBackupStartTime, which backs up
     * on the days of the interval. It starts with the platform.
     */
    @EventListener(ApplicationReadyEvent.class)
    public synchronized void schedulePlan() {
        Date start = DateUtil.stringToDate(baseSysParamService.getValByName("dbBackupStartTime"),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
        int interval = NumberUtils.toInt(baseSysParamService.getValByName("dbBackupIntervalTime"), 0);
        // The old task is cancelled even when the stored settings are invalid, so invalid settings
        // leave no plan running; false lets a backup already under way finish.
        if (planTask != null) {
            planTask.cancel(false);
            planTask = null;
        }
        if (start == null || interval < 1) {
            return;
        }
        // Fires daily at the start's time of day: a start at 02:30:05 gives "5 30 2 * * ?".
        String cron = DateUtil.dateToString(start, "s m H") + " * * ?";
        planTask = scheduleService.startScheduleTask(() -> {
            // Whole days since the start, rounded so a firing a little late or a day of 23 or 25
            // hours still counts as whole: 6 days and 2 seconds rounds to 6, so with interval 3
            // that day backs up and day 7 does not. Days before the start are negative and
            // skipped.
            long days = Math.round((System.currentTimeMillis() - start.getTime()) / (24d * 3600 * 1000));
            if (days >= 0 && days % interval == 0) {
                // Stored before the backup runs, so it marks the attempt whether or not the dump
                // succeeds.
                baseSysParamService.saveValueByName("lastdbBackupTime", DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                // The remote choice is read at each run, but start and interval are fixed when the
                // task is made, so changing them needs schedulePlan again.
                backupAndFtp(false, baseSysParamService.getValByName("dbBackupRemote"));
            }
        }, cron);
    }

    @Override
    public void saveFtpSetting(String url, String port, String folder, String name, String pwd) {
        baseSysParamService.saveValueByName("ftpAddr", url);
        baseSysParamService.saveValueByName("ftpPort", port);
        // A null folder is stored as an empty string.
        baseSysParamService.saveValueByName("ftpDir", StringUtils.defaultString(folder));
        baseSysParamService.saveValueByName("ftpUsername", name);
        baseSysParamService.saveValueByName("ftpPwd", pwd);
    }

    @Override
    public boolean testConnection(String url, Integer port, String folder, String name, String pwd) {
        FTPClient client = new FTPClient();
        client.setConnectTimeout(10000);
        try {
            client.connect(url, port);
            // Passes only when login works and, if a folder is given, the folder can be entered;
            // an IOException, such as the ten-second connect timeout, gives false.
            return client.login(name, pwd) && (StringUtils.isBlank(folder) || client.changeWorkingDirectory(folder));
        } catch (IOException e) {
            return false;
        } finally {
            disconnect(client);
        }
    }

    /**
     * @param type "1" or "true": the database is in the package too
     */
    @Override
    public ZKResultMsg resourceFileBackup(String conn, String type) {
        boolean database = "1".equals(type) || "true".equals(type);
        // Resource files are always included here and the licence never; a null package means it
        // could not be made.
        return ZKResultMsg.msg(backupPackage(database, true, false) != null);
    }

    /**
     * Restoring replaces the whole database, so only a superuser on the server itself may do it.
     */
    @Override
    public boolean restorePermission(String sessionId, String remoteAddr) {
        SecuritySubject subject = sessionManager.getCurrentSubject(sessionId);
        // The IPv4 form and both IPv6 forms of the loopback address count as local.
        boolean local = "127.0.0.1".equals(remoteAddr) || "0:0:0:0:0:0:0:1".equals(remoteAddr) || "::1".equals(remoteAddr);
        return local && subject != null && Boolean.TRUE.equals(subject.getIsSuperuser());
    }

    @Override
    public void deleteFileByIds(String ids) {
        // Removes only the backup files on disk; deleteByIds removes their records.
        for (BaseDbBackup model : baseDbBackupDao.findAllById(StrUtil.strToList(ids))) {
            if (StringUtils.isNotBlank(model.getBackupPath()) && StringUtils.isNotBlank(model.getFileName())) {
                FileUtil.deleteFile(new File(model.getBackupPath(), model.getFileName()).getPath());
            }
        }
    }

    /**
     * Restores the database from the backup (backupId) or the uploaded package (filePath).
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void dataRestore(BaseDataBackupItem backupItem) {
        // With NOT_SUPPORTED no platform transaction is open while psql, a separate process,
        // rewrites the tables. A backup id wins over a file path; an unknown id, a missing file or
        // neither returns without doing anything.
        File file = null;
        if (StringUtils.isNotBlank(backupItem.getBackupId())) {
            BaseDbBackup model = baseDbBackupDao.findById(backupItem.getBackupId()).orElse(null);
            file = model == null ? null : new File(model.getBackupPath(), model.getFileName());
        } else if (StringUtils.isNotBlank(backupItem.getFilePath())) {
            file = new File(backupItem.getFilePath());
        }
        if (file == null || !file.isFile()) {
            return;
        }
        File dir = null;
        try {
            File sql = file;
            if (file.getName().endsWith(".zip")) {
                // A package is unpacked into a new folder named by the current time beside it;
                // database.sql at its top is the dump backupPackage wrote, so a package made
                // without the database has no such file, psql exits with an error and it is
                // logged.
                dir = new File(file.getParentFile(), "restore_" + System.currentTimeMillis());
                ZipFile zip = new ZipFile(file, password(backupItem.getZipPassword()));
                zip.extractAll(dir.getPath());
                sql = new File(dir, "database.sql");
            }
            // Set for as long as psql runs and cleared in finally, so it goes back to false after
            // a failure too.
            HttpUtils.restoreState.set(true);
            run(command("psql", "-q", "-f", sql.getPath()));
        } catch (IOException e) {
            log.error("data restore error", e);
        } finally {
            HttpUtils.restoreState.set(false);
            FileUtils.deleteQuietly(dir);
        }
    }

    /**
     * Makes a package of the database, the resource files and the licence, as the flags ("1" or
     * "true") ask.
     */
    @Override
    public void dataBackup(String sessionId, String databaseFlag, String resourceFlag, String licenseFlag, String remoteFlag) {
        // The upload is tried only for a package made without error.
        BaseDbBackup backup = backupPackage(flag(databaseFlag), flag(resourceFlag), flag(licenseFlag));
        if (backup != null && flag(remoteFlag)) {
            uploadToFtp(new File(backup.getBackupPath(), backup.getFileName()));
        }
    }

    /**
     * @return true when the package opens with the password
     */
    @Override
    public boolean zipDecryptCheck(BaseDataBackupItem backupItem) {
        try {
            ZipFile zip = new ZipFile(backupItem.getFilePath(), password(backupItem.getZipPassword()));
            // A file that is not a zip fails; an unencrypted zip passes with any password.
            if (!zip.isValidZipFile()) {
                return false;
            }
            if (!zip.isEncrypted()) {
                return true;
            }
            File dir = Files.createTempDirectory("zipCheck").toFile();
            try {
                // Extracting one encrypted entry proves the password: a wrong or missing one
                // throws ZipException, an IOException, which gives false. The temporary folder is
                // removed either way.
                zip.extractFile(zip.getFileHeaders().stream().filter(h -> h.isEncrypted()).findFirst().get(), dir.getPath());
            } finally {
                FileUtils.deleteDirectory(dir);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(baseDbBackupDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseDbBackupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Dumps the database (pg_dump, plain SQL that drops and makes the tables again) to the backup
     * folder, and records the backup.
     */
    private BaseDbBackup backup(boolean imme) {
        File dir = backupDir();
        // The name carries the time to the millisecond, so backups made close together get
        // separate files.
        String fileName = "database_" + DateUtil.dateToString(new Date(), "yyyyMMddHHmmssSSS") + ".sql";
        BaseDbBackup backup = new BaseDbBackup().setStartTime(new Timestamp(System.currentTimeMillis())).setIsImme(imme)
            .setBackupPath(dir.getPath() + File.separator).setFileName(fileName).setBackupFileName(fileName).setFileType(FILE_TYPE_DB);
        try {
            // --clean with --if-exists makes the dump drop each object, where present, before
            // making it, so psql can replay it over a live database.
            run(command("pg_dump", "--clean", "--if-exists", "-f", new File(dir, fileName).getPath()));
            backup.setBackupResult(RESULT_SUCCESS);
        } catch (IOException e) {
            log.error("db backup error", e);
            backup.setBackupResult(RESULT_FAIL);
        }
        // Saved whether it worked or not, so failed attempts are listed too.
        baseDbBackupDao.save(backup);
        return backup;
    }

    /**
     * @return the recorded package, or null when it could not be made
     */
    private BaseDbBackup backupPackage(boolean database, boolean resource, boolean license) {
        File dir = backupDir();
        String fileName = "backup_" + DateUtil.dateToString(new Date(), "yyyyMMddHHmmssSSS") + ".zip";
        BaseDbBackup backup = new BaseDbBackup().setStartTime(new Timestamp(System.currentTimeMillis())).setIsImme(true)
            .setBackupPath(dir.getPath() + File.separator).setFileName(fileName).setBackupFileName(fileName).setFileType(FILE_TYPE_PACKAGE);
        // Always named database.sql, the name dataRestore looks for, and removed in finally once
        // it is in the zip or the package has failed.
        File sql = new File(dir, "database.sql");
        try {
            // The password comes from system parameters only when data encryption is on; otherwise
            // it is null and the zip is plain.
            String pwd = BaseDataConstants.DATA_ENCRYPT.equals(baseSysParamService.getValByName(BaseDataConstants.DATA_ENCRYPT_KEY))
                ? FoldexUtil.decryptInstallDate(baseSysParamService.getValByName(BaseDataConstants.DATA_ENCRYPT_PWD)) : null;
            ZipFile zip = new ZipFile(new File(dir, fileName), password(pwd));
            ZipParameters parameters = new ZipParameters();
            // Entries are AES-encrypted only when there is a password; a blank one leaves them
            // plain.
            if (StringUtils.isNotBlank(pwd)) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
            }
            if (database) {
                run(command("pg_dump", "--clean", "--if-exists", "-f", sql.getPath()));
                zip.addFile(sql, parameters);
            }
            File files = new File(FileUtil.systemFilePath);
            // Folders that do not exist are skipped without failing the package.
            if (resource && files.isDirectory()) {
                zip.addFolder(files, parameters);
            }
            File licenseDir = new File("license");
            if (license && licenseDir.isDirectory()) {
                zip.addFolder(licenseDir, parameters);
            }
            backup.setBackupResult(RESULT_SUCCESS);
        } catch (IOException e) {
            log.error("data backup error", e);
            backup.setBackupResult(RESULT_FAIL);
        } finally {
            sql.delete();
        }
        baseDbBackupDao.save(backup);
        // A failed package is still recorded, but callers get null and so do not upload it.
        return backup.getBackupResult() == RESULT_SUCCESS ? backup : null;
    }

    private File backupDir() {
        // A blank path setting falls back to tempDBBackup, relative to the working folder; mkdirs
        // makes it when missing.
        File dir = new File(StringUtils.defaultIfBlank(baseSysParamService.getValByName("dbLocalBackupPath"), "tempDBBackup"));
        dir.mkdirs();
        return dir;
    }

    /**
     * @return the command of a PostgreSQL client tool on the platform's database
     */
    private List<String> command(String tool, String... args) {
        URI uri = URI.create(datasourceUrl.substring("jdbc:".length()));
        List<String> command = new ArrayList<>(List.of(tool, "-h", uri.getHost(), "-p", String.valueOf(uri.getPort() < 0 ? 5432 : uri.getPort()),
            "-U", datasourceUsername, "-d", uri.getPath().substring(1)));
        command.addAll(List.of(args));
        return command;
    }

    private void run(List<String> command) throws IOException {
        // Error output is merged into normal output so one stream holds all the tool prints.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        // The password goes in PGPASSWORD, which the PostgreSQL tools read, so it is not on the
        // command line.
        builder.environment().put("PGPASSWORD", StringUtils.defaultString(datasourcePassword));
        Process process = builder.start();
        try (InputStream out = process.getInputStream()) {
            // All output is read before waiting, so the tool does not stall on a full pipe; it
            // also becomes the failure message.
            String output = new String(out.readAllBytes());
            if (process.waitFor() != 0) {
                throw new IOException(command.get(0) + " failed: " + output);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again before wrapping, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private void uploadToFtp(File file) {
        FTPClient client = new FTPClient();
        client.setConnectTimeout(10000);
        try (InputStream in = new FileInputStream(file)) {
            // The port falls back to 21 when the setting is missing or not a number.
            client.connect(baseSysParamService.getValByName("ftpAddr"), NumberUtils.toInt(baseSysParamService.getValByName("ftpPort"), 21));
            client.login(baseSysParamService.getValByName("ftpUsername"),
                baseSysParamService.aesDecrypt("ftpPwd", baseSysParamService.getValByName("ftpPwd")));
            // Binary type keeps the zip or dump bytes unchanged; passive mode has the client open
            // the data connections.
            client.enterLocalPassiveMode();
            client.setFileType(FTP.BINARY_FILE_TYPE);
            String dir = baseSysParamService.getValByName("ftpDir");
            if (StringUtils.isNotBlank(dir)) {
                client.changeWorkingDirectory(dir);
            }
            // The file keeps its local name on the server; any IOException is only logged.
            client.storeFile(file.getName(), in);
        } catch (IOException e) {
            log.error("ftp upload error", e);
        } finally {
            disconnect(client);
        }
    }

    private static void disconnect(FTPClient client) {
        try {
            // Only a connected client is disconnected; a failure here is logged at debug and
            // swallowed.
            if (client.isConnected()) {
                client.disconnect();
            }
        } catch (IOException e) {
            log.debug("ftp disconnect", e);
        }
    }

    private static boolean flag(String flag) {
        // Anything but exactly 1 or true, null included, is false.
        return "1".equals(flag) || "true".equals(flag);
    }

    private static char[] password(String pwd) {
        // A blank password gives null, which zip4j takes as no password.
        return StringUtils.isBlank(pwd) ? null : pwd.toCharArray();
    }
}
