/*
 * Card management endpoints under persCard.do: a page entry, a filtered grid, batch loss reporting
 * and reverting by an id string, uniqueness and bit-length checks on a card number, and an export.
 * The checks answer with plain strings or a map for the client to read, while the batch actions
 * return result messages.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persCard.do")
public interface PersCardRemote {

    /**
     * The bare mapping matches only when no action parameter is present, so it serves as the page
     * entry.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * Grid filters are bound from request parameters onto the item's properties by name.
     */
    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersCardItem item);

    /**
     * 批量挂失
     *
     * @param ids
     */
    @RequestMapping(params = {"batchCardLoss"})
    @ResponseBody
    public ZKResultMsg batchCardLoss(@RequestParam("ids") String ids);

    /**
     * 批量解挂
     *
     * @param ids
     */
    @RequestMapping(params = {"batchCardRevert"})
    @ResponseBody
    public ZKResultMsg batchCardRevert(@RequestParam("ids") String ids);

    /**
     * cardNo：要查询的cardNum
     * true：存在，false：不存在
     *
     * @param cardNo
     * @param pin
     * @return
     */
    @RequestMapping(params = {"isExist"})
    @ResponseBody
    public String isExist(@RequestParam("cardNo") String cardNo,
                          @RequestParam(value = "pin", required = false) String pin,
                          @RequestParam(value = "bitCount", required = false) String bitCount,
                          @RequestParam(value = "siteCode", required = false) String siteCode);


    /**
     * Only the card number is needed here, unlike isExist, which may also take pin, bitCount and
     * siteCode; those three are optional and arrive as null when absent.
     */
    @RequestMapping(params = {"checkCardBit"})
    @ResponseBody
    public String checkCardBit(@RequestParam("cardNo") String cardNo);

    /**
     * 验证卡的唯一性
     *
     * @param cardNo
     */
    @RequestMapping(params = {"cardVerification"})
    @ResponseBody
    public Map<String, String> cardVerification(@RequestParam("cardNo") String cardNo);


    /**
     * 导出
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = {"export"})
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);
}
