/*
 * Spring MVC controller that serves the event-type pages and their AJAX calls: listing, editing,
 * saving and deleting types, module pickers, looking up a type's media file, and the event push
 * settings. Each request enters through an EventTypeRemote method and is passed to
 * EventTypeService or another service. Results come back as a view whose data is placed in request
 * attributes, as a ZKResultMsg run through I18nUtil.i18nMsg, or as a DxGrid built by
 * GridUtil.convert. The WhatsApp and SMS services are optional beans, so each use of them is
 * guarded by a null check.
 */
package com.quanetia.zkbiosecurity.event.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.remote.EventTypeRemote;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventPushConfigItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSelectItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSetPushParamItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.whatsapp.service.Whatsapp4OtherService;

import java.util.ArrayList;
import java.util.List;

import jodd.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EventTypeController extends BaseController implements EventTypeRemote {

    @Autowired
    private EventTypeService eventTypeService;

    @Autowired
    private BaseMediaFileService baseMediaFileService;

    /**
     * Injected with required = false, so this field stays null when no such bean exists;
     * getPushParam checks it before use.
     */
    @Autowired(required = false)
    private Whatsapp4OtherService whatsapp4OtherService;

    /**
     * Also optional. getPushParam and checkSMSModemParam both check it for null before calling it.
     */
    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private EventLevelService eventLevelService;

    @Autowired
    private BaseMailService baseMailService;

    @Override
    @RequiresPermissions(value = "event:center:type")
    public ModelAndView index() {
        return new ModelAndView("eventCenter/type/eventType");
    }

    @Override
    @RequiresPermissions(value = "event:center:type:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new type is being created, so the edit page gets no item or
        // isOperatingProcedure attributes.
        if (StringUtils.isNotBlank(id)) {
            EventTypeItem eventTypeItem = eventTypeService.getItemById(id);
            // A type counts as having an operating procedure exactly when it has a non-blank media
            // file id.
            Boolean isOperatingProcedure = StringUtil
                    .isNotBlank(eventTypeItem.getBaseMediaFileId());
            request.setAttribute("item", eventTypeItem);
            request.setAttribute("isOperatingProcedure", isOperatingProcedure);
        }
        return new ModelAndView("eventCenter/type/editEventType");
    }

    @Override
    @RequiresPermissions(value = "event:center:type:edit")
    public ZKResultMsg save(EventTypeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The level value posted from the form is turned into an event level id before saving. If
        // no level matches that value, the item keeps whatever eventLevelId it already had.
        if (StringUtils.isNotBlank(item.getTypeLevelVaL())) {
            EventLevelItem eventLevelItem = eventLevelService
                    .getItemByLevelVal(item.getTypeLevelVaL());
            if (eventLevelItem != null) {
                item.setEventLevelId(eventLevelItem.getId());
            }
        }
        eventTypeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "event:center:type:refresh")
    public DxGrid list(EventTypeItem condition) {
        // The page number and size come from the current request through BaseController.
        Pager pager = eventTypeService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The items are changed in place, so the grid built at the end shows the rewritten level
        // name, module text and procedure flag.
        List<EventTypeItem> eventTypeItems = (List<EventTypeItem>) pager.getData();
        // 判断是否存在操作流程
        for (EventTypeItem eventTypeItem : eventTypeItems) {
            String eventLevelVal = eventTypeItem.getTypeLevelVaL();
            //事件等级颜色
            String eventColor = eventTypeItem.getLevelValColor();
            // A blank level value leaves typeLevelName unset. Level values "1", "2" and "3" map to
            // the common, warning and emergency texts, and any other non-blank value gets the
            // normal text.
            if (StringUtils.isNotBlank(eventLevelVal)) {
                switch (eventLevelVal) {
                    case "1":
                        // The level color is put into the HTML unchanged. For example, level "1"
                        // with color "#f00" becomes "<span style='color:#f00;'>" followed by the
                        // translated text of event_level_common and "</span>".
                        eventTypeItem.setTypeLevelName("<span style='color:" + eventColor + ";'>" + I18nUtil.i18nCode("event_level_common") + "</span>");
                        break;
                    case "2":
                        eventTypeItem.setTypeLevelName("<span style='color:" + eventColor + ";'>" + I18nUtil.i18nCode("event_level_warning") + "</span>");
                        break;
                    case "3":
                        eventTypeItem.setTypeLevelName("<span style='color:" + eventColor + ";'>" + I18nUtil.i18nCode("event_level_emergency") + "</span>");
                        break;
                    default:
                        eventTypeItem.setTypeLevelName("<span style='color:" + eventColor + ";'>" + I18nUtil.i18nCode("event_level_normal") + "</span>");
                }
            }
            // The stored module name is replaced by its translated display text. For example,
            // module "x" is looked up under the key "x_module".
            eventTypeItem.setSourceModule(I18nUtil.i18nCode(eventTypeItem.getSourceModule() + "_module"));
            eventTypeItem.setIsOperatingProcedure(StringUtil
                    .isNotBlank(eventTypeItem.getBaseMediaFileId()));
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "event:center:type:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        this.eventTypeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ZKResultMsg getModuleNames() {
        List<SelectItem> items = new ArrayList<>();
        List<String> moduleNames = eventTypeService.getAllModuleName();
        for (String moduleName : moduleNames) {
            // Each option is built from the translated text of name + "_module" and the raw module
            // name.
            items.add(new SelectItem(I18nUtil.i18nCode(moduleName + "_module"), moduleName));
        }
        return new ZKResultMsg(items);
    }

    /**
     * 获取模块名称树
     */
    @Override
    public TreeItem getModuleNameTree() {
        List<String> moduleNames = eventTypeService.getAllModuleName();
        List<TreeItem> items = new ArrayList<TreeItem>();
        // With no module names the list stays empty, and the result is a root with no children.
        if (!moduleNames.isEmpty()) {
            TreeItem item;
            for (String moduleName : moduleNames) {
                item = new TreeItem();
                // The node id is the raw module name, so a selected node can be matched straight
                // against stored module values; only the label is translated.
                item.setId(moduleName);
                item.setText(I18nUtil.i18nCode(moduleName + "_module"));
                items.add(item);
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
                .buildToTreeList(items);
        // All module nodes are placed under a single root whose id is "0".
        return new TreeItem("0", treeItems);

    }

    @Override
    public ZKResultMsg getFilePath(String eventTypeCode, String eventModule) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The service takes the module first and the code second, which is the reverse of this
        // method's parameter order.
        EventTypeItem eventTypeItem = eventTypeService
                .getItemByModuleAndCode(eventModule, eventTypeCode);
        // If no type matches, the result stays at its default, with no data and no fail status.
        if (eventTypeItem != null) {

            BaseMediaFileItem baseMediaFileItem = baseMediaFileService
                    .getItemById(eventTypeItem.getBaseMediaFileId());
            // A type that exists but has no media file record gets ret "fail" and the message key
            // map_event_tip instead of a path.
            if (baseMediaFileItem != null) {
                resultMsg.setData(baseMediaFileItem.getPath());
            } else {
                resultMsg.setRet("fail");
                resultMsg.setMsg("map_event_tip");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public DxGrid listSelect(EventTypeSelectItem condition) {
        // Paging works the same way as in list, but the query and item type come from
        // EventTypeSelectItem.
        Pager pager = eventTypeService.getAllEventTypeSelectItems(condition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid listSelectByEventType(EventTypeSelectItem condition) {
        Pager pager = eventTypeService
                .getAlarmEventTypeItemByNameAndModule(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getEventTypeByCodeAndModule(String eventTypeCode, String eventModule) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        EventTypeItem eventTypeItem = eventTypeService
                .getItemByModuleAndCode(eventModule, eventTypeCode);
        if (eventTypeItem != null) {
            resultMsg.setData(eventTypeItem);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ModelAndView getEventPush(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<EventTypeItem> eventTypeItemList = eventTypeService.getItemByIds(ids);
            // The current push flag is shown only when the ids resolve to exactly one type. When
            // several types are edited together, eventPush is left unset for the page to choose a
            // default.
            if (eventTypeItemList != null && eventTypeItemList.size() == 1) {
                Boolean eventPush = eventTypeItemList.get(0).getEventPush();
                // A type whose push flag was never set is shown as false.
                request.setAttribute("eventPush", eventPush == null ? false : eventPush);
            }
            request.setAttribute("editPage", true);
            request.setAttribute("ids", ids);
            return new ModelAndView("eventCenter/type/opEventTypeSetPush");
        }
        // Without ids no view is returned.
        return null;
    }

    @Override
    public ZKResultMsg setEventPush(String ids, String eventPush) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The comma-joined ids and the flag string are passed to the service exactly as received.
        this.eventTypeService.setEventPush(ids, eventPush);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ModelAndView getPushParam() {
        BaseSysParamItem baseSysParamItem = baseSysParamService
                .findByParamName("event.enablePush");
        // The setting counts as disabled ("0") when the parameter is missing or has no id.
        if (baseSysParamItem == null || baseSysParamItem.getId() == null) {
            request.setAttribute("enablePush", "0");
        } else {
            request.setAttribute("enablePush", baseSysParamItem.getParamValue());
        }

        List<String> email = new ArrayList<>();
        List<String> whatsApp = new ArrayList<>();
        List<String> sms = new ArrayList<>();
        // Recipients are grouped by message type: "1" goes to the email list, "2" to WhatsApp and
        // "3" to SMS. Any other type is skipped.
        List<EventPushConfigItem> itemList = eventTypeService.getEventPushConfigItemList();
        if (itemList != null) {
            for (EventPushConfigItem item : itemList) {
                if ("1".equals(item.getEventMsgType())) {
                    email.add(item.getEventMsgRecipient());
                } else if ("2".equals(item.getEventMsgType())) {
                    whatsApp.add(item.getEventMsgRecipient());
                } else if ("3".equals(item.getEventMsgType())) {
                    sms.add(item.getEventMsgRecipient());
                }
            }

            // Each group is joined with commas, so email recipients a and b become "a,b". An empty
            // group sets no attribute at all.
            if (!email.isEmpty()) {
                request.setAttribute("emailContents", String.join(",", email));
            }
            if (!whatsApp.isEmpty()) {
                request.setAttribute("whatsAppContents", String.join(",", whatsApp));
            }
            if (!sms.isEmpty()) {
                request.setAttribute("smsContents", String.join(",", sms));
            }
        }
        // The WhatsApp and SMS options are offered only when their service is present and its
        // license check passes. Without the service, the attribute is not set.
        if (whatsapp4OtherService != null) {
            request.setAttribute("showWhatsapp", whatsapp4OtherService.checkShowWhatsappLicense());
        }

        if (smsModem4OtherService != null) {
            request.setAttribute("showSMS", smsModem4OtherService.checkSmsModemLicense());
        }

        // editPage tells the shared push views that they are in edit mode; getEventPush sets the
        // same flag.
        request.setAttribute("editPage", true);
        return new ModelAndView("eventCenter/type/opEventTypeSetPushParam");
    }

    @Override
    public ZKResultMsg setEventPushParam(EventTypeSetPushParamItem item) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The global push parameters from the form are saved in one service call.
        eventTypeService.setEventPushParam(item);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The response data is whatever completeMailInfo reports about the mail settings.
        zkResultMsg.setData(baseMailService.completeMailInfo());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg checkSMSModemParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // When the SMS modem service is absent, the check reports false instead of failing.
        boolean rs = false;
        if (smsModem4OtherService != null) {
            rs = smsModem4OtherService.completeSMSModemInfo();
        }
        zkResultMsg.setData(rs);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
