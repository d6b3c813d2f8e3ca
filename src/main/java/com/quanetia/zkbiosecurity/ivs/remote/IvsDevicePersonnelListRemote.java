/*
 * Serves the device personnel list under /ivsDevicePersonnelList.do. It offers a page, a grid
 * filtered by a bound IvsPersonnelListItem, and a deletion, each selected by a params key.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备名单列表
 */
@RequestMapping("/ivsDevicePersonnelList.do")
public interface IvsDevicePersonnelListRemote
{
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsPersonnelListItem item);

    @RequestMapping(params = "delPersonnelList")
    @ResponseBody
    public ZKResultMsg delPersonnelList(String ids, String parentDeviceId, String personnelType);

}
