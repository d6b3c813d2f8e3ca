/*
 * Card issuing endpoints under persIssueCard.do: a page entry, a grid of issued cards, a grid of
 * people without a card, batch issuing, an export, and a batch step for ACMS cards.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersIssueCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persIssueCard.do")
public interface PersIssueCardRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersIssueCardItem item);

    /**
     * 没有卡人员
     *
     * @param item
     * @return
     */
    @RequestMapping(params = {"noCardPerson"})
    @ResponseBody
    public DxGrid noCardPerson(PersNoCardPersonItem item);

    /**
     * The card list arrives as one required string parameter, cardListJson, rather than as bound
     * objects, so the caller must serialize the list before sending; a request without it is
     * rejected before the method runs.
     */
    @RequestMapping(params = {"batch"})
    @ResponseBody
    public ZKResultMsg batch(@RequestParam("cardListJson") String cardListJson);

    /**
     * 导出
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = {"export"})
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * Takes no request parameters at all and answers with a result message.
     */
    @RequestMapping(params = {"batchAcmsCard"})
    @ResponseBody
    public ZKResultMsg batchAcmsCard();
}
