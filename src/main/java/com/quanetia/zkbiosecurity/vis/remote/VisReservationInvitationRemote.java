/*
 * Declares the endpoints for reservation invitations: page, list, edit, save, delete, resend, a
 * send-detail view, and a grid of message records. Each handler is picked by the dispatch
 * parameter present under one path.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.vis.vo.VisInvitationMessageRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationInvitationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visReservationInvitation.do")
public interface VisReservationInvitationRemote {

    /**
     * 进入预约邀请信页面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取预约列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody
    DxGrid list(VisReservationInvitationItem item);

    /**
     * 获取预约编辑页
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存预约
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody
    ZKResultMsg save(VisReservationInvitationItem item);

    /**
     * 删除预约
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 重新发送邀请函
     */
    @RequestMapping(params = "resend")
    public @ResponseBody
    ZKResultMsg resend(String id);

    /**
     * Returns a view for the send detail. id is optional and arrives as null when absent.
     */
    @RequestMapping(params = "getSendDetail")
    ModelAndView getSendDetail(@RequestParam(value = "id", required = false) String id);

    /**
     * Binds request parameters into a VisInvitationMessageRecordItem filter and returns the
     * matching message records as a DxGrid.
     */
    @RequestMapping(params = "showMessageRecord")
    @ResponseBody
    DxGrid showMessageRecord(VisInvitationMessageRecordItem condition);
}
