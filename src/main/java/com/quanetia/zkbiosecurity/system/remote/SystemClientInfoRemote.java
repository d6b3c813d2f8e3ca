package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface SystemClientInfoRemote
 */
@RequestMapping("/systemClientInfo.do")
public interface SystemClientInfoRemote {
    /**
     * Index.
     * @return the model and view
     */
    @RequestMapping
    ModelAndView index();

    /**
     * List.
     * @param item the item
     * @return the dx grid
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(SystemClientInfoItem item);

}
