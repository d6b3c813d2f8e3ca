/*
 * Declares the endpoints under /algorithm.do for IvsAlgorithmInfoItem records: a page view, a grid
 * list, an edit view, save, and synchronize by ids. A params flag picks the handler; the path is
 * /algorithm.do rather than an ivs-prefixed name like the other endpoints.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlgorithmInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/algorithm.do")
public interface IvsAlgorithmRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsAlgorithmInfoItem item);

    /**
     * id is optional and arrives as null when the request omits it.
     */
    @RequestMapping(params = "edit")
    @ResponseBody
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IvsAlgorithmInfoItem item);

    /**
     * ids is required, so a synchronize request without it is rejected before the handler runs.
     */
    @RequestMapping(params = "synchronize")
    @ResponseBody
    public ZKResultMsg synchronize(@RequestParam("ids") String ids);

}
