/*
 * Web endpoints for the alarm report page: the page view, the grid list, clearing all data, photo
 * retrieval as base64 or raw bytes, a paged data list, export, and video record info. Each handler
 * uses the inherited request and response, delegates lookups to the alarm report service, and
 * wraps results in grid or result-message objects. Photo paths are stored as semicolon-separated
 * strings, and both photo handlers use only the first entry.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.vms.remote.VmsAlarmReportRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsAlarmReportService;
import com.quanetia.zkbiosecurity.vms.vo.VmsAlarmReportItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * VmsAlarmReport的Controller
 *
 */
@Controller
public class VmsAlarmReportController extends ExportController implements VmsAlarmReportRemote {

    @Autowired
    VmsAlarmReportService vmsAlarmReportService;

    @Override
    public ModelAndView index() {
        // Passes the type query parameter through to the view as a request attribute.
        request.setAttribute("type", request.getParameter("type"));
        return new ModelAndView("vms/report/vmsAlarmReport");
    }

    @Override
    public DxGrid list(VmsAlarmReportItem condition) {
        String type = condition.getType();
        // Commas are stripped from the type filter before it reaches the service. For example,
        // "1,2" becomes "12".
        if(StringUtils.isNotBlank(type)){
            String replace = type.replace(",", "");
            condition.setType(replace);
        }
        // The session id goes to the service along with the condition and the inherited page
        // number and size.
        Pager pager = vmsAlarmReportService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsAlarmReport", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        vmsAlarmReportService.clearAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getAlarmPath(String id) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        VmsAlarmReportItem vmsAlarmReportItem = vmsAlarmReportService.findById(id);
        // A missing record or a blank path leaves an empty string. The data is then the quoted
        // empty string rather than an error.
        String realPath = vmsAlarmReportItem == null ? "" : vmsAlarmReportItem.getPhotoPath();
        if (StringUtils.isNotBlank(realPath)) {
            realPath = "data:image/jpg;base64," + FileEncryptUtil.getDecryptFileBase64(realPath.split(";")[0]);
        }
        // The value is wrapped in double quotes so the data reads as a quoted string.
        zkResultMsg.setData("\"" + realPath + "\"");
        return zkResultMsg;
    }

    @SuppressWarnings("resource")
	@Override
    public String getVidCapture() {
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            VmsAlarmReportItem vmsAlarmReportItem = vmsAlarmReportService.findById(id);
            // If findById returns null, this line throws, and the catch turns that into a 500
            // status.
            String filePath = vmsAlarmReportItem.getPhotoPath();
            if(StringUtils.isNotBlank(filePath)){
                filePath = filePath.split(";")[0];
                byte[] data = FileEncryptUtil.getDecryptFile(filePath);
                // Not decryptable: read the file as it is stored
                if (data == null) {
                    File file = new File(FileUtil.getLocalFullPath(filePath));
                    fStream = new FileInputStream(file);
                    // The buffer is sized from the file length cast to int, and the file is read
                    // into it in one call.
                    data = new byte[(int) file.length()];
                    IOUtils.read(fStream, data);
                }
                // Reset clears any buffered output and headers before the image bytes are written.
                response.reset();
                response.getOutputStream().write(data);
            }
        } catch (Exception e) {
            log.error("exception", e);
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } finally {
            // The streams are closed only when the raw-file branch opened one. After decrypted
            // data, the response stream is left open.
            if(fStream != null) {
                try {
                    fStream.close();
                    response.getOutputStream().close();
                } catch (IOException e) {
                    log.error("exception", e);
                }
            }
        }
        // Returns null because the body has already been written straight to the response.
        return null;
    }

    @Override
    public ZKResultMsg getAllDataList(VmsAlarmReportItem condition) {
        ZKResultMsg msg = new ZKResultMsg();
        String posStart = request.getParameter("currentPage");
        String count = request.getParameter("pageSize");
        // When pageSize is absent, the page size defaults to 50. When currentPage is absent, the
        // inherited page number is used. A non-numeric value throws NumberFormatException.
        int pageSize = count == null ? 50 : Integer.valueOf(count);
        Pager pager = vmsAlarmReportService.getItemsByPage(condition, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
        List<VmsAlarmReportItem> data = pager.getData();
        msg.setData(data);
        return msg;
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        VmsAlarmReportItem vmsAlarmReportItem = new VmsAlarmReportItem();
        // The inherited setConditionValue fills the empty condition, and the inherited begin and
        // end indexes bound the exported rows.
        setConditionValue(vmsAlarmReportItem);
        List<VmsAlarmReportItem> itemList = vmsAlarmReportService.getItemData(VmsAlarmReportItem.class, vmsAlarmReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, VmsAlarmReportItem.class);
    }

    @Override
    public ZKResultMsg getVideoRecordInfo(String id) {
    	ZKResultMsg res = new ZKResultMsg();
    	res.setData(vmsAlarmReportService.getVideoRecordInfo(id));
		// The service result passes through i18nMsg before it is returned.
		return I18nUtil.i18nMsg(res);
	}
}
