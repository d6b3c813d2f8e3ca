/*
 * Routes /vdbPerson.do requests for binding extension numbers: an edit page, grids of bindings,
 * people, auth users and devices to pick from, person counts by building or unit, checks that a
 * number or name is free, binding, unbinding, SIP account sync, and file import and export. The
 * checks answer with a bare String body, while most actions return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectAuthUserItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbPerson.do")
public interface VdbPersonRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Both parameters are optional, so the page also opens with neither; personId and defPin then
     * arrive as null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "personId", required = false) String personId, @RequestParam(value = "defPin", required = false) String defPin);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbExtensionBindRuleItem item);

    /**
     * Shares VdbSelectPersonItem with selectPersonList, so both grids accept the same filter
     * fields.
     */
    @RequestMapping(params = "selectLevelPersonList")
    @ResponseBody
    DxGrid selectLevelPersonList(VdbSelectPersonItem item);

    /**
     * buildingIds is optional and arrives as null when absent; getPersonCountByUnit below follows
     * the same rule for unitIds.
     */
    @RequestMapping(params = "getPersonCountByBuilding")
    @ResponseBody
    ZKResultMsg getPersonCountByBuilding(@RequestParam(value = "buildingIds", required = false) String buildingIds);

    @RequestMapping(params = "getPersonCountByUnit")
    @ResponseBody
    ZKResultMsg getPersonCountByUnit(@RequestParam(value = "unitIds", required = false) String unitIds);

    //Detects if the extension number has been bound
    @RequestMapping(params = "isNumberBound")
    @ResponseBody
    String isNumberBound(@RequestParam(value = "extensionNumber") String extensionNumber,
                         @RequestParam(value = "bindType") String bindType);

    @RequestMapping(params = "selectPersonList")
    @ResponseBody
    DxGrid selectPersonList(VdbSelectPersonItem item);

    @RequestMapping(params = "selectAuthUserList")
    @ResponseBody
    DxGrid selectAuthUserList(VdbSelectAuthUserItem item);

    /**
     * Takes no arguments, so Spring binds nothing from the request into this call.
     */
    @RequestMapping(params = "bindExtension")
    @ResponseBody
    ZKResultMsg bindExtension();

    /**
     * Reuses the device-picker item that the unlock records routes also take.
     */
    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(VdbRecordsSelectDeviceItem item);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request,HttpServletResponse response);

    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request,HttpServletResponse response);

    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile file)throws IOException;

    /**
     * extensionNumber is optional, so the count can be asked for without one.
     */
    @RequestMapping(params = "validExtensionsCount")
    @ResponseBody
    ZKResultMsg validExtensionsCount(@RequestParam(value = "extensionNumber", required = false) String extensionNumber);

    @RequestMapping(params = "syncVdbSipAccount")
    @ResponseBody
    ZKResultMsg syncVdbSipAccount(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "unbindExtension")
    @ResponseBody
    ZKResultMsg unbindExtension(@RequestParam(value = "id") String id);

    /**
     * Both name and extensionNumber are required, and the answer comes back as a raw String body.
     */
    @RequestMapping(params = "isExistExtensionName")
    @ResponseBody
    String isExistExtensionName(@RequestParam(value = "name") String name,@RequestParam(value = "extensionNumber") String extensionNumber);

    /**
     * Both arguments are required, and unlike the String checks the result is wrapped in a
     * ZKResultMsg.
     */
    @RequestMapping(params = "getExtensionByIdAndCheckCount")
    @ResponseBody
    ZKResultMsg getExtensionByIdAndCheckCount(@RequestParam(value = "extensionId") String extensionId,
                                              @RequestParam(value = "bindType") String bindType);
}
