/*
 * Spring MVC controller that manages access levels person by person. Grid endpoints list persons,
 * the levels of a person, and a picker of levels that are or are not yet selected. addLevel adds
 * one person to each given level in turn and pushes the change to devices for levels that have
 * any; delLevel removes levels at once. exportPersonLevel writes one Excel file per person into a
 * unique temporary directory and streams them as a zip, password-protected when asked. It then
 * deletes the temporary files and marks the export as finished in Redis under the session id.
 * syncPersonLevel opens progress and hands the work to the service.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbPersonLevelByPersonRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByPersonService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonSelectLevelItem;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbPersonLevelByPersonController  extends ExportController implements VdbPersonLevelByPersonRemote {
    @Autowired
    private VdbLevelService vdbLevelService;

    @Autowired
    private VdbPersonLevelByPersonService vdbPersonLevelByPersonService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Session timeout in seconds (default 1800), used as the time-to-live of the export-result key
     * in Redis.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("vdb/personLevelByPerson/vdbPersonLevelByPerson");
    }
	
	@RequiresPermissions("vdb:personLevelByPerson:refresh")
    @Override
	public DxGrid list(VdbPersonLevelByPersonItem condition) {
        Pager pager = vdbPersonLevelByPersonService.loadPagerByAuthFilter(request.getSession().getId(), condition,
                this.getPageNo(), this.getPageSize());

        return GridUtil.convert(pager, condition.getClass());
	}

    @RequiresPermissions("vdb:personLevelByPerson:refresh")
    @Override
    public DxGrid getPersonLevel(VdbPersonLevelItem condition) {
        Pager pager = vdbLevelService.loadPersonLevelPagerByPager(condition, this.getPageNo(), this.getPageSize());

        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getPersonSelectLevel(VdbPersonSelectLevelItem condition) {
        // A blank selection becomes "-1" so the split below always yields a list. With type
        // noSelected the exclusion filter then holds "-1", and with type selected the inclusion
        // filter holds just "-1".
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }

        List<String> selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
        // Example: selectId "a,b", notInId "c" and type noSelected give notInId "a,b,c". Any type
        // other than these two leaves both the inclusion and exclusion filters as they came in.
        if (condition.getType().equals("noSelected")) {
            StringBuilder notInLevelId = new StringBuilder();
            notInLevelId.append(StringUtils.join(selectLevelIds, ","));
            if (StringUtils.isNotBlank(condition.getNotInId())) {
                notInLevelId.append(",").append(condition.getNotInId());
            }
            condition.setNotInId(notInLevelId.toString());
        } else if (condition.getType().equals("selected")) {
            condition.setInId(StringUtils.join(selectLevelIds, ","));
        }
        // The person id is copied into filterId so the level query can take the chosen person into
        // account.
        condition.setFilterId(condition.getPersonId());
        Pager pager = vdbLevelService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());

        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vdb:personLevelByPerson:addLevel")
    @Override
    @LogRequest(module = "vdb_module", object = "common_leftMenu_levelSetByPerson", opType = "common_level_addPersonLevel", requestParams = {"personPin", "levelNames"}, opContent = "common_level_name")
    public ZKResultMsg addLevel(String personId, String levelIds) {
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(levelIds)) {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

            String[] levelIdArray = levelIds.split(",");
            int total = levelIdArray.length;
            // Levels are handled one by one, and the device count is checked for each level
            // separately. With 4 levels, progress reads 25, 50, 75 and 100; with 3 levels it reads
            // 33, 66 and 100 after truncation.
            for(int i = 0; i < total; i++){
                vdbLevelService.addPersonLevel(personId, levelIdArray[i]);

                boolean isSetToDev = vdbLevelService.getDeviceCountByLevelId(levelIdArray[i]) > 0;
                if (isSetToDev) {
                    vdbLevelService.setPersonLevelToDev(levelIdArray[i], personId);
                }

                progressCache.setProcess(new ProcessBean(0, (int) (((i+1) * 1.0 / total) * 100)));
            }

            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("vdb:personLevelByPerson:addLevel")
    @Override
    @LogRequest(module = "vdb_module", object = "common_leftMenu_levelSetByPerson", opType = "common_level_delPersonLevel", requestParams = {"personPin", "levelNames"}, opContent = "common_level_name")
    public ZKResultMsg delLevel(String personId, String levelIds) {
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(levelIds)) {
            // Note the argument order: the level ids come first, then the person id.
            vdbLevelService.immeDelPersonLevel(levelIds, personId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {

    }

    @RequiresPermissions("vdb:personLevelByPerson:export")
    @Override
    @LogRequest(module = "vdb_module",object = "common_leftMenu_levelSetByPerson",opType = "common_op_export",opContent = "common_op_export")
    public void exportPersonLevel(HttpServletRequest request, HttpServletResponse response) {
        // Same password gate as exportLevelPerson: a wrong or unverifiable loginPwd stops the
        // export with auth_user_pwdIncorrect.
        if(isNeedValid("pwd")){
            try{
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = vdbLevelService.verifyLoginPwd(request.getSession().getId(),loginPwd);
                if(!ret){
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            }catch (ZKBusinessException e) {
                throw e;
            }catch (Exception e1){
                log.error("",e1);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }

        String personIds = request.getParameter("personIds");
        VdbPersonLevelItem vdbPersonLevelItem = new VdbPersonLevelItem();
        vdbPersonLevelItem.setPersonIdIn(personIds);
        // This first query covers all requested persons and only checks that there is something to
        // export. When it returns nothing, the export-result key is still set to "end" with the
        // session TTL before the warning is thrown.
        List<VdbPersonLevelItem> accPersonLevelItemList = vdbPersonLevelByPersonService.getExportItemList(vdbPersonLevelItem, this.getBeginIndex(), this.getEndIndex());

        if(Objects.isNull(accPersonLevelItemList) || accPersonLevelItemList.isEmpty()) {
            //无数据处理
            stringRedisTemplate.opsForValue().set("export-result:"+ request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:"+ request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }

        //生成文件
        String reportType = request.getParameter("reportType");
        String jsonColumn = request.getParameter("jsonColumn");
        String fileNamePrefix = request.getParameter("tableNameParam");
        String fileName = null;
        List<String> personIdList = StrUtil.strToList(personIds);

        try {
            List<VdbPersonLevelItem> exportPersonLevelItemList = null;
            // A random UUID folder keeps the files of concurrent exports apart and makes the later
            // directory delete remove only this export's files.
            String filePath = ClassUtil.getRootPath() + "/" + FileUtils.systemFilePath + "/" + "vdb" + "/" + "tempPersonLevel" + "/" + UUID.randomUUID().toString() + "/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Each person with level rows gets a file named after their pin, e.g. pin 1001 gives
            // "1001.xls". Persons with no rows produce no file.
            Map<String, String> personIdAndPinMap = persPersonService.getPinsByPersonIds(personIdList);
            for (String personId : personIdList) {
                VdbPersonLevelItem personLevelItem = new VdbPersonLevelItem();
                personLevelItem.setPersonId(personId);
                exportPersonLevelItemList = vdbPersonLevelByPersonService.getExportItemList(personLevelItem, this.getBeginIndex(), this.getEndIndex());
                if (Objects.nonNull(exportPersonLevelItemList) && !exportPersonLevelItemList.isEmpty()) {
                    fileName = personIdAndPinMap.get(personId) + "." + "xls";
                    ExcelUtil.generateExcel(exportPersonLevelItemList, VdbPersonLevelItem.class, jsonColumn, fileName, reportType, filePath, null);
                }
            }

            // 响应头的设置
            String agent = request.getHeader("User-Agent");
            // IE is detected by "MSIE" or "Trident" and gets a URL-encoded name. Other browsers
            // get the UTF-8 bytes re-read as ISO-8859-1, so the header carries the raw UTF-8
            // bytes.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " "); // IE下载文件名空格变+号问题
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            // This check runs after the branch above, so for Edge the name has already been
            // re-encoded once. Spaces survive the extra encoding: "a b" becomes "a%20b", then
            // "a%2520b", then back to "a b".
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {  // edge 浏览器导出文件名称特殊处理半角空格和特殊字符#
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");    //半角空格
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }

            // The zip name comes from the tableNameParam request value plus a timestamp to the
            // second. The canonical-path check rejects any name that resolves outside the
            // temporary folder, such as a prefix of "../x".
            String tempPath = filePath + "/" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            String baseCanonicalPath = new File(filePath).getCanonicalPath();
            if (!new File(tempPath).getCanonicalPath().startsWith(baseCanonicalPath + File.separator)) {
                throw new ZKBusinessException("common_report_exportFaild");
            }
            File excelFile = new File(filePath);
            // The folder is listed before the zip is written into it, so the zip never includes
            // itself.
            File[] excelFiles = excelFile.listFiles();

            // 设置密码的情况
            if (StringUtils.isNotBlank(request.getParameter("encryptPassword"))) {
                ArrayList<File> files = new ArrayList<>();
                files.addAll(Arrays.asList(excelFiles));
                FileUtil.fileEncryptZip(tempPath, files, request.getParameter("encryptPassword"), request, response);
            } else {
                response = FileUtil.downLoadFiles(tempPath, excelFiles, request, response);
            }

            // The response is flushed before the temporary zip and the Excel folder are deleted.
            response.flushBuffer();

            File zipTempFile = new File(tempPath);
            if (zipTempFile.exists()) {
                zipTempFile.delete();
            }
            FileUtils.deleteDirectory(filePath);
        } catch (Exception e) {
            log.error(fileNamePrefix+" export error", e);
            // The download header is cleared and the type switched to JSON so the failure is sent
            // as a message rather than a file.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // In every outcome, success, empty data excluded, or failure, the export-result key
            // for this session ends as "end" and expires after sessionTimeout seconds.
            stringRedisTemplate.opsForValue().set("export-result:"+ request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:"+ request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

    @RequiresPermissions("vdb:personLevelByPerson:sync")
    @LogRequest(module = "vdb_module", object = "common_leftMenu_levelSetByPerson", opType = "common_dev_synchronize", opContent = "common_dev_synchronize", requestParams = "personPins")
    @Override
    public ZKResultMsg syncPersonLevel(String personIds) {
        // Blank ids return an empty success message without opening progress; otherwise the
        // service's result is returned as is, without the i18n wrapping used on the blank path.
        if (StringUtils.isNotBlank(personIds)) {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            return vdbPersonLevelByPersonService.syncPersonLevel(request.getSession().getId(), personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
