/*
 * Maps the /accDeviceEvent.do endpoints for device events: view, edit, save, list and delete,
 * setting sound for events by ids, a tree of events, and a selection grid. Only save accepts an
 * uploaded file.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accDeviceEvent.do")
public interface AccDeviceEventRemote {

    @RequestMapping
    public ModelAndView index();


    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String id);

    /**
     * The submitSopPhotoFile part is optional, so save is reached with null when no file is sent.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccDeviceEventItem item, @RequestParam(value = "submitSopPhotoFile", required = false) MultipartFile file);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccDeviceEventItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * ids is required, so a request without it is rejected before the method runs.
     */
    @RequestMapping(params = "setSound")
    @ResponseBody
    public ZKResultMsg setSound(@RequestParam("ids") String ids);

    /**
     * Returns a single TreeItem root rather than a grid, and takes no filter.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();

    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(AccDeviceEventSelectItem item);
}
