/*
 * Maps persMembershipRenewal.do. The bare path renders the renewal page, a save parameter stores a
 * bound PersMembershipRenewalItem, and a list parameter returns grid data.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipRenewalItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persMembershipRenewal.do")
public interface PersMembershipRenewalRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersMembershipRenewalItem persMembershipRenewalItem);

    /**
     * Takes the same bound item type as save, used here for the grid query.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersMembershipRenewalItem persMembershipRenewalItem);

}
