/*
 * Handles linkage transaction records: their views, editing, a paged grid, clearing, capture
 * images, video downloads and Excel export, with record loading and storage left to the services.
 * The grid and capture queries turn a fileType value into a set of record statuses before calling
 * loadPagerByAuthFilter with the session id. Capture images are returned as base64 data URIs or as
 * raw response bytes. Thumbnails sit in a "thumb" folder (or a folder named by ptype) beside the
 * original image, and are made at 160x120 from the original when missing. Video paths given by the
 * client are checked against the vms.file_path parameter before a stream is opened.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsTransactionRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkageEventService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsTransactionService;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsTransactionController extends ExportController implements VmsTransactionRemote {

    @Autowired
    private VmsTransactionService vmsTransactionService;

    @Autowired
    private VmsLinkageEventService vmsLinkageEventService;

    @Autowired
    private VmsParamsService vmsParamsService;

    @RequiresPermissions("vms:transaction")
    public ModelAndView index() {
        return new ModelAndView("vms/transaction/vmsTransaction");
    }

    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id opens the form empty, and otherwise the stored item is loaded into
        // the "item" attribute.
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", vmsTransactionService.getItemById(id));
        }

        return new ModelAndView("vms/transaction/editVidTransaction");
    }

    public ZKResultMsg save(VmsTransactionItem item) {
        // The result is always the default message, and any exception from saveItem propagates to
        // the caller.
        ZKResultMsg res = new ZKResultMsg();

        this.vmsTransactionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    public DxGrid list(VmsTransactionItem condition) {
        // fileType 2 selects statuses 3, 11 and 15, the same set getAllCapture uses, and fileType
        // 1 selects statuses 12, 14 and 15, with the value copied to fileTypeQuery in both cases.
        if (Objects.nonNull(condition.getFileType())) {
            if (2 == condition.getFileType().shortValue() ) {
                condition.setStatusIn("3,11,15");
                condition.setFileTypeQuery(condition.getFileType());
            } else if (1 == condition.getFileType().shortValue()){
                condition.setStatusIn("12,14,15");
                condition.setFileTypeQuery(condition.getFileType());
            }
        }

        // fileType is cleared even when it matched neither branch, so any value other than 1 or 2
        // adds no filter at all.
        condition.setFileType(null);

        Pager pager = this.vmsTransactionService.loadPagerByAuthFilter(this.request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsTransaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData(@RequestParam("ids") String ids) {
        // The service call takes no arguments, and the required ids parameter only has to be
        // present in the request.
        this.vmsTransactionService.clearData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg getAllCapture(VmsTransactionItem condition){
        ZKResultMsg ret = new ZKResultMsg();
        // The capture status set is applied no matter what the client sends, and a fileType is
        // moved into fileTypeQuery as in list.
        condition.setStatusIn("3,11,15");

        if (condition.getFileType() !=null){
            condition.setFileTypeQuery(condition.getFileType());
            condition.setFileType(null);
        }
        String currentPage = request.getParameter("currentPage");
        String pageSizeStr = request.getParameter("pageSize");
        // Paging here reads the raw currentPage and pageSize parameters, defaulting to 0 and 50,
        // instead of the inherited getters, and a non-numeric value throws NumberFormatException.
        int pageNo = StringUtils.isBlank(currentPage) ? 0 : Integer.valueOf(currentPage);
        int pageSize = StringUtils.isBlank(pageSizeStr) ? 50 : Integer.valueOf(pageSizeStr);
        Pager pager = this.vmsTransactionService.loadPagerByAuthFilter(this.request.getSession().getId(), condition, pageNo, pageSize);

        List<VmsTransactionItem> vmsTransactionItemList = pager.getData();
        for (VmsTransactionItem vmsTransactionItem:vmsTransactionItemList){
            vmsTransactionItem.setStartTimeStr(DateUtil.dateToString(vmsTransactionItem.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
            // The original path is saved before filePath is replaced by the data URI, because the
            // thumbnail path is derived from it.
            String filePath = vmsTransactionItem.getFilePath();
            vmsTransactionItem.setFilePath("data:image/jpg;base64,"+ FileUtils.getFileBase64Str(vmsTransactionItem.getFilePath()));

            int index = filePath.lastIndexOf(File.separator);
            // With "/" as separator, /data/cap/a.jpg becomes /data/cap/thumb/a.jpg.
            String newFilePath = filePath.substring(0, index) + File.separator + "thumb" + filePath.substring(index);

            vmsTransactionItem.setFileThumbBase64("data:image/jpg;base64," + FileUtils.getFileBase64Str(newFilePath));
        }
        ret.setData(vmsTransactionItemList);
        return ret;
    }


    public ZKResultMsg isExistCapture(){
        ZKResultMsg ret = new ZKResultMsg();
        String id = request.getParameter("id");
        // No record or a blank path returns the default result without data, and ret "fail" means
        // the image file is missing or the thumbnail could not be made.
        VmsTransactionItem vmsTransaction = vmsTransactionService.getItemById(id);

        if (null != vmsTransaction){
            List<VmsTransactionItem> vmsTransactionItems = new ArrayList<>();
            String filePath = vmsTransaction.getFilePath();
            if (StringUtils.isNotBlank(filePath)) {
                File file = new File(filePath);
                if (!file.exists()) {
                    ret.setRet("fail");
                }else {
                    String fileBase64 = "data:image/jpg;base64,"+ FileUtils.getFileBase64Str(filePath);
                    vmsTransaction.setFilePath(fileBase64);

                    int index = filePath.lastIndexOf(File.separator);
                    String newFilePath = filePath.substring(0, index) + File.separator + "thumb" + filePath.substring(index);
                    File newFile = new File(newFilePath);

                    // A missing thumbnail is created on demand, making the thumb folder first if
                    // needed.
                    if (!newFile.exists()){
                        File f = new File(filePath.substring(0, index) + File.separator + "thumb");
                        if (!f.exists()){
                            f.mkdirs();
                        }
                        try {
                            ImgEncodeUtil.createZoomImage(file, newFile, 160, 120);
                        } catch (IOException e) {
                            ret.setRet("fail");
                            return ret;
                        }
                    }

                    vmsTransaction.setFileThumbBase64("data:image/jpg;base64,"+ FileUtils.getFileBase64Str(newFilePath));
                    vmsTransactionItems.add(vmsTransaction);

                    ret.setData(vmsTransactionItems);
                }
            }
        }

        return ret;
    }


    public String getVmsCapture() {
        // Writes the image bytes straight to the response and returns null. ptype, when given,
        // names a sibling variant folder.
        FileInputStream fStream = null;
        File file = null;
        try{
            String id = request.getParameter("id");
            String ptype = request.getParameter("ptype");
            VmsTransactionItem vmsTransaction = vmsTransactionService.getItemById(id);
            String filePath =  vmsTransaction.getFilePath();
            file = new File(filePath);
            // A ptype containing / or \ or ".." is rejected, so the variant path stays one name
            // below the capture's folder.
            if (ptype != null && (StringUtils.containsAny(ptype, '/', '\\') || ptype.contains(".."))) {
                throw new IllegalArgumentException("invalid ptype");
            }

            if  (ptype != null){
                int index = filePath.lastIndexOf(File.separator);
                String newFilePath = filePath.substring(0, index) + File.separator + ptype + filePath.substring(index);
                File newFile = new File(newFilePath);

                // An existing variant is served as is. Otherwise one is made from the original
                // when the original exists, and if not, the original path is still opened and the
                // resulting exception is only logged.
                if (newFile.exists()){
                    file = newFile;
                }else {
                    if (file.exists()) {
                        File f = new File(filePath.substring(0, index) + File.separator + ptype);
                        if (!f.exists()){
                            f.mkdirs();
                        }
                        ImgEncodeUtil.createZoomImage(file, newFile, 160, 120);
                        file = newFile;
                    }
                }
            }

            fStream = new FileInputStream(file);

            // The buffer is sized from available() and filled in one read.
            int lenght = fStream.available();
            byte[] data = new byte[lenght];

            IOUtils.read(fStream, data);
            // reset clears any headers and buffered output before the image bytes are written.
            response.reset();
            response.getOutputStream().write(data);
        } catch (Exception e) {
            log.error("exception", e);
        } finally {
            try {
                if (fStream != null) {
                    fStream.close();
                }
                // The response output stream is closed even after a failure, which ends the
                // response.
                response.getOutputStream().close();
            } catch (IOException e) {
                log.error("exception", e);
            }
        }

        return null;
    }

    public ZKResultMsg getVideoFile() {
        String id = request.getParameter("id");

        // A non-null "ret" in the validation map is the failure reply, and otherwise the map
        // supplies "filePath" and the File to send.
        Map<String, Object> retMap = this.vmsTransactionService.getVideoFileValidate(id);
        ZKResultMsg ret = (ZKResultMsg)retMap.get("ret");
        if (null != ret) {
            return I18nUtil.i18nMsg(ret);
        } else {
            String filePath = retMap.get("filePath").toString();
            File file = (File)retMap.get("file");
            int index = filePath.lastIndexOf(File.separator);
            String fileName = filePath.substring(index + 1);
            // For a directory with entries, the first entry is sent under the path's base name
            // plus the entry's extension, so a path ending clip.dat holding x.mp4 downloads as
            // clip.mp4.
            if (file.isDirectory() && file.listFiles().length > 0) {
                File childFile = file.listFiles()[0];
                fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
                filePath = childFile.getPath();
            }

            this.response.setCharacterEncoding("utf-8");
            this.response.setContentType("multipart/form-data");
            this.response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);

            try (InputStream inputStream = new FileInputStream(filePath);
                 ServletOutputStream outputStream = this.response.getOutputStream()) {

                int length;
                byte[] b;
                // Copies in 2048-byte chunks until read returns 0 or -1.
                for(b = new byte[2048]; (length = inputStream.read(b)) > 0; outputStream.write(b, 0, length)) {
                }
            } catch (Exception e) {
                this.log.error("exception", e);
            }

            return null;
        }
    }

    public InputStream getDownVideoFile() {
        // The returned stream is a file, or the first entry of a directory. It is null when
        // neither branch opens one, and the caller is left to close it.
        String filePath = request.getParameter("filePath");
        File file = null;
        FileInputStream fStream = null;
        file = new File(filePath);
        try{
            // A path outside the configured video folder is reported as FileNotFoundException and
            // rethrown as RuntimeException carrying only the path.
            if (!isInVideoFolder(file)){
                throw new FileNotFoundException(filePath);
            }
            if (file.isFile()){
                fStream = new FileInputStream(file);
            }else if (file.listFiles().length>0){
                fStream = new FileInputStream(file.listFiles()[0]);
            }
        }catch (FileNotFoundException e){
            throw new RuntimeException(e.getMessage());
        }

        return fStream;
    }

    /**
     * @return whether the file lies in the folder that the parameter vms.file_path names for the linkage files
     */
    private boolean isInVideoFolder(File file) {
        // Both paths are made canonical, which resolves ".." and links. Path.startsWith then
        // compares whole name elements, so /videos2/a does not match a folder named /videos, and a
        // blank parameter or an IOException yields false.
        String folder = vmsParamsService.getVmsParams().get("vms.file_path");
        try {
            return StringUtils.isNotBlank(folder) && file.getCanonicalFile().toPath().startsWith(new File(folder).getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }

    public String batchDownloadPic(@RequestParam("ids") String ids) {
        // The raw ids string goes to the service unchanged, and the method returns null.
        this.vmsTransactionService.batchDownloadPic(ids);
        return null;
    }

    public ZKResultMsg getVideoRecordInfo(String id) {
        ZKResultMsg res = new ZKResultMsg();
        res.setData(this.vmsTransactionService.getVideoRecordInfo(id));
        return I18nUtil.i18nMsg(res);
    }

    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // The service's result is returned as is, with no i18n step.
        return this.vmsLinkageEventService.getVidLinkageEventData(vidLinkageHandle, fileType);
    }

    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        VmsTransactionItem vmsTransactionItem = new VmsTransactionItem();
        // The condition is filled from request parameters. Sort fields and fileType are cleared,
        // so the export uses the default order and none of the status mapping done in list.
        this.setConditionValue(vmsTransactionItem);
        vmsTransactionItem.setSortName((String)null);
        vmsTransactionItem.setSortOrder((String)null);
        vmsTransactionItem.setFileType(null);
        // Only the current page, as given by the inherited page number and size, is exported.
        Pager pager = this.vmsTransactionService.loadPagerByAuthFilter(request.getSession().getId(), vmsTransactionItem, this.getPageNo(), this.getPageSize());
        List<VmsTransactionItem> itemList = pager.getData();
        this.excelExport(itemList, VmsTransactionItem.class);
    }

    public ZKResultMsg getEventTypeList() {
        // The event type list from the service is wrapped as the result's data.
        return new ZKResultMsg(this.vmsTransactionService.getEventTypeList());
    }
}
