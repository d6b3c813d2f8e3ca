/*
 * Declares the event record endpoints under /eventRecord.do. They cover the management and view
 * pages, saving, grid listing, deletion, confirming events with a remark, fetching an image as
 * Base64, quick input entries and export. Quick input has its own three calls: save one entry,
 * list all entries and delete one by id. Data calls return a ZKResultMsg or DxGrid in the response
 * body, while export returns nothing and writes to the servlet response itself.
 */
package com.quanetia.zkbiosecurity.event.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eventRecord.do")
public interface EventRecordRemote {

    /**
     * 事件中心--事件记录--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 事件中心--事件记录--查看页面
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 事件中心--事件记录--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EventRecordItem item);

    /**
     * 事件中心--事件记录--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EventRecordItem item);
    
    /**
     * 事件中心--删除data
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    

    /**
     * 事件中心--事件确认
     * @param ids
     * @param eventRemark
     * @return
     */
    @RequestMapping(params = "affirm")
    @ResponseBody
    ZKResultMsg affirm(@RequestParam("id") List<String> ids, @RequestParam("eventRemark") String eventRemark);
    
    /**
     * 事件中心- -获取图片的base64
     * @param recordId
     * @param imageName
     * @return
     */
    @RequestMapping(params = "getDecryptFileBase64")
    @ResponseBody
    public ZKResultMsg getDecryptFileBase64(@RequestParam("recordId") String recordId, @RequestParam("imageName") String imageName);

    /**
     * 事件中心- -快速输入编辑或添加
     * @param quickInput
     * @return
     */
    @RequestMapping(params = "saveQuickInput")
    @ResponseBody
    ZKResultMsg saveQuickInput(String quickInput);
    
    /**
     * 事件中心- -获取所有快速输入
     * @return
     */
    @RequestMapping(params = "findAllQuickInput")
    @ResponseBody
    ZKResultMsg findAllQuickInput();
    
    /**
     * 事件中心- -根据ID删除快速输入
     * @param id
     * @return
     */
    @RequestMapping(params = "delQuickInputById")
    @ResponseBody
    ZKResultMsg delQuickInputById(@RequestParam("id") String id);
    

    /**
     * 事件中心--事件记录--导出数据
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
