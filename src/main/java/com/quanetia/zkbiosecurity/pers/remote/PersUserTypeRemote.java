/*
 * Maps persUserType.do for user types. Index and edit render views, save and list bind a
 * PersUserTypeItem, and del, the two duplicate checks, import and both tree routes return response
 * bodies. Export and exportTemplate receive the raw servlet request and response, and only export
 * also carries @ResponseBody.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersUserTypeItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persUserType.do")
public interface PersUserTypeRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Because required is false, an edit request without id reaches this method with id null
     * instead of being rejected.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersUserTypeItem persUserTypeItem);

    /**
     * Takes the same bound item type as save, used here for the grid query.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersUserTypeItem persUserTypeItem);

    /**
     * The ids parameter is required, so Spring rejects the request before this method when it is
     * missing.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * check user type
     *
     * @param userTypeCode code
     * @return result
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam(value = "userTypeCode") String userTypeCode);

    /**
     * check user type name
     *
     * @param userTypeName name
     * @return result
     */
    @RequestMapping(params = "isNameExist")
    @ResponseBody
    String isNameExist(@RequestParam(value = "userTypeName") String userTypeName);

    /**
     * export
     *
     * @param request httpRequest
     * @param response httpResponse
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * export template
     *
     * @param request httpRequest
     * @param response httpResponse
     */
    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * import
     *
     * @param file multipartFIle
     * @return result
     * @throws IOException I/O exception
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload")MultipartFile file) throws IOException;

    /**
     * Returns a TreeItem, whereas userTypeTree below wraps its answer in a ZKResultMsg.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    @RequestMapping(params = "userTypeTree")
    @ResponseBody
    ZKResultMsg userTypeTree();
}
