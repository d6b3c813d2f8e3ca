/*
 * Declares the internal reader endpoints on one path, each routed by an action parameter. They
 * cover page and form views, save, list and delete, a name check, and a view and a clear action
 * for a reader's specific mask.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleInternalReader.do")
public interface EleInternalReaderRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleInternalReaderItem eleInternalReader);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleInternalReaderItem param);

    @RequestMapping(params="delete")
    @ResponseBody
    ZKResultMsg delete(String id);

    /**
     * Returns a bare boolean in the response body for the readerName request parameter.
     */
    @RequestMapping(params="isExistReaderName")
    @ResponseBody
    boolean isExistReaderName(String readerName);

    @RequestMapping(params="editInternalReaderSpecificMask")
    @ResponseBody
    public ModelAndView editInternalReaderSpecificMask(String readerId);

    /**
     * Acts on the single reader named by readerId and reports the outcome as a result message.
     */
    @RequestMapping(params="clearSpecificMask")
    @ResponseBody
    ZKResultMsg clearSpecificMask(String readerId);
}
