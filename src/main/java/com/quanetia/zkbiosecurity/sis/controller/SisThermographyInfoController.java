/*
 * Serves the body-temperature record pages: a grid that can be narrowed to an area and its child
 * areas, saving and deleting records, JSON lookups of one record's temperature data, photos and
 * packages, and several exports. Each handler hands its work to SisThermographyInfoService and
 * wraps the result in a ZKResultMsg, or converts a Pager into a DxGrid. The Excel exports take
 * their filter through the inherited setConditionValue and their rows from begin and end indexes.
 * The zip photo export keeps its progress in Redis under "export-result:" plus the session id.
 * That key is written as "start" first and set to "end" on each outcome the method handles.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisThermographyInfoRemote;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.util.SisExportUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * `@description:`
 * 测温信息
 */
@Controller
public class SisThermographyInfoController extends ExportController implements SisThermographyInfoRemote {

    @Autowired
    SisThermographyInfoService sisThermographyInfoService;

    @Autowired
    SisPackageTransactionService sisPackageTransactionService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Lifetime in seconds of the export progress key in Redis, read from security.session.timeout,
     * with 1800 as the default.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    @Autowired
    private SisExportUtil sisExportUtil;

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo")
    public ModelAndView index() {
        return new ModelAndView("sis/reports/thermography/sisThermographyInfo");
    }

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo:refresh")
    public DxGrid list(SisThermographyInfoItem condition) {
        // An area filter is widened: inId takes the ids that getAreaIdsByParentId returns for the
        // chosen area, and areaId is cleared so only the id list goes to the paging query.
        if(StringUtils.isNotBlank(condition.getAreaId())){
            condition.setInId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAreaId()));
            condition.setAreaId(null);
        }
        // Page number and size come from the inherited getPageNo and getPageSize.
        Pager pager = sisThermographyInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo:edit")
    public ZKResultMsg save(SisThermographyInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        sisThermographyInfoService.save(item);
        // The empty result goes through I18nUtil.i18nMsg before it is returned.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getPhoto(String id, String colIndex) {
        String photo = sisThermographyInfoService.getPhoto(id, colIndex);
        return new ZKResultMsg(photo);
    }

    @Override
    public ZKResultMsg getTherInfo(SisThermographyInfoItem condition) {
        ZKResultMsg res = new ZKResultMsg();
        JSONObject therInfo = sisThermographyInfoService.getTherInfo(condition);
        res.setData(therInfo);
        return res;
    }

    @Override
    public ZKResultMsg getTherInfoBySns(String sns) {
        ZKResultMsg res = new ZKResultMsg();
        JSONObject therInfo = sisThermographyInfoService.getTherInfoBySns(sns);
        res.setData(therInfo);
        return res;
    }

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo:export")
    public void export(HttpServletRequest request,HttpServletResponse response) {
        SisThermographyInfoItem sisThermographyInfoItem = new SisThermographyInfoItem();
        // The blank item is filled by the inherited setConditionValue and then filters the rows
        // between getBeginIndex and getEndIndex, which excelExport writes.
        this.setConditionValue(sisThermographyInfoItem);
        List<SisThermographyInfoItem> itemList = sisThermographyInfoService.getItemData(SisThermographyInfoItem.class,sisThermographyInfoItem,this.getBeginIndex(),this.getEndIndex());
        this.excelExport(itemList, SisThermographyInfoItem.class);
    }

    /**
     * 导出带照片的测温记录
     * */
    @RequiresPermissions(value = "sis:thermographyInfo:exportPhoto")
    public void exportExcelInPhoto(HttpServletRequest request,HttpServletResponse response){
        // Only the value "1" selects the export with embedded pictures; any other value, or no
        // parameter, falls back to the plain Excel export of the same rows.
        String isInPhoto = request.getParameter("isInPhoto");

        SisThermographyInfoItem sisThermographyInfoItem = new SisThermographyInfoItem();
        this.setConditionValue(sisThermographyInfoItem);
        // Unlike export, the end index comes from sisExportUtil.getEndIndex(request) and not from
        // the inherited getEndIndex.
        List<SisThermographyInfoItem> itemList = sisThermographyInfoService.getItemData(SisThermographyInfoItem.class,sisThermographyInfoItem,this.getBeginIndex(),sisExportUtil.getEndIndex(request));
        if(StringUtils.equals("1",isInPhoto)) {
            //数据中导出照片的key
            String picParam = "[{'singlePictureLocal':'3/4'},{'singlePictureRedLocal':'3/4'}]";
            // The array names the two image-path fields, visible light and thermal, each paired
            // with a '3/4' value, and is passed to sisExportUtil together with the rows.
            JSONArray jsonArray = JSONObject.parseArray(picParam);
            sisExportUtil.exportExcelInPhoto(request, response, itemList, SisThermographyInfoItem.class, jsonArray);
        }else{
            this.excelExport(itemList,SisThermographyInfoItem.class);
        }
    }

    @Override
    public ZKResultMsg getTherInfoById(String id) {
        ZKResultMsg res = new ZKResultMsg();
        JSONObject therInfo = sisThermographyInfoService.getTherInfoById(id);
        res.setData(therInfo);
        return res;
    }

    @Override
    public ZKResultMsg getTherInfoAndPackagesById(String id) {
        ZKResultMsg res = new ZKResultMsg();
        JSONObject data =  sisThermographyInfoService.getTherInfoAndPackagesById(id);
        res.setData(data);
        return res;
    }

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo:exportPhoto")
    public void exportPhoto(SisThermographyInfoItem item) throws Exception {
        // The key is written before any work so that it reads "start" while the export runs; the
        // expiry removes it after sessionTimeout seconds even if no later step sets it.
        stringRedisTemplate.opsForValue().set("export-result:"+request.getSession().getId(),"start");
        stringRedisTemplate.expire("export-result:"+request.getSession().getId(),sessionTimeout, TimeUnit.SECONDS);

        // Only the start and end times are copied into the query condition, so any other field of
        // item is ignored; getRecodeCount counts by the same two times.
        SisThermographyInfoItem condition = new SisThermographyInfoItem();
        Date startTime = item.getStartTime();
        Date endTime = item.getEndTime();

        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        Integer recodeCount = sisThermographyInfoService.getRecodeCount(startTime,endTime);

        List<File> files = new ArrayList<>();

        // 保证文件存在并导出文件
        if(recodeCount == 0){
            // With no records the key is set to "end" before the warning is thrown, so it does not
            // stay at "start".
            stringRedisTemplate.opsForValue().set("export-result:"+request.getSession().getId(),"end");
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        // Up to 30000 records are exported; a larger count skips all file work and goes to the
        // else branch, which ends the key and throws sis_report_recodeCount_30000.
        if(recodeCount <= 30000) {
            List<SisThermographyInfoItem> list = sisThermographyInfoService.getThermographyPhotoFilePathList(condition);
            for (SisThermographyInfoItem thermographyItem : list) {
                // 获取可见光图路径
                File file = new File(FileUtils.getLocalFullPath(thermographyItem.getSinglePictureLocal()));
                // Each record adds up to two files, its visible-light image and its thermal image;
                // absent files are skipped, so 10 records with 3 missing images give 17 files.
                if (file.exists()) {
                    files.add(file);
                }

                // 获取热成像图路径
                File file2 = new File(FileUtils.getLocalFullPath(thermographyItem.getSinglePictureRedLocal()));
                if (file2.exists()) {
                    files.add(file2);
                }
            }

            String fileNamePrefix = I18nUtil.i18nCode("sis_thermography_info_pic");
            // 生成文件名，防乱码
            String agent = request.getHeader("User-Agent");
            // IE is detected by "MSIE" or "Trident" in User-Agent, and its name is percent-encoded
            // as UTF-8 with '+' turned back into spaces; other browsers get the UTF-8 bytes
            // re-read as ISO-8859-1 characters, so the header carries raw UTF-8.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }

            if(request.getHeader("User-Agent")!=null){
                // For an Edge User-Agent, after the non-IE branch, spaces become %20, URLEncoder
                // then turns each % into %25 and each character into its byte escape, and %2520
                // goes back to a space: "a b" stays "a b", other characters end as UTF-8 percent
                // escapes.
                if(request.getHeader("User-Agent").indexOf("Edge")!=-1){
                    fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                    fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                    fileNamePrefix = fileNamePrefix.replace("%2520", " ");
                }
            }

            // The zip sits under the root path and FileUtil.systemFilePath, with every '/'
            // replaced by '\', named prefix, '_', a 14-digit timestamp to the second and ".zip".
            String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath).replace("/", "\\") + "\\" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            // 设置response
            try {
                // downLoadFiles is given the zip path, the collected files and the request, and
                // the response it returns is the one flushed.
                response = FileUtil.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
                response.flushBuffer();
            } finally {
                // The finally block deletes the temporary zip and sets the key to "end" whether
                // the download finished or threw.
                File zipTempFile = new File(tempPath);
                if(zipTempFile.exists()){
                    zipTempFile.delete();
                }
                stringRedisTemplate.opsForValue().set("export-result:"+request.getSession().getId(),"end");
            }
        }else{
            stringRedisTemplate.opsForValue().set("export-result:"+request.getSession().getId(),"end");
            throw ZKBusinessException.warnException("sis_report_recodeCount_30000");
        }
    }

    @Override
    public DxGrid getVmsPlayBackList(String id) {
        Pager pager = sisThermographyInfoService.getVmsPlayBackList(id);
        return GridUtil.convert(pager, SisVideoPlayBackItem.class);
    }

    @Override
    @RequiresPermissions(value = "sis:thermographyInfo:del")
    public ZKResultMsg del(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Photos are removed before the rows, both calls using the same ids string.
        sisThermographyInfoService.deletePhotoByIds(ids);
        sisThermographyInfoService.deleteByIds(ids);
        return zkResultMsg;
    }

    @Override
    public JSONObject getThermCountToday() {
        // Unlike the other lookups, the service's JSON is returned as it is, not wrapped in a
        // ZKResultMsg.
        JSONObject jsonObject = sisThermographyInfoService.getThermCountToday();
        return jsonObject;
    }

    /**
     * Returns one record's playback list as a grid of SisVideoPlayBackItem; it has no permission
     * annotation and does not override a method of SisThermographyInfoRemote.
     */
    public DxGrid getVidPlayBackListForTher(String id) {
        Pager pager = sisThermographyInfoService.getVidPlayBackListForTher(id);
        return GridUtil.convert(pager, SisVideoPlayBackItem.class);
    }
}
