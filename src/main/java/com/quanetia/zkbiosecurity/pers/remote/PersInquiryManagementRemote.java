/*
 * Maps persInquiryManagement.do requests for inquiry records. Index and edit render views, and
 * every other route writes its return value straight into the response body. A bound
 * PersInquiryManagementItem feeds both list and save, and the two check methods return a plain
 * String.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.ConvertToMemberItem;
import com.quanetia.zkbiosecurity.pers.vo.PersInquiryManagementItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * PersInquiryManagementRemote
 * Description:The controller end of Inquiry Management module
 */
@RequestMapping("persInquiryManagement.do")
public interface PersInquiryManagementRemote {
    /**
     * request mapping for index
     * @return the index view
     */
    @RequestMapping
    ModelAndView index();

    /**
     * request mapping for editing or adding an inquiry
     * @param inquiryId
     * @return the edit view
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String inquiryId);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersInquiryManagementItem persInquiryManagementItem);

    /**
     * Item fields bind from request parameters by name. The photo part personPhoto1 is optional,
     * so multipartFile is null when no file is uploaded.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersInquiryManagementItem persInquiryManagementItem,
                     @RequestParam(value = "personPhoto1", required = false)MultipartFile multipartFile);

    @RequestMapping(params = "checkEmailIsExist")
    @ResponseBody
    String checkEmailIsExist(@RequestParam("email") String email);

    @RequestMapping(params = "checkMobileIsExist")
    @ResponseBody
    String checkMobileIsExist(@RequestParam("mobilePhone") String mobile);

    @RequestMapping(params = "convertToMember")
    @ResponseBody
    ZKResultMsg convertToMember(ConvertToMemberItem convertItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String inquiryIds);

    /**
     * Unlike convertToMember, this route returns a view rather than a response body, and its
     * required ids parameter arrives as the single inquiryId string.
     */
    @RequestMapping(params = "convertInquiryToMember")
    ModelAndView convertInquiryToMember(@RequestParam("ids") String inquiryId);

    /**
     * Clients must send the parameter as inquiryPin; Spring binds that value into memberId.
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam("inquiryPin") String memberId);

}
