/*
 * Serves the pages and actions for database backup, restore and FTP settings, handing most work to
 * BaseDbBackupService and reading or writing named system parameters (FTP address, start time,
 * interval, encryption) through BaseSysParamService, which act as the shared persisted state.
 * Backup files are streamed to the client either from a local path or from the configured FTP
 * server. While a download runs, a Redis key built from the export prefix and the HTTP session id
 * holds "start", and it is set to "end" on every exit path so a client can poll it. getStartTime
 * computes a default schedule and calls setNextTime to fill in the countdown attributes that the
 * edit page reads.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.remote.BaseDbBackupRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDbBackupService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.ApacheFtpUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseDataBackupItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDbBackupItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseDbBackupController extends BaseController implements BaseDbBackupRemote {

	@Autowired
	private BaseDbBackupService baseDbBackupService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private AuthSessionProvider authSessionProvider;
	@Autowired
	private StringRedisTemplate stringRedisTemplate;
	/***  导出 key*/
	public static final String EXPORT_RESULT = "export-result:";

	/**
	 * Expiry in seconds for the download-progress Redis key, so the flag lives no longer than a
	 * session; it defaults to 1800 when the property is unset.
	 */
	@Value(value = "${security.session.timeout:1800}")
	private Long sessionTimeout;

	@RequiresPermissions("system:baseDbBackup")
	public ModelAndView index() {
		// The localServer flag comes from the session id and client address, and the page reads it
		// as a request attribute.
		request.setAttribute("localServer", baseDbBackupService.restorePermission(WebContextUtil.getCurrentSessionId(), request.getRemoteAddr()));
		return new ModelAndView("system/baseDbBackup/baseDbBackup");
	}

	@RequiresPermissions("system:baseDbBackup:refresh")
	public DxGrid list(BaseDbBackupItem condition){
        Pager pager=baseDbBackupService.getItemsByPage(condition,getPageNo(),getPageSize());
        List<BaseDbBackupItem> data=pager.getData();
        // Computed once per request and copied onto every row of the page; the flag is not stored
        // with the records.
        boolean localServer = baseDbBackupService.restorePermission(WebContextUtil.getCurrentSessionId(), request.getRemoteAddr());
        data.forEach(o -> o.setLocalServer(localServer));
        return GridUtil.convert(pager,condition.getClass());
	}

	@Override
	@RequiresPermissions("system:baseDbBackup:del")
	@LogRequest(module = "system_module", object = "base_leftMenu_databaseManagement", opType = "common_op_del", requestParams = "startTime", opContent = "common_op_startTime")
	public ZKResultMsg del(String ids) {
		// The same id string goes to both calls: the backup files are removed first, then the
		// records.
		baseDbBackupService.deleteFileByIds(ids);
		baseDbBackupService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("system:baseDbBackup:immeBackup")
	@LogRequest(module = "system_module", object = "base_leftMenu_databaseManagement", opType = "base_db_backup", opContent = "base_db_backup")
	public ZKResultMsg immeBackup() {
		// Passed on raw and may be null when the form omits it.
		String backupFtp = request.getParameter("backupFtp");
		ZKResultMsg zkResultMsg = baseDbBackupService.immeBackupAndFtp(WebContextUtil.getCurrentSessionId(), backupFtp);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	@RequiresPermissions("system:baseDbBackup:planBackup")
	@LogRequest(module = "system_module", object = "base_leftMenu_databaseManagement", opType = "base_db_backupPlan", opContent = "base_db_backupPlan")
	public ZKResultMsg planBackup() {
		ZKResultMsg zkResultMsg = null;
		// Uses the container session id directly; when no subject is bound to it, nothing is
		// scheduled and the method returns null.
		SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
		if (securitySubject != null) {
			String startTime = request.getParameter("startTime");
			String intervaltime = request.getParameter("intervalTime");
			String dbBackupRemote = request.getParameter("dbBackupRemote");
			zkResultMsg = baseDbBackupService.planBackupAndFtp(startTime, intervaltime, dbBackupRemote);
		}

		return zkResultMsg;
	}

	public ModelAndView getStartTime() {
		String dbBackupStartTime = baseSysParamService.getValByName("dbBackupStartTime");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if (StringUtils.isBlank(dbBackupStartTime)) {
			Calendar calendar = Calendar.getInstance();
			Date date = calendar.getTime();//获取此刻的时间
			String startTime = simpleDateFormat.format(date);
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			// Seconds past the hour decide the default: at 14:07:30 that is 450, which is not over
			// 600, so the start is 14:00:00; at 14:12:00 it is 720, so the start becomes 15:00:00.
			if (calendar.get(Calendar.MINUTE)*60+calendar.get(Calendar.SECOND)>600){
				hour++;
				//如果超过十分钟就从第二个小时开始
			}
			// The date part is everything before the first space of the formatted current time,
			// with the hour padded to two digits.
			dbBackupStartTime = startTime.substring(0, startTime.indexOf(" ")) + " " + String.format("%02d", hour) + ":00:00";
		}
		request.setAttribute("dbBackupStartTime", dbBackupStartTime);
		String dbBackupIntervalTime = baseSysParamService.getValByName("dbBackupIntervalTime");
		if (StringUtils.isBlank(dbBackupIntervalTime)) {
			// The interval counts days in setNextTime, so the default is one backup per day.
			dbBackupIntervalTime = "1";
		}
		request.setAttribute("dbBackupIntervalTime", dbBackupIntervalTime);
		request.setAttribute("dbBackupRemote", baseSysParamService.getValByName("dbBackupRemote"));
		try {
			// A start time that cannot be parsed is only printed; the page still renders, just
			// without the next-time and countdown attributes.
			this.setNextTime(dbBackupStartTime, dbBackupIntervalTime);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		request.setAttribute("editPage", true);
		return new ModelAndView("system/baseDbBackup/opBaseDbBackup");
	}

	@RequiresPermissions("system:baseDbBackup:getFtpSetting")
	public ModelAndView getFtpSetting() {
		Map<String, String> ftpParams = new HashMap<>();
		// Only address, port, directory and user name reach the page; the password is never put in
		// the map.
		ftpParams.put("ftpAddr", baseSysParamService.getValByName("ftpAddr").trim());
		ftpParams.put("ftpPort", baseSysParamService.getValByName("ftpPort").trim());
		ftpParams.put("ftpDir", baseSysParamService.getValByName("ftpDir").trim());
		ftpParams.put("ftpUsername", baseSysParamService.getValByName("ftpUsername").trim());
		request.setAttribute("ftpParams", ftpParams);
		request.setAttribute("editPage", true);
		return new ModelAndView("system/baseDbBackup/opBaseDbBackupToFtp");
	}

	public ZKResultMsg saveFtpSetting(@RequestParam Map<String, String> params) {
		String ftpAddr = params.get("ftpAddr");
		String ftpPort = params.get("ftpPort");
		String ftpUsername = params.get("ftpUsername");
		String ftpPwd = params.get("ftpPwd");
		String ftpDir = params.get("ftpDir");
		// A submitted password equal to the stored, already encrypted value is kept as it is;
		// anything else counts as new plain text and is encrypted before saving, so a form that
		// echoes the stored value back does not encrypt it twice.
		if (!ftpPwd.trim().equals(baseSysParamService.getValByName("ftpPwd").trim())) {

			// 加密ftp密码
			ftpPwd = baseSysParamService.aesEncrypt("ftpPwd", ftpPwd.trim());
		}
		// Apart from the password, the values are saved exactly as submitted, without trimming.
		baseDbBackupService.saveFtpSetting(ftpAddr, ftpPort, ftpDir, ftpUsername, ftpPwd);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 计算下次备份时间及剩余的天、时、分、秒，并写入请求属性
	 */
	private void setNextTime(String dbBackupStartTime, String dbBackupIntervalTime) throws ParseException {
		request.setAttribute("lastdbBackupTime", baseSysParamService.getValByName("lastdbBackupTime"));
		// Hour, minute and second of the start; the start must be "yyyy-MM-dd HH:mm:ss", otherwise
		// the split or parse throws.
		String[] timeArr = dbBackupStartTime.split(" ")[1].split(":");
		Date currentDate = new Date();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sfNoHMS = new SimpleDateFormat("yyyy-MM-dd");
		Date targetDate = null;
		targetDate = sf.parse(dbBackupStartTime);
		long dateSub = 0l;
		// While the first scheduled start is still ahead, that start is the next backup and the
		// countdown runs to it.
		if (currentDate.before(targetDate)) {
			dateSub = targetDate.getTime() - currentDate.getTime();
			request.setAttribute("nextdbBackupTime", dbBackupStartTime);
		} else {
			String curYMDStr = sfNoHMS.format(currentDate);
			String currentDateStr = sf.format(currentDate);
			String tarYMDStr = dbBackupStartTime.split(" ")[0];
			String curHMSStr = currentDateStr.split(" ")[1];
			String tarHMSStr = dbBackupStartTime.split(" ")[1];
			Date curYMDDate = null;
			Date tarYMDDate = null;
			curYMDDate = sfNoHMS.parse(curYMDStr);
			tarYMDDate = sfNoHMS.parse(tarYMDStr);
			// Whole calendar days between the start date and today, both at local midnight: a
			// start on day D viewed on day D+4 gives 4.
			long dimDay = (long) Math.floor((curYMDDate.getTime() - tarYMDDate.getTime()) / (24 * 3600 * 1000.0));
			long leftTime = 0l;
			// The zero-padded HH:mm:ss strings compare correctly as text. If today falls on a
			// backup day and its clock time has passed, the next run is a full interval away:
			// interval 2, dimDay 4, now 15:00, start 10:00 gives 2.
			if ((dimDay % Long.parseLong(dbBackupIntervalTime) == 0) && curHMSStr.compareTo(tarHMSStr) > 0) {
				leftTime = Long.parseLong(dbBackupIntervalTime);
			} else {
				// Elapsed time since the start, rounded to days: 4.2 days rounds to 4, so with
				// interval 3 the result is 3 - 4 % 3 = 2 days; 5.9 rounds to 6, which is
				// divisible, so the run is today.
				long rightDay = Math.round((currentDate.getTime() - targetDate.getTime()) / (24 * 3600 * 1000.0));
				leftTime = Long.parseLong(dbBackupIntervalTime) - rightDay % Long.parseLong(dbBackupIntervalTime);
				if (((rightDay % Long.parseLong(dbBackupIntervalTime)) == 0)) {
					leftTime = 0l;
				}
			}
			// Today at the start's clock time, moved forward by leftTime days.
			Calendar nextDate = Calendar.getInstance();
			nextDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArr[0]));
			nextDate.set(Calendar.MINUTE, Integer.parseInt(timeArr[1]));
			nextDate.set(Calendar.SECOND, Integer.parseInt(timeArr[2]));
			nextDate.add(Calendar.DATE, (int) leftTime);
			dateSub = nextDate.getTimeInMillis() - currentDate.getTime();
			//如果间隔时间为天  并且差值大于一天 则需要减去一天
			if (Integer.parseInt(dbBackupIntervalTime) == 1 && dateSub > 24 * 60 * 60 * 1000) {
			    // 86,400,000 ms is one day; the countdown and nextDate are moved back together so
			    // the shown time and the remaining time agree.
			    dateSub = dateSub - 24 * 60 * 60 * 1000;//前面以多加了一天 正面一天的时间
				nextDate.add(Calendar.DATE, -1);
			}
			request.setAttribute("nextdbBackupTime", sf.format(nextDate.getTime()));
		}

		// Splits the millisecond difference into parts: 90,061,000 ms gives 1 day, 1 hour, 1
		// minute and 1 second.
		long backupday = dateSub / (60 * 60 * 1000 * 24);
		long backuphour = (dateSub / (60 * 60 * 1000) - backupday * 24);
		long backupmin = ((dateSub / (60 * 1000)) - backupday * 24 * 60 - backuphour * 60);
		long backupsed = (dateSub / 1000 - backupday * 24 * 60 * 60 - backuphour * 60 * 60 - backupmin * 60);
		request.setAttribute("backupday", backupday);
		request.setAttribute("backuphour", backuphour);
		request.setAttribute("backupmin", backupmin);
		request.setAttribute("backupsed", backupsed);
	}


	@Override
	@LogRequest(module = "system_module", object = "base_leftMenu_databaseManagement", opType = "base_mail_connectTest", opContent = "base_db_ftpserver")
	public ZKResultMsg testConnection() {
		String ftpAddr = request.getParameter("ftpAddr");
		String ftpPort = request.getParameter("ftpPort");
		String ftpUsername = request.getParameter("ftpUsername");
		String ftpPwd = request.getParameter("ftpPwd");
		String ftpDir = request.getParameter("ftpDir");
		//解密ftp密码
		if (ftpPwd.equals(baseSysParamService.getValByName("ftpPwd").trim())) {
			ftpPwd = baseSysParamService.aesDecrypt("ftpPwd", ftpPwd);
		}
		boolean ret = false;
		// Address, port, user name and password must all be non-blank, or the result is a failure
		// without contacting any server; a non-numeric port throws from parseInt.
		if (StringUtils.isNotBlank(ftpAddr) && StringUtils.isNotBlank(ftpPort)
				&& StringUtils.isNotBlank(ftpUsername) && StringUtils.isNotBlank(ftpPwd)) {
			if (StringUtils.isBlank(ftpDir)) {
				ftpDir = "";
			}
			ret = baseDbBackupService.testConnection(ftpAddr, Integer.parseInt(ftpPort), ftpDir, ftpUsername, ftpPwd);
		}
		if (ret) {
			return ZKResultMsg.successMsg();
		}
		return ZKResultMsg.failMsg();
	}
	//备份测试连接
	public ZKResultMsg backupTestConnection() {
		String ftpAddr = baseSysParamService.getValByName("ftpAddr").trim();
		String ftpPort = baseSysParamService.getValByName("ftpPort").trim();
		String ftpDir = baseSysParamService.getValByName("ftpDir").trim();
		String ftpUsername = baseSysParamService.getValByName("ftpUsername").trim();
		String ftpPwd = baseSysParamService.getValByName("ftpPwd").trim();

		if (StringUtils.isNoneBlank(ftpPwd)) {
			ftpPwd = baseSysParamService.aesDecrypt("ftpPwd", ftpPwd);
		}
		boolean ftpRet = false;
		if (StringUtils.isNotBlank(ftpAddr) && StringUtils.isNotBlank(ftpPort)
				&& StringUtils.isNotBlank(ftpUsername) && StringUtils.isNotBlank(ftpPwd)) {
			if (StringUtils.isBlank(ftpDir)) {
				ftpDir = "";
			}
			ftpRet = baseDbBackupService.testConnection(ftpAddr, Integer.parseInt(ftpPort), ftpDir, ftpUsername, ftpPwd);
		}
		if (ftpRet) {
			return ZKResultMsg.successMsg();
		}
		return ZKResultMsg.failMsg();

	}

	@Override
	@RequiresPermissions("system:baseDataManage:resourceFileBackup")
	@LogRequest(module = "system_module", object = "base_leftMenu_admsDataManage", opType = "system_dataManage_ResourceFileBackup", opContent = "system_dataManage_ResourceFileBackup")
	public ZKResultMsg resourceFileBackup() {
		// The backupDB parameter is passed on raw.
		return baseDbBackupService.resourceFileBackup(WebContextUtil.getCurrentSessionId(), request.getParameter("backupDB"));
	}

	// 下载文件
	@Override
	public void opDownloadFile(String id) throws IOException {
		// The flag is set, with its expiry, before the record is looked up, so a poller sees
		// "start" even when the download ends at once.
		stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "start");
		stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
		FileOutputStream fileOutputStr = null;
		BaseDbBackupItem item = baseDbBackupService.getItemById(id);
		// With no record or no file name, the method returns without writing a body.
		if (Objects.isNull(item) || StringUtils.isBlank(item.getFileName())){
			stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
			return;
		}

		if (!item.getBackupPath().contains("ftp://")) {
			// Path and name are joined directly, so the stored backup path must end with a
			// separator.
			File file = new File(item.getBackupPath() + item.getFileName());
			if (!file.exists()) {
				stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
				throw new ZKBusinessException("base_db_backupFileNotExist");
			}
			String fileName = item.getFileName();
			String agent = request.getHeader("User-Agent");
			// IE and Trident get a URL-encoded name with '+' turned back into spaces; other
			// browsers get the UTF-8 bytes reread as ISO-8859-1, so the header carries the raw
			// UTF-8 bytes.
			boolean isMSIE = (agent != null && (agent.contains("MSIE") || agent.contains("Trident")));//IE11编码 MSIE 改为Trident
			if (isMSIE) {
				fileName = URLEncoder.encode(fileName,"UTF-8");
				fileName = fileName.replaceAll("\\+"," ");
			} else {
				fileName = new String(fileName.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
			}
			// For Edge the name is also percent-encoded: "a b" becomes "a%20b", then "a%2520b"
			// once '%' is encoded, and the last replace turns it back into "a b".
			if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").contains("Edge")){
				fileName = fileName.replaceAll(" ", "%20"); // 替换文件名中的空格
				fileName = URLEncoder.encode(fileName, "ISO-8859-1"); //通过设置看到的是UTF-8,但是实际上应该还是ISO-8859-1
				fileName = fileName.replace("%2520", " ");//替换回空格
			}
			byte[] buffer = new byte[1024];
			FileInputStream fis = null;
			BufferedInputStream bis = null;
			ServletOutputStream stream = null;//定义输出流用于作响应
			try {
				fis = new FileInputStream(file);
				bis = new BufferedInputStream(fis);
				stream = response.getOutputStream();// 定义响应输出流，它是以字节流形式把文件内容传输至客户端，此处不能用Writer作为输出流
				response.setContentType("application/force-download");
				response.addHeader("Content-Disposition", "attachment;fileName=" + fileName);
				// Copies in 1024-byte chunks until read returns -1; only the count actually read
				// is written.
				int i = bis.read(buffer);
				while (i != -1) {
					stream.write(buffer, 0, i);
					i = bis.read(buffer);
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Each stream is closed in its own try, so a failure on one still lets the others
				// close and the flag still reaches "end".
				if (bis != null) {
					try {
						bis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
			}
		} else {
			ApacheFtpUtil ftpUtil = null;
			try {
				item.getBackupPath();
				// The connection uses the stored FTP settings, not the record's path; the file is
				// looked up by name inside the configured FTP directory.
				String ftpAddr = baseSysParamService.getValByName("ftpAddr").trim();
				String ftpPort = baseSysParamService.getValByName("ftpPort").trim();
				String ftpUsername = baseSysParamService.getValByName("ftpUsername").trim();
				String ftpPwd  = baseSysParamService.getValByName("ftpPwd").trim();
				if (StringUtils.isNoneBlank(ftpPwd)) {
					ftpPwd = baseSysParamService.aesDecrypt("ftpPwd", ftpPwd);
				}
				String ftpDir = baseSysParamService.getValByName("ftpDir").trim();
				ftpUtil = new ApacheFtpUtil(ftpAddr, Integer.parseInt(ftpPort), ftpUsername, ftpPwd);
				// downloadFile writes to the response itself; a false key means failure, and its
				// value becomes the exception message key.
				Pair<Boolean, String> pair = ftpUtil.downloadFile(ftpDir, item.getFileName(),response);
				if (!pair.getKey()) {
					stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
					throw new ZKBusinessException(pair.getValue());
				}
				stringRedisTemplate.opsForValue().set(EXPORT_RESULT+request.getSession().getId(),"end");
			} finally {
				// The finally block closes the FTP connection and sets "end" whatever happened,
				// including a thrown business exception.
				if (ftpUtil != null) {
					ftpUtil.close();
				}
				stringRedisTemplate.opsForValue().set(EXPORT_RESULT+request.getSession().getId(),"end");
			}
		}
	}
	//加密
	@Override
	public ModelAndView openSecuritySetting() {
		// Both attributes are set only when a password is stored, so with no password the page
		// also gets no encryption flag.
		String openDbEncrypt =baseSysParamService.getValByName(BaseDataConstants.DATA_ENCRYPT_KEY);
		String pwd =baseSysParamService.getValByName(BaseDataConstants.DATA_ENCRYPT_PWD);
		if(StringUtils.isNotBlank(pwd)){
			pwd=FoldexUtil.decryptInstallDate(pwd);
			request.setAttribute("openDbEncrypt", openDbEncrypt);
			request.setAttribute("pwd", pwd);
		}

		return new ModelAndView("system/baseDbBackup/opBaseDbSetting");
	}

	//打开
	@Override
	public ModelAndView opDataRestore(String id) {
		request.setAttribute("backupId", id);
		return new ModelAndView("system/baseDbBackup/opDataRestore");
	}

	//加密设置
	@Override
	public ZKResultMsg securitySetting(String openDbEncrypt, String pwd) {
		// Any value other than the enable constant turns encryption off, storing "0" and clearing
		// the password; openSecuritySetting reverses the stored transform with decryptInstallDate.
		if (BaseDataConstants.DATA_ENCRYPT.equals(openDbEncrypt)){
			baseSysParamService.saveValueByName(BaseDataConstants.DATA_ENCRYPT_KEY, BaseDataConstants.DATA_ENCRYPT);
			baseSysParamService.saveValueByName(BaseDataConstants.DATA_ENCRYPT_PWD, FoldexUtil.encryptInstallDate(pwd));
		}else {
			baseSysParamService.saveValueByName(BaseDataConstants.DATA_ENCRYPT_KEY, "0");
			baseSysParamService.saveValueByName(BaseDataConstants.DATA_ENCRYPT_PWD, "");
		}
		return ZKResultMsg.successMsg();
	}

	//数据還原
	@RequiresPermissions("system:baseDbBackup:restore")
	@Override
	public ZKResultMsg dataRestore(MultipartFile backupFile, BaseDataBackupItem backupItem) {
		if (Objects.nonNull(backupFile)) {
			// An uploaded file is saved under the current millisecond time plus ".zip", and its
			// full path replaces the item's path; without an upload the item keeps the path it
			// came with.
			String filePath = FileUtils.saveFileToServer("system", "system/backup", System.currentTimeMillis() + ".zip", backupFile);
			backupItem.setFilePath(FileUtils.systemFilePath + filePath);
		}
		baseDbBackupService.dataRestore(backupItem);
		// The reply is the same fixed message whenever the service call returns without throwing.
		return new ZKResultMsg("ok","start data restore");
	}

	//备份
	@Override
	@RequiresPermissions("system:baseDbBackup:immeBackup")
	public ZKResultMsg dataBackup() {
		String databaseFlag = request.getParameter("databaseFlag");
		String resourceFlag = request.getParameter("resourceFlag");
		String licenseFlag = request.getParameter("licenseFlag");
		String remoteFlag = request.getParameter("remoteFlag");
		// The four flags are passed on as raw request strings and may be null.
		baseDbBackupService.dataBackup(WebContextUtil.getCurrentSessionId(), databaseFlag, resourceFlag, licenseFlag, remoteFlag);
		return ZKResultMsg.successMsg();
	}
	
	//zip解密校验
	@Override
	public ZKResultMsg zipDecryptCheck(MultipartFile zipFile, BaseDataBackupItem backupItem) {
		if (Objects.nonNull(zipFile)) {
			// Saved the same way as in dataRestore, so the check runs against the copy stored on
			// the server.
			String filePath = FileUtils.saveFileToServer("system", "system/backup", System.currentTimeMillis() + ".zip", zipFile);
			backupItem.setFilePath(FileUtils.systemFilePath + filePath);
		}
		boolean checkResult = baseDbBackupService.zipDecryptCheck(backupItem);
		return checkResult ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
	}

	//备份路径设置（仅Linux）
	@Override
	public Boolean isShowBackupPathSet() {
		// The path setting is offered only on Linux hosts.
		return SystemOsUtil.isLinux();
	}

	@Override
	@RequiresPermissions("system:baseDbBackup:pathSetting")
	public ModelAndView getBackupPath() {
		request.setAttribute("backupPath", baseSysParamService.getValByName("dbLocalBackupPath"));
		return new ModelAndView("system/baseDbBackup/opBaseDbBackupPath");
	}

	@Override
	@RequiresPermissions("system:baseDbBackup:pathSetting")
	public ZKResultMsg setBackupPath(String backupPath) {
		// Stored exactly as given; nothing here checks that the path exists.
		baseSysParamService.saveValueByName("dbLocalBackupPath", backupPath);
		return ZKResultMsg.successMsg();
	}
}
