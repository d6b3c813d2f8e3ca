/*
 * Maps event (transaction) requests under /esdcTransaction.do, each handler selected by which
 * request parameter is present. Pages come back as ModelAndView: the event list, the focus view,
 * several detail views and the leave-post detail. The @ResponseBody methods return a ZKResultMsg
 * wrapper, a DxGrid page, select lists, a tree, or a single item directly. Dashboard and
 * statistics endpoints are driven by timeType strings, some required and some optional. Export
 * bypasses both views and bodies and writes straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcTransaction.do")
public interface EsdcTransactionRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "focus")
    public ModelAndView focus();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * The item is bound from request parameters by property name. The same type also acts as the
     * filter object for list, focusList, getTransactionList and getMoreKeyPersonRecord.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcTransactionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcTransactionItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * The id parameter is required, so a request without it fails with a missing-parameter error
     * instead of reaching viewDetail with null.
     */
    @RequestMapping(params = "viewDetail")
    public ModelAndView viewDetail(@RequestParam(value = "id", required = true) String id);

    /**
     * This opens the same kind of detail page but is looked up by a mandatory eventCode instead of
     * id.
     */
    @RequestMapping(params = "viewDetailByCode")
    public ModelAndView viewDetailByCode(@RequestParam(value = "eventCode", required = true) String eventCode);

    /**
     * Unlike viewDetail, id is optional here, so the handler can receive null.
     */
    @RequestMapping(params = "entranceFenceEventDetail")
    public ModelAndView entranceFenceEventDetail(@RequestParam(value = "id", required = false) String id);

    /**
     * Both addFocus and removeFocus accept a missing id, and the handler then receives null rather
     * than the request being rejected.
     */
    @RequestMapping(params = "addFocus")
    @ResponseBody
    public ZKResultMsg addFocus(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "removeFocus")
    @ResponseBody
    public ZKResultMsg removeFocus(@RequestParam(value = "id", required = false) String id);

    /**
     * This returns a DxGrid page built from the same filter type as list. The getTransactionList
     * endpoint below takes that type too but wraps its result in ZKResultMsg.
     */
    @RequestMapping(params = "focusList")
    @ResponseBody
    public DxGrid focusList(EsdcTransactionItem item);

    @RequestMapping(params = "getTransactionList")
    @ResponseBody
    public ZKResultMsg getTransactionList(EsdcTransactionItem item);

    /**
     * Both dataType and timeType are optional here, so either may reach the handler as null.
     */
    @RequestMapping(params = "getKeyPersonDashboardData")
    @ResponseBody
    public ZKResultMsg getKeyPersonDashboardData(@RequestParam(value = "dataType", required = false) String dataType, @RequestParam(value = "timeType", required = false) String timeType);

    @RequestMapping(params = "getEventGroupDashboardData")
    @ResponseBody
    public ZKResultMsg getEventGroupDashboardData(@RequestParam(value = "timeType") String timeType);

    @RequestMapping(params = "getEventLineMapsData")
    @ResponseBody
    public ZKResultMsg getEventLineMapsData(@RequestParam(value = "timeType") String timeType);

    @RequestMapping(params = "getCaptureImgById")
    @ResponseBody
    public ZKResultMsg getCaptureImgById(@RequestParam(value = "id", required = false) String id);

    /**
     * Both id and idStr are mandatory, and a request missing either one is rejected before the
     * handler runs.
     */
    @RequestMapping(params = "viewDetailFromAll")
    public ModelAndView viewDetailFromAll(@RequestParam(value = "id", required = true) String id, @RequestParam(value = "idStr", required = true) String idStr);

    /**
     * The work order item is written directly as the response body rather than wrapped in
     * ZKResultMsg.
     */
    @RequestMapping(params = "getWorkOrderItemsById")
    @ResponseBody
    public EsdcWorkOrderItem getWorkOrderItemsById(@RequestParam(value = "id", required = true) String id);

    /**
     * 根据人员ID获取离岗数据
     *
     * @param id 人员ID
     * @Return ZKResultMsg
     */
    @RequestMapping(params = "getLeavePostData")
    @ResponseBody
    public ZKResultMsg getLeavePostData(String id);

    /**
     * 获取离岗预警的所有设备列表
     *
     * @Return ZKResultMsg
     */
    @RequestMapping(params = "getLeavePostDeviceMonitor")
    @ResponseBody
    public ZKResultMsg getLeavePostDeviceMonitor();

    /**
     * The id, startTime and endTime values are bound as raw strings from same-named request
     * parameters. No date parsing happens at this layer, so the implementation interprets their
     * format.
     */
    @RequestMapping(params = "getLeavePostDetaill")
    @ResponseBody
    public ModelAndView getLeavePostDetaill(String id, String startTime, String endTime);

    /**
     * 获取最近一天的离岗人员
     *
     * @Return ZKResultMsg
     */
    @RequestMapping(params = "getCurrentDayData")
    @ResponseBody
    public ZKResultMsg getCurrentDayData();

    /**
     * 得到负责区域登记事件的数量
     */
    @RequestMapping(params = "getEntranceFenceStatistics")
    @ResponseBody
    public ZKResultMsg getEntranceFenceStatistics();

    /**
     * 根据类型获取门禁事件历史
     */
    @RequestMapping(params = "getEntranceFenceTopData")
    @ResponseBody
    public ZKResultMsg getEntranceFenceTopData(@RequestParam(value = "timeType", required = true) String timeType);

    /**
     * 获取最近时间的门禁事件历史
     */
    @RequestMapping(params = "getAccEventData")
    @ResponseBody
    public ZKResultMsg getAccEventData();

    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * 根据id返回transactionItem
     */
    @RequestMapping(params = "getTransactionItemById")
    @ResponseBody
    public EsdcTransactionItem getTransactionItemById(@RequestParam(value = "id", required = true) String id);

    /**
     * 获取事件类型筛选数据
     */
    @RequestMapping(params = "getEventTypes")
    @ResponseBody
    public List<SelectItem> getEventTypes();

    /**
     * 获取事件树
     */
    @RequestMapping(params = "eventTypeTree")
    @ResponseBody
    public TreeItem eventTypeTree(int type);

    /**
     * 获取事件级别
     */
    @RequestMapping(params = "getEventLevel")
    @ResponseBody
    public List<SelectItem> getEventLevel();

    /**
     * 获取更多关键人员的记录
     */
    @RequestMapping(params = "getMoreKeyPersonRecord")
    @ResponseBody
    public ZKResultMsg getMoreKeyPersonRecord(EsdcTransactionItem item);

    /**
     * 获取反潜回初始化事件
     */
    @RequestMapping(params = "getPassbackInitEvent")
    @ResponseBody
    public ZKResultMsg getPassbackInitEvent();

    /**
     * 获取门禁初始化事件
     */
    @RequestMapping(params = "getEntranceFenceInitEvent")
    @ResponseBody
    public ZKResultMsg getEntranceFenceInitEvent();

    /**
     * 获取关键人员初始化事件
     */
    @RequestMapping(params = "getKeyPersonInitEvent")
    @ResponseBody
    public ZKResultMsg getKeyPersonInitEvent();

    /**
     * 获取图片库相关信息
     */
    @RequestMapping(params = "getLibName")
    @ResponseBody
    public List<SelectItem> getLibName();
}
