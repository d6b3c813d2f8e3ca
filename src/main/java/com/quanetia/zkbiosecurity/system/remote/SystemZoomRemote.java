package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface SystemZoomRemote
 */
@RequestMapping("/systemZoom.do")
public interface SystemZoomRemote {

    /**
     * Default view for /systemZoom.do. The del method binds the ids parameter into id. The enable,
     * disable and isExistName methods read id and name from same-named parameters, which are null
     * when absent.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter is optional and binds as null when absent. A request such as
     * systemZoom.do?edit&id=5 reaches this method because the edit parameter is present.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Save.
     * @param item the item
     * @return the zK result msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(SystemZoomItem item);

    /**
     * List.
     * @param item the item
     * @return the dx grid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SystemZoomItem item);

    /**
     * Del.
     * @param id the id
     * @return the zK msg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String id);

    /**
     * Checks if is exist name.
     * @param name the name
     * @return true, if is exist name
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(String name);

    /**
     * Connection test.
     * @param item the item
     * @return the zK result msg
     */
    @RequestMapping(params = "connectionTest")
    @ResponseBody
    ZKResultMsg connectionTest(SystemZoomItem item);

    /**
     * Enable.
     * @param id the id
     * @return the zK result msg
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(String id);


    /**
     * Disable.
     * @param id the id
     * @return the zK result msg
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(String id);
}
