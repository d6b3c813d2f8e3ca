/*
 * Serves the under-vehicle record pages. It renders views, returns paged grids, saves and deletes
 * records, and exports records as spreadsheets or as a zip of photo files. Queries and edits go
 * through SisCarUnderInfoService, and each grid is built by GridUtil.convert from the returned
 * Pager. The photo-zip export keeps a per-session status in Redis under "export-result:" plus the
 * session id. It sets "start" first and writes "end" on the zero-count path, the over-limit path
 * and after the download.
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
import com.quanetia.zkbiosecurity.sis.remote.SisCarUnderInfoRemote;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.util.SisExportUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoRtItem;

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

@Controller
public class SisCarUnderInfoController extends ExportController implements SisCarUnderInfoRemote {

    @Autowired
    SisCarUnderInfoService sisCarUnderInfoService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Seconds that the export status key lives in Redis; 1800 when the property is not set.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    @Autowired
    private SisExportUtil sisExportUtil;

    @RequiresPermissions("sis:carUnderInfo")
    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/reports/carUnder/sisCarUnderInfo");
    }

    @RequiresPermissions("sis:carUnderInfo:refresh")
    @Override
    public DxGrid list(SisCarUnderInfoItem condition) {
        // Page number and size come from the inherited getPageNo and getPageSize. The row class
        // passed to convert is the condition's own class.
        Pager pager = sisCarUnderInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    @RequiresPermissions("sis:carUnderInfo:edit")
    @Override
    public ZKResultMsg save(SisCarUnderInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        sisCarUnderInfoService.save(item);
        // No data is attached; the empty result only passes through I18nUtil.i18nMsg.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getCarUnderInfoPhoto(String id, String colIndex) {
        String photo = sisCarUnderInfoService.getCarUnderInfoPhoto(id, colIndex);
        return new ZKResultMsg(photo);
    }

    @RequiresPermissions("sis:carUnderInfo:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SisCarUnderInfoItem sisCarUnderInfoItem = new SisCarUnderInfoItem();
        setConditionValue(sisCarUnderInfoItem);
        // setConditionValue fills the new item from the request's filters, and the row range comes
        // from getBeginIndex and getEndIndex.
        List<SisCarUnderInfoItem> itemList = sisCarUnderInfoService.getItemData(SisCarUnderInfoItem.class, sisCarUnderInfoItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisCarUnderInfoItem.class);
    }

    @RequiresPermissions("sis:carUnderInfo:exportPhoto")
    @Override
    public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response) {
        // Only the exact value "1" selects the photo layout; a missing or other value falls
        // through to the plain excelExport.
        String isInPhoto = request.getParameter("isInPhoto");
        SisCarUnderInfoItem sisCarUnderInfoItem = new SisCarUnderInfoItem();
        setConditionValue(sisCarUnderInfoItem);
        // Unlike export, the end index here comes from sisExportUtil.getEndIndex(request) rather
        // than the inherited getEndIndex.
        List<SisCarUnderInfoItem> itemList = sisCarUnderInfoService.getItemData(SisCarUnderInfoItem.class,
                sisCarUnderInfoItem, getBeginIndex(), sisExportUtil.getEndIndex(request));
        if (StringUtils.equals("1", isInPhoto)) {
            // 图片参数([{photoFilePath1:orientation1},...])
            String picParam = "[{'zp1Local':'4/3'},{'zp2Local':'4/3'},{'zp3Local':'4/3'}]";
            JSONArray jsonArray = JSONObject.parseArray(picParam);
            sisExportUtil.exportExcelInPhoto(request, response, itemList, SisCarUnderInfoItem.class, jsonArray);
        } else {
            excelExport(itemList, SisCarUnderInfoItem.class);
        }
    }

    @RequiresPermissions("sis:carUnderInfo")
    @Override
    public ModelAndView cUMonitor() {
        return new ModelAndView("sis/deviceMonitor/monitor/sisCUMonitor");
    }

    @Override
    public ZKResultMsg getCUInfo(SisCarUnderInfoItem condition) {
        ZKResultMsg res = new ZKResultMsg();
        // The JSON object from the service becomes the result data unchanged.
        JSONObject cUInfo = sisCarUnderInfoService.getCUInfo(condition);
        res.setData(cUInfo);
        return res;
    }

    /**
     * 按日期将车底图片打包导出
     */
    @RequiresPermissions("sis:carUnderInfo:exportPhoto")
    @Override
    public void exportPhoto(SisCarUnderInfoItem item) throws Exception {
        // The status is set to "start" before any check, and the key expires after sessionTimeout
        // seconds so it does not outlive the session setting.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
        stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        // Only the start and end times are copied, so any other filter on the incoming item is
        // ignored for both the count and the path list.
        SisCarUnderInfoItem condition = new SisCarUnderInfoItem();
        Date startTime = item.getStartTime();
        Date endTime = item.getEndTime();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        //获取过车数据条数
        Integer recodeCount = sisCarUnderInfoService.getRecodeCount(startTime, endTime);
        List<File> files = new ArrayList<>();
        // With zero records the status is set to "end" before the warning is thrown, so it does
        // not stay at "start".
        if (recodeCount == 0) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        // The limit is inclusive: 30000 records are zipped, while 30001 go to the else branch,
        // which sets "end" and throws the sis_report_recodeCount_30000 warning.
        if (recodeCount <= 30000) {
            List<SisCarUnderInfoItem> list = sisCarUnderInfoService.getCarUnderPhotoFilePathList(condition);
            for (SisCarUnderInfoItem ite : list) {
                // Each record contributes up to three photos. A path whose file is absent on disk
                // is skipped, so a record can add fewer than three files or none.
                File file = new File(FileUtils.getLocalFullPath(ite.getZp1Local()));
                if (file.exists()) {
                    files.add(file);
                }
                File file2 = new File(FileUtils.getLocalFullPath(ite.getZp2Local()));
                if (file2.exists()) {
                    files.add(file2);
                }
                File file3 = new File(FileUtils.getLocalFullPath(ite.getZp3Local()));
                if (file3.exists()) {
                    files.add(file3);
                }
            }
            String fileNamePrefix = I18nUtil.i18nCode("sis_car_under_pic");
            String agent = request.getHeader("User-Agent");
            // IE is detected by "MSIE" or "Trident" in the User-Agent. Those browsers get a UTF-8
            // URL-encoded name with "+" turned back into spaces.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                //解决乱码问题
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"),"ISO-8859-1");
            }
            // The Edge step runs after the branch above, on the name it already converted. Spaces
            // become "%20", encoding turns that into "%2520", and the last replace restores a
            // space, so "a b" ends as "a b" while other characters stay percent-encoded.
            if ((request.getHeader("User-Agent") != null) && (request.getHeader("User-Agent").indexOf("Edge") != -1)) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix,"ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            String tempPath = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath;
            // Forward slashes in the base path become backslashes. The file name is the prefix,
            // "_", a 14-digit yyyyMMddHHmmss timestamp and ".zip".
            tempPath = tempPath.replace("/", "\\") + "\\" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            try {
                // downLoadFiles receives the zip path, the collected files, the request and the
                // response, and the response it returns is flushed.
                response = FileUtil.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
                response.flushBuffer();
            } finally {
                File zipTempFile = new File(tempPath);
                if (zipTempFile.exists()) {
                    zipTempFile.delete();
                }
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            }
        } else {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("sis_report_recodeCount_30000");
        }
    }

    //按车牌号码查询数据，车牌为空时返回空列表
    @Override
    public DxGrid listByCarNo(SisCarUnderInfoItem condition) {
        Pager pager;
        if (StringUtils.isNotBlank(condition.getCphm())) {
            pager = sisCarUnderInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        } else {
            pager = new Pager();

            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public void sendCarInfoToTopic(String cphm) {

    }

    @Override
    public DxGrid listBySbbm(SisCarUnderInfoRtItem condition) {
        Pager pager = new Pager();
        // A blank device code returns an empty grid without a query. Otherwise the service list
        // becomes the pager data with no page number or size applied.
        if (StringUtils.isNotBlank(condition.getSbbm())) {
            List<SisCarUnderInfoRtItem> list = sisCarUnderInfoService.getCarUnderInfoListLimit5(condition.getSbbm());
            pager.setData(list);
        } else {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView cUMonitorView(String data, String gridName) {
        request.setAttribute("data", data);
        // data is parsed as a JSON object only to read checkedResult. The raw string, that field
        // and gridName are all given to the view as request attributes.
        JSONObject jsonObject = JSONObject.parseObject(data);
        String checkedResult = jsonObject.getString("checkedResult");
        request.setAttribute("checkedResult", checkedResult);
        request.setAttribute("gridName", gridName);
        return new ModelAndView("sis/deviceMonitor/monitor/sisCUMonitorView");
    }

    @RequiresPermissions("sis:carUnderInfo")
    @Override
    public ZKResultMsg samanualCheckedResultve(SisCarUnderInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Saves exactly as save does, but under the base sis:carUnderInfo permission instead of
        // the edit permission.
        sisCarUnderInfoService.save(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sis:carUnderInfo:refresh")
    @Override
    public ZKResultMsg del(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // deletePhotoByIds runs before deleteByIds removes the records, both with the same ids
        // string. The result is returned without I18nUtil.i18nMsg.
        sisCarUnderInfoService.deletePhotoByIds(ids);
        sisCarUnderInfoService.deleteByIds(ids);
        return zkResultMsg;
    }

}
