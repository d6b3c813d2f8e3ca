/*
 * Declares the external-reader endpoints under /eleExternalReader.do. They cover the page, edit
 * and template views, save and delete, name and terminal-id checks, and lookups of call types,
 * integration devices, device readers and floor trees. Each method is chosen by the action
 * parameter in the request. Unannotated strings bind by name and are null when absent, and item
 * arguments are filled from request fields.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleExternalReader.do")
public interface EleExternalReaderRemote {

    /**
     * Renders the main page; it is reached when no action parameter matches.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * readerItem is populated from the submitted form fields by property name.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(EleExternalReaderItem readerItem);

    /**
     * 描述： 分页展示外部读头列表
     *
     * @param eleExternalReaderEx 扩展参数
     * @return 表格展示
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(EleExternalReaderItem eleExternalReaderEx);

    /**
     * ids is a single string, so all readers to delete arrive in one request parameter.
     */
    @ResponseBody
    @RequestMapping(params = "delete")
    ZKResultMsg delete(String ids);

    /**
     * The duplicate check takes only the name, and its bare boolean is the whole response body.
     */
    @ResponseBody
	@RequestMapping(params = "isExistReaderName")
	boolean isExistReaderName(String readerName);

    /**
     * Returns the call types for an optional callTypeId inside a ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "getCallTypeList")
    ZKResultMsg getCallTypeList(String callTypeId);

    /**
     * Takes no input; the device list comes back in the result message.
     */
    @ResponseBody
    @RequestMapping(params = "getIntegrationDeviceList")
    ZKResultMsg getIntegrationDeviceList();

    /**
     * The reader list is filtered by whichever EleExternalReaderItem fields the request supplies.
     */
    @ResponseBody
    @RequestMapping(params = "getDeviceReaderList")
    ZKResultMsg getDeviceReaderList(EleExternalReaderItem item);

    /**
     * All three strings are optional request parameters, so any of them may reach the
     * implementation as null.
     */
    @ResponseBody
    @RequestMapping(params = "getExternalReaderFloorTree")
    ZKResultMsg getExternalReaderFloorTree(String floorId, String readerId, String callType);

    /**
     * Takes the reader id alongside terminalId, unlike isExistReaderName, which takes only the
     * name.
     */
    @ResponseBody
    @RequestMapping(params = "isExistTerminalId")
    ZKResultMsg isExistTerminalId(String terminalId, String readerId);

    /**
     * Renders the specific-mask editor for the reader id passed in.
     */
    @ResponseBody
    @RequestMapping(params = "editExternalReaderSpecificMask")
    ModelAndView editExternalReaderSpecificMask(String id);
    /**
     * Clears the specific mask for the reader given by id and reports the outcome in a
     * ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "clearSpecificMask")
    ZKResultMsg clearSpecificMask(String id);

    /** the reader's templates, in the dialog of a building's external templates */
    @RequestMapping(params = "setTemplate")
    ModelAndView setTemplate(String id);

    /**
     * Clears the templates for the reader given by id and returns the outcome as a result message.
     */
    @ResponseBody
    @RequestMapping(params = "clearTemplate")
    ZKResultMsg clearTemplate(String id);
}
