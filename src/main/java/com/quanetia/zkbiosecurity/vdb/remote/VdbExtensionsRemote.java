/*
 * Declares the web endpoints for extensions on /vdbExtensions.do, each chosen by the request
 * parameter key that is present. Besides list, save, delete and Excel import and export, several
 * select list mappings return DxGrid rows filtered by VdbSelectExtensionItem or
 * VdbSelectDevExtensionItem. The getExtensionTree mapping returns a TreeItem for one deviceId.
 * Lookups such as getExtensionById, getPasswordById and getDelExtensionTip return a ZKResultMsg
 * for the ids they are given.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectExtensionItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbExtensions.do")
public interface VdbExtensionsRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbExtensionsItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbExtensionsItem vdbDeviceItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    @RequestMapping(params = "isExistExtensionNumber")
    @ResponseBody
    String isExistExtensionNumber(@RequestParam("extensionNumber") String extensionNumber);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "selectExtensionList")
    @ResponseBody
    DxGrid selectExtensionList(VdbSelectExtensionItem item);

    /**
     * The deviceId parameter is required, so the tree is always built for one named device.
     */
    @RequestMapping(params = "getExtensionTree")
    @ResponseBody
    TreeItem getExtensionTree(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "selectDevExtensionList")
    @ResponseBody
    DxGrid selectDevExtensionList(VdbSelectDevExtensionItem item);

    @RequestMapping(params = "selectDevBindExtensionList")
    @ResponseBody
    DxGrid selectDevBindExtensionList(VdbSelectDevExtensionItem item);

    @RequestMapping(params = "getDelExtensionTip")
    @ResponseBody
    ZKResultMsg getDelExtensionTip(@RequestParam("extensionIds") String extensionIds);

    @RequestMapping(params = "getPasswordById")
    @ResponseBody
    ZKResultMsg getPasswordById(@RequestParam("extensionId") String extensionId);

    @RequestMapping(params = "exportPage")
    ModelAndView exportPage();

    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    @RequestMapping(params = "selectCallForwardingExtensionList")
    @ResponseBody
    DxGrid selectCallForwardingExtensionList(VdbSelectExtensionItem item);

    /**
     * Both name and id are required, so a client must send an id key even when it has no value to
     * put in it.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    String isExistName(@RequestParam("name") String name , @RequestParam("id") String id);

    @RequestMapping(params = "getExtensionById")
    @ResponseBody
    ZKResultMsg getExtensionById(@RequestParam("extensionId") String extensionId);

    /**
     * The key clients send is isShowlcdRTMonitor, not the method's name, and the Boolean is
     * written as the body.
     */
    @RequestMapping(params = "isShowlcdRTMonitor")
    @ResponseBody
    Boolean isShowInitSipAccount();

    /**
     * The ids parameter is required, and the outcome comes back in a ZKResultMsg rather than as a
     * page.
     */
    @RequestMapping(params = "initSipAccount")
    @ResponseBody
    ZKResultMsg initSipAccount(@RequestParam("ids")String ids);
}
