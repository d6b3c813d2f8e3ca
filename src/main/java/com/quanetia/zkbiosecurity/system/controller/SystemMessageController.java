/*
 * Serves the system message pages and data endpoints: view setup, paged grids, unread and pending
 * message feeds, event option lists and Excel export. The two view methods load the
 * "systemMsgModuleType" dictionary into a request attribute for the page's category selector. The
 * grid, popup and export paths share one status code scheme. An incoming status of "1" to "4"
 * becomes a read or pending filter for the service query, and each returned grid row gets its
 * status code and display subject rebuilt from its own flags. The popup grid and the unread and
 * pending feeds resolve the current user from the session id and filter by that receiver.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.constants.SystemMessageConstants;
import com.quanetia.zkbiosecurity.system.remote.SystemMessageRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageExportItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessagePopupsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemMessageController extends ExportController implements SystemMessageRemote {


    /**
     * Supplies paging, detail lookup, condition queries and conversion of rows for export.
     */
    @Autowired
    private SystemMessageService systemMessageService;

    /**
     * Used here only to resolve the current user from the session id.
     */
    @Autowired
    private BaseOpLogService baseOpLogService;

    /**
     * Dictionary lookups feed the module type options shown on both message pages.
     */
    @Autowired
    private BaseDictionaryService baseDictionaryService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    @RequiresPermissions("system:systemMessage")
    public ModelAndView index() {
        //通告类别
        BaseDictionaryItem itemByCode = baseDictionaryService.getItemByCode("systemMsgModuleType");
        BaseDictionaryValueItem item = new BaseDictionaryValueItem();
        JSONArray json = new JSONArray();
        if (Objects.nonNull(itemByCode)) {
            item.setDictId(itemByCode.getId());
            // The probe item carries only the dictionary id, so the query returns every value
            // under that dictionary.
            List<BaseDictionaryValueItem> baseDictionaryValueServiceByCondition = baseDictionaryValueService.getByCondition(item);
            for (BaseDictionaryValueItem baseDictionaryValueItem : baseDictionaryValueServiceByCondition) {
                Map<String, String> jsonMap = new HashMap();
                jsonMap.put("value", baseDictionaryValueItem.getCode());
                jsonMap.put("text", I18nUtil.i18nCode(baseDictionaryValueItem.getDictValue()));
                json.add(jsonMap);
            }
            request.setAttribute("systemMsgModuleTypeList", json);
        }
        return new ModelAndView("system/message/systemMessage");
    }

    /**
     * Builds the same category list as index but renders the popup page, and carries no permission
     * annotation.
     */
    @Override
    public ModelAndView sysMessageView() {
        //通告类别
        BaseDictionaryItem itemByCode = baseDictionaryService.getItemByCode("systemMsgModuleType");
        BaseDictionaryValueItem item = new BaseDictionaryValueItem();
        JSONArray json = new JSONArray();
        if (Objects.nonNull(itemByCode)) {
            item.setDictId(itemByCode.getId());
            List<BaseDictionaryValueItem> baseDictionaryValueServiceByCondition = baseDictionaryValueService.getByCondition(item);
            for (BaseDictionaryValueItem baseDictionaryValueItem : baseDictionaryValueServiceByCondition) {
                Map<String, String> jsonMap = new HashMap();
                jsonMap.put("value", baseDictionaryValueItem.getCode());
                jsonMap.put("text", I18nUtil.i18nCode(baseDictionaryValueItem.getDictValue()));
                json.add(jsonMap);
            }
            request.setAttribute("systemMsgModuleTypeList", json);
        }
        return new ModelAndView("system/message/systemMessagePopups");
    }

    /**
     * The service chooses the view: the returned map's "modelAndView" entry names the template
     * under system/message/, and every map entry, that one included, is copied into request
     * attributes for the template. A blank msgId skips the lookup and leaves the view name empty,
     * giving "system/message/".
     */
    @Override
    public ModelAndView sysMessageDetailsView(String msgId) {
        String modelAndView = "";
        String sessionId = request.getSession().getId();
        if(StringUtils.isNoneBlank(msgId)){
            Map sysEventDetailsMap = systemMessageService.getSysEventDetails(msgId,sessionId);
            modelAndView = (String) sysEventDetailsMap.get("modelAndView");
            sysEventDetailsMap.forEach((k,v) -> request.setAttribute((String) k,v));
        }
        return  new ModelAndView("system/message/"+modelAndView);
    }

    /**
     * Popup grid restricted to the current user's messages.
     */
    @Override
    public DxGrid sysMessagelist(SystemMessagePopupsItem codition) {
        // Maps the UI status filter to query flags: "1" read, "2" unread, "3" pending true, "4"
        // pending false; any other value adds no filter, and at most one flag is set per request.
        if(StringUtils.isNotBlank(codition.getStatus())){
            switch (codition.getStatus()){
                case "1":
                    codition.setReadStatus(true);
                    break;
                case "2":
                    codition.setReadStatus(false);
                    break;
                case "3":
                    codition.setPendingStatus(true);
                    break;
                case "4":
                    codition.setPendingStatus(false);
                    break;
                default:
                    break;
            }
        }
        String sessionId = request.getSession().getId();
        SecuritySubject currentUser = baseOpLogService.getCurrentUser(sessionId);
        // Receiver id is overwritten from the session, so any receiver id sent by the client has
        // no effect.
        codition.setReceiverId(currentUser.getUserId());
        Pager pager = systemMessageService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<SystemMessagePopupsItem> systemMessagePopupsItemList = pager.getData();
        if(null!=systemMessagePopupsItemList){
            systemMessagePopupsItemList.forEach(systemMessagePopupsItem ->{
                // Default subject is the person name in brackets followed by the translated event
                // type, e.g. person "P1" with an event key translating to "Alarm" gives
                // "[P1]Alarm"; events listed under "system_msg_subject" use the event place in the
                // brackets instead.
                systemMessagePopupsItem.setSubject("["+systemMessagePopupsItem.getIncidentPersonName()+"]"+I18nUtil.i18nCode(systemMessagePopupsItem.getEventType()));
                List<String> eventList = SystemMessageConstants.SYSTEM_EVENT_MAP.get("system_msg_subject");
                if(eventList.contains(systemMessagePopupsItem.getEventType())){
                    systemMessagePopupsItem.setSubject("["+systemMessagePopupsItem.getEventPlace()+"]"+I18nUtil.i18nCode(systemMessagePopupsItem.getEventType()));
                }
                // Output status is rebuilt to mirror the filter codes: "2" unless the row is read
                // ("1"); for events in the "system_msg_event_pending" list with a non-null pending
                // flag, "3" or "4" replaces the read status.
                systemMessagePopupsItem.setStatus("2");
                if(systemMessagePopupsItem.getReadStatus()){
                    systemMessagePopupsItem.setStatus("1");
                }
                //需要审核的事件
                List<String> pendingList = SystemMessageConstants.SYSTEM_EVENT_MAP.get("system_msg_event_pending");
                if(pendingList.contains(systemMessagePopupsItem.getEventType()) && systemMessagePopupsItem.getPendingStatus() != null ){
                    if(systemMessagePopupsItem.getPendingStatus()){
                        systemMessagePopupsItem.setStatus("3");
                    }else {
                        systemMessagePopupsItem.setStatus("4");
                    }
                }
            });
        }
        return GridUtil.convert(pager, codition.getClass());
    }



    /**
     * Full management grid with the same status filter and row decoration as sysMessagelist, but
     * this method sets no receiver id, so it does not itself narrow results to the current user.
     */
    @RequiresPermissions("system:systemMessage:refresh")
    @Override
    public DxGrid list(SystemMessageItem codition) {
        if(StringUtils.isNotBlank(codition.getStatus())){
            switch (codition.getStatus()){
                case "1":
                    codition.setReadStatus(true);
                    break;
                case "2":
                    codition.setReadStatus(false);
                    break;
                case "3":
                    codition.setPendingStatus(true);
                    break;
                case "4":
                    codition.setPendingStatus(false);
                    break;
                default:
                    break;
            }
        }
        Pager pager = systemMessageService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<SystemMessageItem> systemMessageItemList = pager.getData();
        if(null!=systemMessageItemList){
            systemMessageItemList.forEach(systemMessagePopupsItem ->{
                systemMessagePopupsItem.setSubject("["+systemMessagePopupsItem.getIncidentPersonName()+"]"+I18nUtil.i18nCode(systemMessagePopupsItem.getEventType()));
                List<String> eventList = SystemMessageConstants.SYSTEM_EVENT_MAP.get("system_msg_subject");
                if(eventList.contains(systemMessagePopupsItem.getEventType())){
                    systemMessagePopupsItem.setSubject("["+systemMessagePopupsItem.getEventPlace()+"]"+I18nUtil.i18nCode(systemMessagePopupsItem.getEventType()));
                }
                systemMessagePopupsItem.setStatus("2");
                if(systemMessagePopupsItem.getReadStatus()){
                    systemMessagePopupsItem.setStatus("1");
                }
                //需要审核的事件
                List<String> pendingList = SystemMessageConstants.SYSTEM_EVENT_MAP.get("system_msg_event_pending");
                if(pendingList.contains(systemMessagePopupsItem.getEventType()) && systemMessagePopupsItem.getPendingStatus() != null ){
                    if(systemMessagePopupsItem.getPendingStatus()){
                        systemMessagePopupsItem.setStatus("3");
                    }else {
                        systemMessagePopupsItem.setStatus("4");
                    }
                }
            });
        }
        return GridUtil.convert(pager, codition.getClass());
    }


    /**
     * Returns the current user's unread messages as a plain list without paging. When the
     * condition's show flag is set, each stored event image is decrypted by AesPhotoUtil and
     * prefixed as a GIF base64 data URL so the browser can display it directly; null images stay
     * null.
     */
    @Override
    public ZKResultMsg getSysMsg(SystemMessageItem codition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Forced to false so only unread messages come back, whatever the request sent.
        codition.setReadStatus(false);
        String sessionId = request.getSession().getId();
        SecuritySubject currentUser = baseOpLogService.getCurrentUser(sessionId);
        codition.setReceiverId(currentUser.getUserId());
        List<SystemMessageItem> ispIntegrationMessageItemList =  systemMessageService.getByCondition(codition);
        if(codition.isShow()){
            ispIntegrationMessageItemList.forEach(item ->{
                item.setEventImage(item.getEventImage() != null ? "data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getEventImage()):null);
            });
        }
        zkResultMsg.setData(ispIntegrationMessageItemList);
        return zkResultMsg;
    }

    /**
     * Works like getSysMsg but filters on pending status false and converts event images to data
     * URLs on every call, with no show flag check.
     */
    @Override
    public ZKResultMsg getPendingMsg(SystemMessageItem codition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        codition.setPendingStatus(false);
        String sessionId = request.getSession().getId();
        SecuritySubject currentUser = baseOpLogService.getCurrentUser(sessionId);
        codition.setReceiverId(currentUser.getUserId());
        List<SystemMessageItem> ispIntegrationMessageItemList =  systemMessageService.getByCondition(codition);
        ispIntegrationMessageItemList.forEach(item ->{
            item.setEventImage(item.getEventImage() != null ? "data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getEventImage()):null);
        });
        zkResultMsg.setData(ispIntegrationMessageItemList);
        return zkResultMsg;
    }

     /**
     * @description 按事件分组返回事件选项
     * */
    @Override
    public ZKResultMsg getSystemEventList(String eventGroup) {
        // Looks the group name up in SYSTEM_EVENT_MAP and turns each event key into an option
        // whose value is the key and whose text is its translation; a blank or unknown group
        // yields an empty list.
        List<SelectItem> selectItems = new ArrayList<>();
        if(StringUtils.isNoneBlank(eventGroup)){
            List<String> eventList = SystemMessageConstants.SYSTEM_EVENT_MAP.get(eventGroup);
            SelectItem selectItem = null;
            if(null!=eventList){
                for(String event : eventList){
                    selectItem = new SelectItem();
                    selectItem.setValue(event);
                    selectItem.setText(I18nUtil.i18nCode(event));
                    selectItems.add(selectItem);
                }
            }
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * Exports messages to Excel with the same status filter as the grids; request conditions are
     * bound onto a fresh item by setConditionValue.
     */
    @RequiresPermissions("system:systemMessage:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        SystemMessageItem systemMessageItem = new SystemMessageItem();
        setConditionValue(systemMessageItem);
        if(StringUtils.isNotBlank(systemMessageItem.getStatus())){
            switch (systemMessageItem.getStatus()){
                case "1":
                    systemMessageItem.setReadStatus(true);
                    break;
                case "2":
                    systemMessageItem.setReadStatus(false);
                    break;
                case "3":
                    systemMessageItem.setPendingStatus(true);
                    break;
                case "4":
                    systemMessageItem.setPendingStatus(false);
                    break;
                default:
                    break;
            }
        }
        // Without a custom range the query covers indices 0 to 30000.
        int beginIndex = 0;
        int endIndex = 30000;
        // Export type "3" takes a 1-based start and a count capped at 30000 and turns them into
        // 0-based inclusive bounds: recordstart=11 and recordcount=50 give beginIndex 10 and
        // endIndex 59, while a start of 0 stays 0.
        if(exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)){
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? (beginIndex-1) : beginIndex;
            int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);
            endIndex = beginIndex+maxCount -1 ;
        }

        // Export type "4" restricts the query to the selected ids, passed as one string; an empty
        // ids parameter leaves no id filter.
        if("4".equals(exportType)){
            //选中需要导出的ID
            String ids = request.getParameter("ids");
            if(StringUtils.isNotEmpty(ids)){
                systemMessageItem.setInId(ids);
            }
        }

        // Items are fetched for this session and index range, then converted to export rows before
        // the workbook is written.
        List<SystemMessageItem> itemList = systemMessageService.getItemData(request.getSession().getId(), SystemMessageItem.class, systemMessageItem, beginIndex, endIndex);
        List<SystemMessageExportItem> systemMessageExportItemList = systemMessageService.getExportItemData(itemList);
        excelExport(systemMessageExportItemList, SystemMessageExportItem.class);
    }


}
