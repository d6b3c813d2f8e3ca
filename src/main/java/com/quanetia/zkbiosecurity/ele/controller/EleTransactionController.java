/*
 * Serves the transaction record pages and actions: views, save, paged listing, deletion, field
 * trees, Excel export, linked video and photo lookup, file download and USB record import. Each
 * action hands its data work to EleTransactionService and wraps the outcome in a localized
 * ZKResultMsg, grid or view. Listing and export both narrow rows to what the current session may
 * see, using the session id and the area-name and department-code filters. The USB import sends
 * records to the service in batches and reports failure and completion through ProgressCache.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleTransactionRemote;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.util.EleImportUtil;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Request state such as request, response, log, paging and export helpers comes from
 * ExportController; the remote interface supplies the endpoint mappings.
 */
@Controller
public class EleTransactionController extends ExportController implements EleTransactionRemote {

    @Autowired
    private EleTransactionService eleTransactionService;
    /**
     * Used only by the USB import, to post error messages and the final completion text.
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * Used only to check whether the session holds the capture photo encryption permission.
     */
    @Autowired
    private SecurityService securityService;

    @RequiresPermissions(value = {"ele:transaction"})
    public ModelAndView index() {
        return new ModelAndView("ele/transaction/eleTransaction");
    }

    @RequiresPermissions(value = {"ele:transaction:edit"})
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for a new record; only an existing id puts the loaded
        // item on the request as "item".
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", eleTransactionService.getItemById(id));
        }
        return new ModelAndView("ele/transaction/editEleTransaction");
    }

    @RequiresPermissions(value = {"ele:transaction:edit"})
    public ZKResultMsg save(EleTransactionItem item) {
        // The result carries no data, so the client receives the default localized success
        // message.
        ZKResultMsg res = new ZKResultMsg();
        eleTransactionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions(value = {"ele:transaction:refresh"})
    public DxGrid list(EleTransactionItem condition) {
        // The session id lets the service apply the user's authorization filter; page number, page
        // size and row limit come from the base controller.
        Pager pager = eleTransactionService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions(value = {"ele:transaction:del"})
    public ZKResultMsg del(String ids) {
        eleTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = {"ele:transaction:clearData"})
    @LogRequest(module = "ele_module", object = "common_leftMenu_transaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes every transaction row, not only those the user can see in the list, and the call
        // is recorded by the LogRequest annotation.
        eleTransactionService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public TreeItem getFieldList(String filterField, String dataType) {
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        List<String> fieldList = eleTransactionService.getFieldList(filterField, dataType);
        // Each field name becomes one tree node whose id and text are both the name, so fields "a"
        // and "b" give nodes a/a and b/b.
        for (String str : fieldList) {
            item = new TreeItem();
            item.setId(str);
            item.setText(str);
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // The built nodes hang under a single root with id "0", which is what the tree widget
        // receives.
        return new TreeItem("0", treeItems);
    }

    @Override
    @LogRequest(module = "ele_module", object = "common_leftMenu_transaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleTransactionItem eleTransactionItem = new EleTransactionItem();
        // Fills the empty condition from the current request's filter parameters before the
        // authorization filters are added.
        setConditionValue(eleTransactionItem);

        String sessionId = request.getSession().getId();
        // Area names and department codes allowed for this session are set on the condition so the
        // export holds the same rows the user could list.
        String areaNames = eleTransactionService.getAreaNamesByAuthFilter(sessionId);
        String deptCodes = eleTransactionService.getDeptCodesByAuthFilter(sessionId);
        eleTransactionItem.setAreaNameIn(areaNames);
        eleTransactionItem.setDeptCodeIn(deptCodes);
        // The begin and end indexes from the base controller limit which slice of the matching
        // rows is exported.
        List<EleTransactionItem> itemList = eleTransactionService.getItemData(EleTransactionItem.class, eleTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, EleTransactionItem.class);
    }

    @Override
    public ZKResultMsg isFileExist(String vidLinkageHandle) {
        boolean isExist = eleTransactionService.isFileExist(vidLinkageHandle);
        // The boolean travels as the text "true" or "false" in the message data.
        return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
    }

    @Override
    public Boolean isValidFileName(String fileName) {
        // Stays false unless the file name contains an underscore.
        Boolean isDev = false;
        File file = new File(fileName);
        if (file.getName().contains("_")) {
            // Only the last path segment is used, and the text before its first underscore is
            // checked as a device serial, so "dir/ABC123_clip.mp4" checks "ABC123".
            String sn = file.getName().split("_")[0];
            isDev = eleTransactionService.validDevSn(sn);
        }
        return isDev;
    }

    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // This permission result is returned beside the data so the client knows the encryption
        // setting for capture photos.
        boolean capturePhotoEncrypt = securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "ele:capturePhoto:encryptProp");
        ZKResultMsg ret = eleTransactionService.viewVidLinkData(vidLinkageHandle, fileType);
        JSONObject data = new JSONObject();
        // The service's own data is wrapped under "dataList" and the whole object replaces it, so
        // callers read ret.data.dataList.
        data.put("dataList", ret.getData());
        data.put("capturePhotoEncrypt", capturePhotoEncrypt);
        ret.setData(data);
        return ret;
    }

    @Override
    public ZKResultMsg getVideoFile(String id) {
        Map<String, Object> retMap = eleTransactionService.getVideoFileValidate(id);
        // A non-null "ret" in the map means validation refused the request, and that message is
        // returned instead of a file.
        ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
        if (null != ret) {
            return I18nUtil.i18nMsg(ret);
        }
        String filePath = retMap.get("filePath").toString();
        File file = (File) retMap.get("file");
        int index = filePath.lastIndexOf(File.separator);
        String fileName = filePath.substring(index + 1);
        // When the path is a directory with entries, the download name keeps its base name but
        // takes the first child's extension, so "clip.dat" holding "x.mp4" is sent as "clip.mp4".
        if (file.isDirectory() && file.listFiles().length > 0) {
            File childFile = file.listFiles()[0];
            fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
        }

        response.setCharacterEncoding("utf-8");
        response.setContentType("multipart/form-data");
        // Headers must be set before the body is written, since they cannot change once output
        // starts.
        response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);

        // Copies the file in 2048-byte chunks; try-with-resources closes both streams, and any
        // failure is only logged.
        try (InputStream inputStream = new FileInputStream(filePath);
             OutputStream os = response.getOutputStream()) {
            byte[] buffer = new byte[2048];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
        // The body has already been written to the response, so no result object is returned.
        return null;
    }

    @Override
    @RequiresPermissions(value = {"ele:transaction:importUSBRecord"})
    @LogRequest(module = "ele_module", object = "common_leftMenu_transaction", opType = "ele_import_importUSBRecord", requestParams = {}, opContent = "ele_import_importUSBRecord")
    public ZKResultMsg importUSBRecord(MultipartFile upload) {
        // Progress is reported only on failure, where it is set to 99 before the messages are
        // posted.
        int progress = 5;
        try {
            String sn = "";
            if (upload.getOriginalFilename().contains("_")) {
                // The device serial is the text before the first underscore of the uploaded name,
                // and stays empty when there is none.
                sn = upload.getOriginalFilename().split("_")[0];
            }
            String usbRecord = EleImportUtil.getUsbFileData(upload.getInputStream());
            // The decoded file content is split into one record per CRLF-terminated line.
            String[] dataArray = usbRecord.split("\r\n");
            List<String> dataList = Arrays.asList(dataArray);
            List<String> recordList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                recordList.add(dataList.get(i));
                // Each time the batch reaches 200 lines it is sent and replaced, so 450 lines go
                // out as 200, 200 and then 50 after the loop.
                if (recordList.size() % 200 == 0) {
                    eleTransactionService.importUSBRecordStr(recordList, sn);
                    recordList = new ArrayList<>();
                }
            }
            // Sends the last partial batch; skipped when the line count is an exact multiple of
            // 200.
            if (recordList.size() > 0) {
                eleTransactionService.importUSBRecordStr(recordList, sn);
            }
            return I18nUtil.i18nMsg(new ZKResultMsg());
        } catch (Exception e) {
            progress = 99;
            // A generic data-error line is posted first, then a specific one: business exceptions
            // are localized with their arguments, others show the raw message.
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font>" + "<br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font>" + "<br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font>" + "<br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so the client's progress display always ends with
            // the completion text.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

}
