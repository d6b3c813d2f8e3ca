/*
 * Backs the web console's space management: the list and edit pages, saving with an optional image
 * upload, grid paging, enable, disable and delete, Excel template, export and import, plus lookups
 * declared by SpaceRemote. Handlers guarded by RequiresPermissions pass the work to SpaceService
 * and wrap results with I18nUtil.i18nMsg so message keys are translated. List and export queries
 * pass the HTTP session id to the service, which applies the user's area scope. Import reports its
 * steps through ProgressCache, opening with beginProcess and always closing with finishProcess in
 * a finally block.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceExportItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersPersonRadioItem;
import com.quanetia.zkbiosecurity.space.web.util.SpaceExportTemplateUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceController extends ExportController implements SpaceRemote {

    @Autowired
    private SpaceService spaceService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private SpaceExportTemplateUtil spaceExportTemplateUtil;

    @RequiresPermissions("space:space")
    public ModelAndView index() {
        return new ModelAndView("space/spaceManager/space");
    }

    @RequiresPermissions("space:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new space, so no "item" attribute is set and the form opens empty.
        if (StringUtils.isNotBlank(id)) {
            SpaceItem spaceItem = spaceService.getItemById(id);
            if (StringUtils.isNoneBlank(spaceItem.getPicturePath())) {
                // Keeps only the text after the last '/', so "space/spaceImage/a.jpg" yields
                // "a.jpg"; a path without '/' gives lastIndexOf -1, and the whole path is kept.
                String iconFileName = spaceItem.getPicturePath().substring(spaceItem.getPicturePath().lastIndexOf("/") + 1);
                request.setAttribute("iconFileName", iconFileName);
            }
            request.setAttribute("item", spaceItem);
        }
        //是否有microsoft365模块的license
        boolean microsoft365License = baseLicenseProvider.isModuleLicensed("microsoft365");
        request.setAttribute("microsoft365License", microsoft365License);

        //是否有zoom模块的license
        boolean zoomLicense = baseLicenseProvider.isModuleLicensed("zoom");
        request.setAttribute("zoomLicense", zoomLicense);
        return new ModelAndView("space/spaceManager/editSpace");
    }

    @RequiresPermissions("space:edit")
    @LogChangeRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_op_edit", vo = SpaceItem.class, service = SpaceService.class)
    public ZKResultMsg save(SpaceItem item, MultipartFile spaceFile) {
        ZKResultMsg res = new ZKResultMsg();
        // The picture path is replaced only when a non-empty file is uploaded; otherwise the item
        // keeps the path bound from the form.
        if (Objects.nonNull(spaceFile) && !spaceFile.isEmpty()) {
            String picturePath = FileUtils.saveFileToServer("space", "spaceImage", spaceFile.getOriginalFilename(), spaceFile, false);
            item.setPicturePath(picturePath);
        }
        spaceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("space:refresh")
    public DxGrid list(SpaceItem condition) {
        // The session id lets the service filter spaces by the user's authorized areas; page
        // number and size come from the inherited request helpers.
        Pager pager = spaceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("space:del")
    @LogRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_op_del", requestParams = "names", opContent = "space_name")
    public ZKResultMsg delete(String ids) {
        spaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public boolean isExistName(String name) {
        // The result is inverted: true means the service found no space with this name.
        return !spaceService.isExistName(name);
    }

    /**
     * 将场所图片写入响应
     */
    public String getSpacePictureBase64(String id) {
        FileInputStream fStream = null;
        try {
            SpaceItem item = spaceService.getItemById(id);
            String filePath = item.getPicturePath();
            byte[] data = null;
            // Nothing is read when the item has no picture path or the file is missing on disk,
            // and then no header or body is written.
            if (StringUtils.isNotBlank(filePath)) {
                File file = new File(FileUtils.getLocalFullPath(filePath));
                if (file.exists()) {
                    fStream = new FileInputStream(file);
                    // The buffer size is taken from available(), and the file is read with a
                    // single read call.
                    int lenght = fStream.available();
                    data = new byte[lenght];
                    fStream.read(data);
                }
            }
            if (data != null) {
                // The stored image bytes go to the response as image/jpeg, whatever format the
                // file has.
                response.setHeader("Content-Type", "image/jpeg");
                response.getOutputStream().write(data);
            }
        } catch (Exception e) {
            log.error("space get capture exception = {}", e.getMessage());
        } finally {
            if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    log.error("space get capture error = {}", e.getMessage());
                }
            }
        }
        // Returns null because the image, if any, has already been written to the response stream.
        return null;
    }

    @Override
    public DxGrid selectSpacePersonList(SpacePersPersonRadioItem condition) {
        Pager pager = spaceService.getSpacePersonPager(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("space:enable")
    @LogRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_enable", requestParams = "names", opContent = "space_name")
    public ZKResultMsg setSpaceEnable(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        spaceService.activeSetSpaceEnable(ids);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ModelAndView getSetSpaceDisablePage(String id) {
        if (StringUtils.isNotBlank(id)) {
            SpaceItem spaceItem = spaceService.getItemById(id);
            request.setAttribute("item", spaceItem);
        }
        // The id is put on the request even when blank, so the disable form always has the field.
        request.setAttribute("id", id);
        return new ModelAndView("space/spaceManager/opSpaceDisable");
    }
    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // OrderedField keeps the columns in the order the client sent them.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();
        // With no jsonColumn, a default column set is built in insertion order through
        // LinkedHashMap and stored under "jsonColumn" for the template utility.
        if (jsonObject == null) {
            jsonObject = new JSONObject(new LinkedHashMap<>());
            jsonObject.put("name",I18nUtil.i18nCode("space_name"));
            jsonObject.put("capacity",I18nUtil.i18nCode("space_capacity"));
            jsonObject.put("authAreaName", I18nUtil.i18nCode("base_area_name"));
            jsonObject.put("spaceDeviceNames", I18nUtil.i18nCode("space_leftMenu_spaceDevice"));
            jsonObject.put("address", I18nUtil.i18nCode("auth_license_address"));
            jsonObject.put("personPin", I18nUtil.i18nCode("space_managerPin"));
            jsonObject.put("personTel", I18nUtil.i18nCode("auth_license_contactInfo"));
            jsonObject.put("remark", I18nUtil.i18nCode("space_description"));

            commentMap.put("jsonColumn", jsonObject.toJSONString());
        }
        // Five columns, name, capacity, area, devices and manager pin, get a "required" note;
        // address, phone and remark get none.
        for (String key : jsonObject.keySet()) {
            switch (key) {
                case "name":
                case "capacity":
                case "authAreaName":
                case "spaceDeviceNames":
                case "personPin":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                default:
                    break;
            }
        }
        // Builds and writes the template using the comment map assembled above.
        spaceExportTemplateUtil.templateExport(request, response, commentMap);
    }

    @Override
    @RequiresPermissions("space:disable")
    @LogRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_disable", requestParams = "names", opContent = "space_name")
    public ZKResultMsg setSpaceDisable(String ids, String disableReason) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        spaceService.setSpaceDisable(ids, disableReason);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ZKResultMsg getSpaceItemList(SpaceItem condition) {
        ZKResultMsg resultMsg = spaceService.getSpaceItemList(request.getSession().getId(),condition);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public boolean isBindDevice(String spaceId) {
        return spaceService.isBindDevice(spaceId);
    }

    @Override
    public boolean isUsedInLinkageConfig(String spaceId) {
        return spaceService.isUsedInLinkageConfig(spaceId);
    }

    /**
     * 导出
     * @param request
     * @param response
     */
    @RequiresPermissions("space:export")
    @LogRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SpaceItem condition = new SpaceItem();
        // The inherited setConditionValue fills the condition before the query, and getBeginIndex
        // and getEndIndex limit which rows are exported.
        setConditionValue(condition);
        List<SpaceExportItem> itemList = spaceService.getExportItemData(request.getSession().getId(),
                SpaceItem.class, condition, getBeginIndex(), getEndIndex());
        excelExport(itemList,SpaceExportItem.class);
    }

    /**
     * 导入
     * @param upload
     * @return
     */
    @LogRequest(module = "space_module", object = "space_leftMenu_space",
            opType = "common_op_import", opContent = "common_op_import")
    @RequiresPermissions("space:import")
    public ZKResultMsg importExcel(MultipartFile upload) {
        // Progress goes to 10 after upload, 20 after parsing, and is forced to 99 on any failure.
        int progress = 10;
        try {
            //导入进度
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            //读取文件内容到数据
            List<SpaceExportItem> list = ExcelUtil.excelImport(upload.getInputStream(), SpaceExportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            // Existing rows are updated only when updateExistData is exactly "1"; any other value
            // or none leaves them as they are.
            if ("1".equals(isupdateExistData)) {
                updateExistData = true;
            }
            ZKResultMsg resultMsg = spaceService.saveImportExcelData(list, updateExistData);
            return I18nUtil.i18nMsg(resultMsg);
        } catch (Exception e) {
            // On failure two progress lines are added: a generic data-error line, then the
            // specific message.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                // A business exception's message is treated as an i18n key and filled with its
                // objects; other exceptions show their raw message.
                progressCache.setProcess(new ProcessBean(progress, progress, "<font class='zk-msg-error'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font class='zk-msg-error'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import ParkCarNumber Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and on failure, so the progress dialog is always closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
