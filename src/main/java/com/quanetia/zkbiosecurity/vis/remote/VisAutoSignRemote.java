/*
 * Serves the auto sign page under "/visAutoSign.do", along with a reader grid and savePoint, which
 * takes no bound arguments. The grid is filtered by the same VisAutoExitSelectReaderItem that the
 * auto exit reader list uses.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visAutoSign.do")
public interface VisAutoSignRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "selectAutoSignReaderList")
    @ResponseBody
    DxGrid selectAutoSignReaderList(VisAutoExitSelectReaderItem item);

    @RequestMapping(params = "savePoint")
    @ResponseBody
    ZKResultMsg savePoint();
}
