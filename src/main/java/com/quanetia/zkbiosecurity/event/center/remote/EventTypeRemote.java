/*
 * Declares the event type endpoints under /eventType.do. Besides the page, edit, save, list and
 * delete calls, it serves module names both as a list and as a tree. It looks up a file path or an
 * event type by event code plus module, and offers two selectable grids that share the
 * EventTypeSelectItem filter. It also manages push settings: a per-event switch, a parameter page
 * and form, and checks of the mail and SMS modem parameters.
 */
package com.quanetia.zkbiosecurity.event.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSelectItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSetPushParamItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eventType.do")
public interface EventTypeRemote {
    /**
     * 事件中心--事件类型--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 事件中心--事件类型--修改页面
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 事件中心--事件类型--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EventTypeItem item);

    /**
     * 事件中心--事件类型--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EventTypeItem item);
    
    /**
     * 事件中心--删除data
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 事件中心--获取所有版块
     * @return
     */
    @RequestMapping(params = "getModuleNames")
    @ResponseBody
    ZKResultMsg getModuleNames();

    /**
     * 事件中心--根据版块获取数据
     * @return
     */
    @RequestMapping(params = "getModuleNameTree")
    @ResponseBody
    TreeItem getModuleNameTree();
    
    /**
     * 事件中心--根据事件类型code和事件版块获取ImagePath
     * @param eventTypeCode
     * @param eventModule
     * @return
     */
    @RequestMapping(params = "getFilePath")
    @ResponseBody
    ZKResultMsg getFilePath(@RequestParam("eventTypeCode") String eventTypeCode, @RequestParam("eventModule") String eventModule);

    
    /**
     * 事件中心--事件类型--获取列表（可选择）
     * @return
     */
    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(EventTypeSelectItem eventTypeSelectItem);
    
    /**
     * 事件中心--事件类型--获取列表（可选择）Selected=eventtype
     * @return
     */
    @RequestMapping(params = "listSelectByEventType")
    @ResponseBody
    DxGrid listSelectByEventType(EventTypeSelectItem eventTypeSelectItem);

    /**
     * 事件中心--根据事件编码和版块获取状态
     * @return
     */
    @RequestMapping(params = "getEventTypeByCodeAndModule")
    @ResponseBody
    ZKResultMsg getEventTypeByCodeAndModule(String eventTypeCode,String eventModule);

    /**
     * 事件中心--事件推送
     * @return
     */
    @RequestMapping(params = "getEventPush")
    @ResponseBody
    ModelAndView getEventPush(String eventCode);

    /**
     * 事件中心--设置事件推送开关
     * @return
     */
    @RequestMapping(params = "setEventPush")
    @ResponseBody
    ZKResultMsg setEventPush(String eventCode, String pushFlag);

    /**
     * 事件中心--事件推送--获取页面
     * @return
     */
    @RequestMapping(params = "getPushParam")
    @ResponseBody
    ModelAndView getPushParam();

    
    /**
     * 事件中心--事件推送--保存参数
     * @return
     */
    @RequestMapping(params = "setEventPushParam")
    @ResponseBody
    ZKResultMsg setEventPushParam(EventTypeSetPushParamItem pushParamItem);

    /**
     * 事件中心--事件推送--检验邮件参数
     * @return
     */
    @RequestMapping(params = "checkMailParam")
    @ResponseBody
    ZKResultMsg checkMailParam();

    /**
     * 事件中心--事件推送--检验短信参数
     * @return
     */
    @RequestMapping(params = "checkSMSModemParam")
    @ResponseBody
    ZKResultMsg checkSMSModemParam();

}
