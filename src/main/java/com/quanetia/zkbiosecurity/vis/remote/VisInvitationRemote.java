/*
 * Lists, deletes, revokes and audits invitations under "/visInvitation.do", picking the handler by
 * request parameter name.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisInvitationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visInvitation.do")
public interface VisInvitationRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisInvitationItem item);

    /**
     * Here "ids" is required, whereas revokeInvitation and audit accept a missing ids and then run
     * with null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids")String ids);

    @RequestMapping(params = "revokeInvitation")
    @ResponseBody
    ZKResultMsg revokeInvitation(@RequestParam(value = "ids",required = false)String ids);

    @RequestMapping(params = "audit")
    @ResponseBody
    ZKResultMsg audit(@RequestParam(value = "ids",required = false)String ids);
}
