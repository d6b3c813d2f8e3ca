/*
 * Maps /eleCard.do actions for listing cards, reporting a loss, reverting it, clearing card info
 * and exporting, each picked by a request parameter of its name.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleCard.do")
public interface EleCardRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleCardItem item);

    @RequestMapping(params = "lossCard")
    @ResponseBody
    ZKResultMsg lossCard(EleLossCardItem lossCardItem);

    @RequestMapping(params = "revertCard")
    @ResponseBody
    ZKResultMsg revertCard(EleLossCardItem item);

    @RequestMapping(params = "clearCardInfo")
    @ResponseBody
    ZKResultMsg clearCardInfo(String ids);

    /**
     * Returns void and takes the response, so the reply is whatever the method writes there.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
}
