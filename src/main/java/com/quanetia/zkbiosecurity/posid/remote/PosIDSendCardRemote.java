/*
 * Maps card issuing under /posIDSendCard.do: a bare request renders the page, edit renders the
 * form for an optional id, save stores a bound PosIDAccountItem, and del removes the records named
 * by ids.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDSendCardRemote
 *          </p>
 * Description: 消费发卡
 *          </p>
 */
@RequestMapping("/posIDSendCard.do")
public interface PosIDSendCardRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the method receives null when no id is sent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDAccountItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);
}
