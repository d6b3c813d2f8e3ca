/*
 * Manages linkage events: list, edit, save and delete go straight to the linkage service.
 * viewLinkData gathers the recorded files of a requested type for the linkage handles named in the
 * request. For each matching event it loads the transaction from the transaction service. Files
 * whose path marks them as device recordings are described by channel, serial and time window. Any
 * other file is listed only if it exists on local disk.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidLinkageEventRemote;
import com.quanetia.zkbiosecurity.vid.service.VidLinkageEventService;
import com.quanetia.zkbiosecurity.vid.service.VidTransactionService;
import com.quanetia.zkbiosecurity.vid.vo.VidLinkageEventItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidLinkageEventController extends BaseController implements VidLinkageEventRemote {

    @Autowired
    private VidLinkageEventService vidLinkageEventService;

    @Autowired
    private VidTransactionService vidTransactionService;

    @Override
    @RequiresPermissions("vid:linkageEvent:view")
    public ModelAndView index() {
        return new ModelAndView("vid/linkageEvent/vidLinkageEvent");
    }

    @Override
    @RequiresPermissions("vid:linkageEvent:edit")
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // With a blank or missing id the edit form opens empty for a new event. Otherwise the
        // stored item is placed in the request for the view.
        if (!StringUtils.isBlank(id)) {
            request.setAttribute("item", vidLinkageEventService.getItemById(id));
        }
        return new ModelAndView("vid/linkageEvent/editVidLinkageEvent");
    }

    @Override
    @RequiresPermissions("vid:linkageEvent:edit")
    public ZKResultMsg save(VidLinkageEventItem item) {
        // The result message is built before saving and returned without data. An exception from
        // saveItem propagates, so no result is returned in that case.
        ZKResultMsg res = new ZKResultMsg();
        vidLinkageEventService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(VidLinkageEventItem condition) {
        Pager pager = vidLinkageEventService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The raw ids string is handed to the service unparsed.
        vidLinkageEventService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg viewLinkData() {
        ZKResultMsg ret = new ZKResultMsg();
        List<Map<String, Object>> data = new ArrayList<>();
        // The vidLinkageHandle parameter must be present, since contains is called on it. A handle
        // with an underscore keeps only the text between the first and second underscore; for
        // example, "a_123_b" becomes "123".
        String vidLinkageHandle = request.getParameter("vidLinkageHandle");
        if (vidLinkageHandle.contains("_")) {
            vidLinkageHandle = vidLinkageHandle.split("_")[1];
        }
        String fileType = request.getParameter("fileType");
        List<VidLinkageEventItem> eventList = vidLinkageEventService.findByVidLinkageHandleIn(StrUtil.strToList(vidLinkageHandle));
        String filePath = null;
        for (VidLinkageEventItem event: eventList) {
            VidTransactionItem transactionItem = vidTransactionService.getItemById(event.getTransactionId());
            filePath = transactionItem.getFilePath();
            Map<String, Object> tempRet = new HashMap<>();
            // The fileType parameter must parse as a short. A transaction qualifies only if it has
            // a file path and its file type equals that number.
            if (filePath != null && transactionItem.getFileType() == Short.parseShort(fileType)) {
                // Paths starting with "vid_device_record" are not checked on disk. Their entry
                // adds the serial and the start and end times, formatted as yyyy-MM-dd HH:mm:ss.
                if (filePath.startsWith("vid_device_record")) {
                    tempRet.put("id", transactionItem.getId());
                    tempRet.put("channelName", transactionItem.getChannelName());
                    tempRet.put("sn", transactionItem.getSn());
                    tempRet.put("startTime", DateUtil.dateToString(transactionItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                    tempRet.put("endTime", DateUtil.dateToString(transactionItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                } else {
                    // Other paths are resolved to a full local path. A missing file leaves the
                    // entry empty, so that transaction is dropped.
                    File file = new File(FileUtils.getLocalFullPath(filePath));
                    if (file.exists()) {
                        tempRet.put("id", transactionItem.getId());
                        tempRet.put("channelName", transactionItem.getChannelName());
                    }
                }
            }
            // Only non-empty entries are added. The same list is set as data each time, so if
            // nothing matches, the data stays unset instead of holding an empty list.
            if (tempRet.size() > 0) {
                data.add(tempRet);
                ret.setData(data);
            }
        }
        return ret;
    }
}
