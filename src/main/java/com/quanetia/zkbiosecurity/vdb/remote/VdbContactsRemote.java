/*
 * Declares the web endpoints for contacts on /vdbContacts.do, each selected by the request
 * parameter key that is present. Alongside list, save, delete and Excel import and export of
 * contacts, a second group works on contacts paired with extensions. The addExtension,
 * delExtension, enableDirectCall and cancelDirectCall mappings all take a contactsId plus ids. The
 * vdbContactsExtensionList, exportContactsExtension and importContactsExtension mappings handle
 * that pairing as a table or a file.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionSelectItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbContacts.do")
public interface VdbContactsRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbContactsItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbContactsItem item);

    /**
     * The Java name is delete, but the key clients send is del. The ids parameter is required, so
     * a request without it is rejected before the method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam("name") String name);

    @RequestMapping(params = "selectExtensionList")
    @ResponseBody
    DxGrid selectExtensionList(VdbExtensionSelectItem item);

    @RequestMapping(params = "addExtension")
    @ResponseBody
    ZKResultMsg addExtension(@RequestParam("contactsId") String contactsId, @RequestParam("extensionIds") String extensionIds);

    @RequestMapping(params = "vdbContactsExtensionList")
    @ResponseBody
    DxGrid vdbContactsExtensionList(VdbContactsExtensionItem item);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "exportContactsExtension")
    @ResponseBody
    void exportContactsExtension(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "delExtension")
    @ResponseBody
    ZKResultMsg delExtension(@RequestParam("contactsId") String contactsId, @RequestParam("ids") String ids);

    /**
     * Both imports read the multipart field named upload, so the form's file input must use that
     * name. An IOException from reading the file propagates to Spring.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    @RequestMapping(params = "importContactsExtension")
    @ResponseBody
    ZKResultMsg importContactsExtension(@RequestParam("upload") MultipartFile file) throws IOException;

    /**
     * The return type is void and the response is an argument, so Spring treats the response as
     * handled by the method and renders no view.
     */
    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    @RequestMapping(params = "enableDirectCall")
    @ResponseBody
    ZKResultMsg enableDirectCall(@RequestParam("contactsId") String contactsId, @RequestParam("ids")String ids);

    @RequestMapping(params = "cancelDirectCall")
    @ResponseBody
    ZKResultMsg cancelDirectCall(@RequestParam("contactsId") String contactsId, @RequestParam("ids") String ids);
}
