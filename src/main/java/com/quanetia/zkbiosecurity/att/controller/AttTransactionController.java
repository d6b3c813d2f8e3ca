/*
 * Serves the attendance-transaction pages: listing, manual entry, deletion, Excel export, USB
 * record import, punch-photo lookup, bulk photo export as a zip, and record syncing for attendance
 * points. Listing and export handlers pass the HTTP session id so the service can limit rows to
 * what the logged-in user may see. Photo export is the longest path. It collects the photo files
 * that exist, decrypts them into a per-export temporary folder, and zips them. It can wrap that
 * zip in a password-protected one, then streams the result and removes all temporary files, while
 * a Redis key marks when the export starts and ends. USB import reports its stages through the
 * shared progress cache.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.bean.AttUsbTransactionBean;
import com.quanetia.zkbiosecurity.att.remote.AttTransactionRemote;
import com.quanetia.zkbiosecurity.att.service.AttDayCardDetailService;
import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.util.AttImportUtil;
import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
import com.quanetia.zkbiosecurity.att.vo.AttPhotoExportQueryItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttTransactionController extends ExportController implements AttTransactionRemote {
	@Autowired
	private AttTransactionService attTransactionService;
	
    @Autowired
    private ProgressCache progressCache;
    
    /**
     * Holds the export-result:<sessionId> flag that exportAttPhoto sets to start and later to end.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    
	@Autowired
	private AttPointService attPointService;
	
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	
	@Autowired
	private AttDayCardDetailService attDayCardDetailService;
	
	/**
	 * May be absent from the context; only exportAttPhoto uses it, and only when a password check
	 * is required.
	 */
	@Autowired(required=false)
    private AuthUserService authUserService;
	
	/**
	 * Lifetime in seconds of the Redis export flag; 1800 when the property is not set.
	 */
	@Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

	@RequiresPermissions("att:transaction")
	public ModelAndView index() {
		// The view receives the flag as the string true or false and uses it to decide whether to
		// offer record syncing.
		request.setAttribute("showSyncAttRecord", attPointService.existOtherAttModule()+"");
		return new ModelAndView("att/transaction/attTransaction");
	}
	
	@RequiresPermissions("att:transaction:edit")
	public ModelAndView edit(String id) {
		// A blank id opens an empty form for a new transaction; otherwise the stored item is
		// loaded for editing.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", this.attTransactionService.getItemById(id));
		}
		return new ModelAndView("att/transaction/editAttTransaction");
	}
	
	@RequiresPermissions("att:transaction:edit")
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_transaction", opType = "common_op_new",vo = AttTransactionItem.class, service = AttTransactionService.class)
	public ZKResultMsg save(AttTransactionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		this.attTransactionService.saveItem(item);
    	return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("att:transaction:refresh")
	public DxGrid list(AttTransactionItem condition) {
		// Passes the session id so the service can restrict rows to the user's data scope,
		// together with the paging values taken from the request.
		Pager pager = this.attTransactionService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
		DxGrid dg = GridUtil.convert(pager, condition.getClass(),getPageList());
		return dg;
    }
	@RequiresPermissions("att:transaction:del")
	@LogRequest(module="att_module", object="att_leftMenu_transaction", opType="common_op_del", requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
    	this.attTransactionService.deleteByIds(ids);
    	return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@RequiresPermissions("att:transaction:export")
	@LogRequest(module="att_module", object="att_leftMenu_transaction", opType="common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttTransactionItem attTransactionItem = new AttTransactionItem();
		setConditionValue(attTransactionItem);
		// Uses the conditions bound by setConditionValue and the request's begin and end index as
		// the export window.
		List<AttTransactionItem> intemList = attTransactionService.exportItemListByAuthFilter(request.getSession().getId(), AttTransactionItem.class, attTransactionItem, getBeginIndex(), getEndIndex());
		// The AttVerifyMode dictionary is handed to excelExport under the key attVerify.
		Map<String, String> attVerifyModeMap = baseDictionaryValueService.getDictionaryValuesMap("AttVerifyMode");
		Map<String, Map<String, String>> map = new HashMap<>();
		map.put("attVerify",attVerifyModeMap);
		excelExport(intemList, AttTransactionItem.class,map);
	}
	/**
	 * Builds a relative photo URL without touching the file system. An attDate like yyyy-MM-dd
	 * HH:mm:ss loses its dashes, space and colons to give yyyyMMddHHmmss, which is joined with the
	 * pin to form the file name. The date part before the space becomes the folder:
	 * /upload/att/transactionPhoto/<sn>/<yyyy-MM-dd>/<yyyyMMddHHmmss>-<pin>.jpg.
	 */
	@Override
	public ZKResultMsg getPhoto(@RequestParam("pin") String pin,@RequestParam("sn") String sn,@RequestParam("attDate")String attDate){
		ZKResultMsg res = new ZKResultMsg();
		String photoDate = attDate.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
		String photoName = photoDate+"-"+pin+".jpg";
		String src = "/upload/att/transactionPhoto/"+sn+"/"+attDate.split(" ")[0]+"/"+photoName;
		res.setData(src);
		return res;
	}

	@RequiresPermissions("att:transaction:importUSBRecord")
	@LogRequest(module="att_module", object="att_leftMenu_transaction", opType="att_op_importUSBRecord", requestParams = {}, opContent = "att_op_importUSBRecord")
	public ZKResultMsg importUSBRecord(MultipartFile upload){
		// Progress starts at 5 after the upload, rises to 15 once the file is parsed, and jumps to
		// 99 on any failure; the finally block always closes the progress display.
		int progress = 5;
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("att_import_uploadFileSuccess")+"<br/>"));
			String sn = "";
			// The device serial number is the file name up to its first underscore, so SN1_data
			// gives SN1; without an underscore it stays empty and is passed to the service as
			// such.
			if(upload.getOriginalFilename().contains("_")){
				sn = upload.getOriginalFilename().split("_")[0].toString();
			}
			List<AttUsbTransactionBean> itemList = AttImportUtil.usbImport(upload.getInputStream());
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("att_import_resolutionComplete")+"<br/>"));
			return I18nUtil.i18nMsg(attTransactionService.importData(itemList,sn));
		}catch (Exception e) {
			progress = 99;

			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
			// Business exceptions carry a message key and arguments that are localized; any other
			// exception shows its raw message.
			if(	e instanceof ZKBusinessException) {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)+"</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+e.getMessage()+"</font><br/>"));
			}
			log.error("Import Person Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		}finally {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
	
	@Override
	public Boolean isValidFileName(String fileName){
		Boolean isDev = false;
		File file = new File(fileName);
		if(file.getName().contains("_")){
			String sn = file.getName().split("_")[0].toString();
			isDev = attTransactionService.validSn(sn);
		}
		return isDev;
	}


    @RequiresPermissions("att:transaction:exportAttPhoto")
    public void exportAttPhoto() throws Exception {
        // The flag tells other requests that an export for this session is running; it expires
        // after sessionTimeout seconds and is set to end in the outermost finally.
        this.stringRedisTemplate.opsForValue().set("export-result:" + this.request.getSession().getId(),
                "start");
        this.stringRedisTemplate.expire("export-result:" + this.request.getSession().getId(),
                sessionTimeout, TimeUnit.SECONDS);
        // When a password check is required, a wrong password and any unexpected error during
        // verification both end in auth_user_pwdIncorrect; business exceptions from verification
        // pass through unchanged.
        if (isNeedValid("pwd")) {
            try {
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = authUserService.verifySecurity(this.request.getSession().getId(), loginPwd,
                        "pwd");
                if (!ret) {
                	throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch(ZKBusinessException e){
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        try {
            String startDate = this.request.getParameter("startDate");
            String endDate = this.request.getParameter("endDate");
            // 获取设备IDS
            String deviceIds = this.request.getParameter("deviceIds");
            // 定义导出文件时间格式等
            AttPhotoExportQueryItem condition = new AttPhotoExportQueryItem();
            condition.setBeginDate(DateUtil.stringToDate(startDate));
            condition.setEndDate(DateUtil.stringToDate(endDate));
            condition.setInDeviceId(deviceIds);
            List<AttPhotoExportQueryItem> attPhotoItems = this.attTransactionService
                    .getAllAttPhotoListByAuthUserFilter(this.request.getSession().getId(), condition);
            List<AttPhotoExportQueryItem> exportFileList = new ArrayList<AttPhotoExportQueryItem>();
            Long  fileSizeTotal = 0L;
            // Only photos whose files exist locally are kept; their paths become absolute and
            // their sizes are summed before any zipping starts.
            for (AttPhotoExportQueryItem item : attPhotoItems) {
                File file = new File(FileUtils.getLocalFullPath(item.getFilePath()));
                if (file.exists()) {
                    item.setFilePath(file.getAbsolutePath());
                    exportFileList.add(item);
                    fileSizeTotal+=file.length();
                }
            }
            if(exportFileList.size()==0){
                throw ZKBusinessException.warnException("common_report_dataSourceNull");
            }
            // The limit is 1 GiB of stored files, 1024 * 1024 * 1024 = 1,073,741,824 bytes,
            // measured before any decryption or compression.
            if(fileSizeTotal>1024L*1024*1024){
                throw ZKBusinessException.warnException(I18nUtil.i18nCode("att_transaction_fileIsTooLarge"));
            }
            String fileNamePrefix = I18nUtil.i18nCode("att_statistical_attPhoto");
            String name = fileNamePrefix;
            // 中文名出路
            String agent = this.request.getHeader("User-Agent");
            // Encodes the localized name per browser. Internet Explorer (MSIE or Trident) gets
            // URL-encoded UTF-8 with plus signs turned back into spaces. Other browsers get the
            // UTF-8 bytes reread as ISO-8859-1.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String((fileNamePrefix).getBytes("UTF-8"), "ISO-8859-1");
            }
            // For Edge, spaces become %20 and the URL encoding turns that into %2520, which the
            // last replace restores to a space; other special characters end up percent-encoded.
            if (this.request.getHeader("User-Agent") != null && this.request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // The inner zip uses the raw localized name when isEncrypt is blank or 1, and the
            // encoded name for any other non-blank value; the encrypted outer zip always uses the
            // encoded name.
            String isEncrypt = this.request.getParameter("isEncrypt");
            if (StringUtils.isNotBlank(isEncrypt) && !"1".equals(isEncrypt)) {
                name = fileNamePrefix;
            }
            // A random export id gives each export its own folder, so concurrent exports do not
            // share files; the zip is named <name>_<begin>_<end>.zip with both dates in the
            // YYYYMMDDHHMMSS style.
            String exportId = UUID.randomUUID().toString();
            String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload"
                    + File.separator + "att").replace("/", File.separator) + File.separator + exportId + File.separator + name + "_"
                    + DateUtil.dateToString(condition.getBeginDate(), DateUtil.DateStyle.YYYYMMDDHHMMSS) + "_"
                    + DateUtil.dateToString(condition.getEndDate(), DateUtil.DateStyle.YYYYMMDDHHMMSS) + ".zip";
            File zipTempFile = new File(tempPath);
            zipTempFile.getParentFile().mkdirs();
            if (!zipTempFile.exists()) {
            	zipTempFile.createNewFile();
            }
            // Decrypted copies go to a separate per-export folder, which is removed after the
            // download or after a zipping failure.
            String tempDecryptPath = "upload/att/transactionPhoto/" + File.separator + "export_decrypt" + File.separator + exportId;
            // Clears any buffered response data and headers before the download helpers write to
            // the response.
            this.response.reset();
            FileOutputStream fileOutputStream = new FileOutputStream(zipTempFile);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            boolean zipped = false;
            try {
            	for (AttPhotoExportQueryItem item : exportFileList) {
            		// Each entry name is the item's compress directory followed by the file name.
            		String compressDir = item.getCompressDirectory();
            		File file = new File(item.getFilePath());
                    String fileName = file.getName();
                    ZipEntry zipEntry = new ZipEntry(compressDir + fileName);
                    // 是否加密
                    String photoPath = item.getFilePath().substring(item.getFilePath().indexOf(File.separator + "upload"));
                    byte[] decPhoto = FileEncryptUtil.getDecryptFile(photoPath);
                    // When decryption yields bytes, they are written to the temporary folder and
                    // that copy is zipped instead of the stored file.
                    if (Objects.nonNull(decPhoto)) {
                    	String decryFilePath = FileEncryptUtil.saveByte2File(tempDecryptPath + File.separator + fileName, decPhoto);
                        file = new File(FileUtils.getLocalFullPath(decryFilePath));
                    }
                    FileInputStream fileInputStream = new FileInputStream(file);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 512);
                    try {
                        zipOutputStream.putNextEntry(zipEntry);
                        // Copies in 512-byte chunks; write uses only the count read, so the last
                        // partial chunk adds no padding.
                        byte[] buffer = new byte[512];
                        int index;
                        while ((index = bufferedInputStream.read(buffer)) != -1) {
                        	zipOutputStream.write(buffer, 0, index);
                        }
                    } finally {
                        if (null != bufferedInputStream) {
                        	bufferedInputStream.close();
                        }
                        if (null != fileInputStream) {
                        	fileInputStream.close();
                        }
                    }
            	}
            	zipped = true;
            } finally {
                if (null != zipOutputStream) {
                	zipOutputStream.close();
                }
                if (null != fileOutputStream) {
                	fileOutputStream.close();
                }
                // zipped stays false if any entry failed; the partial zip, its export folder and
                // the decrypted copies are then deleted before the exception propagates.
                if (!zipped) {
                    zipTempFile.delete();
                    zipTempFile.getParentFile().delete();
                    FileUtil.deleteDirectory(FileUtil.getLocalFullPath(tempDecryptPath));
                }
            }
            try {
                // 是否加密
                if (StringUtils.isNotBlank(isEncrypt) && "1".equals(isEncrypt)) {
                    ArrayList<File> files = new ArrayList();
                    files.add(zipTempFile);
                    // 获得压缩包路径
                    String zipPath = (ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator
                            + "upload").replace("/", File.separator) + File.separator + exportId + File.separator + fileNamePrefix + "_"
                            + DateUtil.dateToString(condition.getBeginDate(), DateUtil.DateStyle.YYYYMMDDHHMMSS) + "_"
                            + DateUtil.dateToString(condition.getEndDate(), DateUtil.DateStyle.YYYYMMDDHHMMSS) + ".zip";
                    // 生成加密压缩包返回
                    FileUtil.fileEncryptZip(zipPath, files, this.request.getParameter("encryptPassword"), this.request,
                            this.response);
                    File file = new File(zipPath);
                    if (file.exists()) {
                    	file.delete();
                    }
                    file.getParentFile().delete();
                } else {
                    FileUtils.downloadZip(zipTempFile, this.response);
                }
                this.response.flushBuffer();
            } finally {
                // Runs whether or not sending succeeded. It removes the inner zip, its folder when
                // empty (File.delete removes only empty directories) and the decrypted copies.
                if (zipTempFile.exists()) {
                	zipTempFile.delete();
                }
                zipTempFile.getParentFile().delete();
                // 清理解密文件夹缓存
                FileUtil.deleteDirectory(FileUtil.getLocalFullPath(tempDecryptPath));
            }
        } finally {
            // Marks the export finished with the same expiry; this also runs when the export
            // itself throws.
            this.stringRedisTemplate.opsForValue().set("export-result:" + this.request.getSession().getId(),
                    "end", sessionTimeout, TimeUnit.SECONDS);
        }
    }
    
	@Override
	public ZKResultMsg syncAttRecord(String attPointIds,Date startDatetime,Date endDatetime) {
		ZKResultMsg res = attTransactionService.syncAttRecord(attPointIds, startDatetime, endDatetime);
		return I18nUtil.i18nMsg(res);
	}

	public void getDecryptFileBase64(String path) {
		// Rejects blank paths and any path with a .. segment. Backslashes become slashes and the
		// path is wrapped in slashes, so ../x becomes /../x/ and a/.. becomes /a/../, and both are
		// caught. A rejected path writes nothing.
		if(StringUtils.isNotBlank(path) && !("/" + path.replace('\\', '/') + "/").contains("/../")) {
			String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(path);
			// When the photo-encryption property requires it, the image is box-blurred before
			// sending.
			if (GridUtil.isNeedEncrypt("att:photo:encryptProp")) {
				decryptFileBase64 = ImgEncodeUtil.base64BoxBlurFilter(decryptFileBase64);
			}
			try {
				ServletOutputStream outputStream = response.getOutputStream();
				response.reset();
				// Writes the decoded image bytes as the response body; IO errors are only logged.
				outputStream.write(Base64.getDecoder().decode(decryptFileBase64));
			} catch (IOException e) {
				log.error("exception = ",e);
			}
		}
	}
	
	/**
	 * Lists the punches on attDate for the person of the given day-card detail record.
	 */
	@Override
	public DxGrid getDayCardDetailView(String attDayCardDetailId,String attDate) {
		AttTransactionItem condition = new AttTransactionItem();
		condition.setAttDate(attDate);
		condition.setEquals(true);
		AttDayCardDetailItem attDayCardDetailItem = attDayCardDetailService.getItemById(attDayCardDetailId);
		// If the detail record is not found, the pin filter is set to -1 instead of left unset, so
		// the query is still filtered by a pin.
		if(attDayCardDetailItem != null) {
			condition.setPersonPin(attDayCardDetailItem.getPersonPin());
		}else {
			condition.setPersonPin("-1");
		}
		Pager pager = this.attTransactionService.loadPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), getPageSize());
		DxGrid dg = GridUtil.convert(pager, condition.getClass());
		return dg;
	}
}
