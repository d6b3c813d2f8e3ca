/*
 * Serves a face consume device's logs: a page keyed by device id, a paged log listing, deletion, a
 * request for the device to upload its logs, and file download. Listing and deletion first map the
 * device id to its serial number through PosIDDeviceService and then call
 * PosIDFaceConsumeDeviceLogService with that sn. Downloads build a path under /upload/posID/DevLog
 * from sn, date and file name, after isUnsafePathPart rejects any segment that could change
 * directory.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDFaceConsumeDeviceLogRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceLogService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDFaceConsumeDeviceLogController extends ExportController implements PosIDFaceConsumeDeviceLogRemote {

    @Autowired
    private PosIDFaceConsumeDeviceLogService posIDFaceConsumeDeviceLogService;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getLog")
    public ModelAndView index(String deviceId) {
        HashMap<String,String> param = new HashMap<>();
        param.put("deviceId",deviceId);
        return new ModelAndView("posid/faceConsumeDeviceLog/posIDFaceConsumeDeviceLog",param);
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getLog")
    public DxGrid list(String deviceId) {
        Pager pager;
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemById(deviceId);
        if(null!=posIDDeviceItem) {
            // Log entries are fetched by the device's sn, not its id.
            pager = posIDFaceConsumeDeviceLogService.getList(posIDDeviceItem.getSn(), getPageNo(), getPageSize());
        }else{
            // An unknown device id gives an empty pager with the requested page number and size
            // instead of an error.
            pager = new Pager(getPageNo(), getPageSize());
        }
        return GridUtil.convert(pager, PosIDFaceConsumeDeviceLogItem.class);
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:logDel")
    public ZKResultMsg delByDeviceId(String deviceId) {
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemById(deviceId);
        if(null==posIDDeviceItem){
            // When the device id matches nothing, the reply is a plain failure message that is not
            // localised.
            return  ZKResultMsg.failMsg();
        }
        return posIDFaceConsumeDeviceLogService.delByDeviceId(posIDDeviceItem.getSn());
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getLog")
    public void downLoadFiles(String sn,String date,String fileName) throws Exception {
        // request parameters must not leave the device log directory
        if (isUnsafePathPart(sn) || isUnsafePathPart(date) || isUnsafePathPart(fileName)) {
            // A rejected segment ends the request without writing anything to the response.
            return;
        }
        // For example, sn A1, date d1 and name log.txt give /upload/posID/DevLog/A1/d1/log.txt,
        // which FileUtil maps to a local full path.
        String filePath = "/upload/posID/DevLog/"+sn+"/"+date+"/"+fileName;
        File file = new File(FileUtil.getLocalFullPath(filePath));
        // If the file does not exist, nothing is written to the response.
        if (file.exists()) {
            // The response returned by downloadZip replaces the field before the buffer is
            // flushed.
            response = FileUtil.downloadZip(file, response);
            response.flushBuffer();
        }
    }

    private static boolean isUnsafePathPart(String part) {
        // Returns true for any part containing "..", a slash or a backslash; a null part returns
        // false and is not rejected here.
        return part != null && (part.contains("..") || part.contains("/") || part.contains("\\"));
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:uploadDevLog")
    public ZKResultMsg uploadDevLog(String deviceId) {
        // The device id, not its sn, is passed to the service, and the result is localised.
        return I18nUtil.i18nMsg(posIDFaceConsumeDeviceLogService.uploadDevLog(deviceId));
    }

}
