/*
 * Serves the auto exit settings under "/visAutoExit.do": index and edit return pages, list and
 * selectAutoExitReaderList return grid data, and save, del and savePoint return a result message.
 * The handler is chosen by the request parameter name, so the Java method name need not match it.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visAutoExit.do")
public interface VisAutoExitRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisAutoExitItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisAutoExitItem item);

    /**
     * The "del" parameter selects this method even though it is named delete, so callers must send
     * "del".
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "selectAutoExitReaderList")
    @ResponseBody
    DxGrid selectAutoExitReaderList(VisAutoExitSelectReaderItem item);

    @RequestMapping(params = "savePoint")
    @ResponseBody
    ZKResultMsg savePoint();
}
