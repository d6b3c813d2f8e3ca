/*
 * Server selection data is served read-only under /defenceIspIntegration.do, all as response
 * bodies. Servers come as grids, either in general or per library or car library, and as TreeItem
 * trees from getServerList and getCarServerList.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Desc: 智能传输操作接口
 */
@RequestMapping("/defenceIspIntegration.do")
public interface DefenceIspIntegrationRemote {
    @RequestMapping(params = "listServer")
    @ResponseBody
    DxGrid listServer(Defence4IspIntegrationSelectServerItem item);

    @RequestMapping(params = "getServerList")
    @ResponseBody
    TreeItem getServerList(String id);

    @RequestMapping(params = "getCarServerList")
    @ResponseBody
    TreeItem getCarServerList(String id);

    @RequestMapping(params = "listServerByLibrary")
    @ResponseBody
    DxGrid listServerByLibrary(String libraryId);

    @RequestMapping(params = "listServerByCarLibrary")
    @ResponseBody
    DxGrid listServerByCarLibrary(String libraryId);
}
