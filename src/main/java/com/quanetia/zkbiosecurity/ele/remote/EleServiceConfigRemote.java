/*
 * Declares the service configuration endpoints under one path, each chosen by a request parameter
 * name. Record handling (index, edit, save, list, delete, enable, disable) sits beside lookups
 * that return drop-down lists and trees. A group of mask mappings opens the external or internal
 * global-mask editors, saves an EleReaderMaskInfoItem and clears the global masks.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleServiceConfig.do")
public interface EleServiceConfigRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleServiceConfigItem eleServiceConfigItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleServiceConfigItem eleServiceConfigItem);

    @RequestMapping(params = "delete")
    @ResponseBody
    ZKResultMsg delete(String id);

    /**
     * isExistName and the server and backup IP checks below each return a bare boolean, so the
     * body is just true or false.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(String serviceIP);

    //获取外部读卡器厂商下拉列表
    @ResponseBody
    @RequestMapping(params = "getManufacturerList")
    ZKResultMsg getManufacturerList();

    //获取内部读卡器厂商下拉列表
    @ResponseBody
    @RequestMapping(params = "getInternalManufacturerList")
    ZKResultMsg getInternalManufacturerList();

    //是否存在serverIp
    @ResponseBody
    @RequestMapping(params = "isExistServerIp")
    boolean isExistServerIp(String serverIp);

    //是否存在BackupServerip
    @ResponseBody
    @RequestMapping(params = "isExistBackupServerIp")
    boolean isExistBackupServerIp(String backupServerIp);

    //主机选择下拉列表
    @ResponseBody
    @RequestMapping(params = "getServiceConfigSelectItemList")
    ZKResultMsg getServiceConfigSelectItemList();

    /**
     * Opens the external global-mask editor for a serviceId, passing readerGlobalMask along as a
     * string.
     */
    @ResponseBody
    @RequestMapping(params = "editExternalReaderGlobalMask")
    ModelAndView editExternalReaderGlobalMask(String serviceId, String readerGlobalMask);

    @ResponseBody
    @RequestMapping(params = "editInternalReaderGlobalMask")
    ModelAndView editInternalReaderGlobalMask(String serviceId, String readerGlobalMask);

    /**
     * Takes the whole mask as one bound EleReaderMaskInfoItem and answers with a ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "saveReaderMask")
    ZKResultMsg saveReaderMask(EleReaderMaskInfoItem readerMaskInfo);

    /**
     * Both tree lookups take no arguments and return a single TreeItem root.
     */
    @RequestMapping(params = "getServiceFloorTreeList")
    @ResponseBody
    TreeItem getServiceFloorTreeList();

    /**
     * Takes a manufacturer value, the kind offered by the two manufacturer drop-downs above.
     */
    @RequestMapping(params = "getCallTypeByManufacturer")
    @ResponseBody
    ZKResultMsg getCallTypeByManufacturer(String manufacturer);

    @RequestMapping(params = "getServiceTreeList")
    @ResponseBody
    TreeItem getServiceTreeList();

    //获取楼层下拉列表
    @RequestMapping(params = "getSourceSideList")
    @ResponseBody
    ZKResultMsg getSourceSideList(String serviceId);

    /**
     * enable and disable each take only a record id and report the outcome in a ZKResultMsg.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(String id);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(String id);

    /**
     * Each clear mapping takes only a record id, while the two edit mappings above take a
     * serviceId and a mask string.
     */
    @RequestMapping(params = "clearExGlobalMask")
    @ResponseBody
    ZKResultMsg clearExGlobalMask(String id);

    @RequestMapping(params = "clearInGlobalMask")
    @ResponseBody
    ZKResultMsg clearInGlobalMask(String id);
}
