/*
 * Declares endpoints under /vidLinkageEvent.do for linkage events: an index page, an edit view,
 * save, list, delete and viewLinkData, each reached by its selector parameter.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidLinkageEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidLinkageEvent.do")
public interface VidLinkageEventRemote {
    @RequestMapping()
    public ModelAndView index();
    
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(VidLinkageEventItem item);
    
    /**
     * list binds the same VidLinkageEventItem type as save and returns a DxGrid.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidLinkageEventItem item);
    
    /**
     * ids is required; without it the request is rejected before it reaches the method.
     */
    @RequestMapping(params = "delete")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "viewLinkData")
    @ResponseBody
    public ZKResultMsg viewLinkData();
}
