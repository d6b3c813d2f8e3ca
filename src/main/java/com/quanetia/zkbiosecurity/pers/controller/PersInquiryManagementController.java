/*
 * Backs the inquiry management screens: paging, an edit form that preloads a stored photo as a
 * base64 data URI, saving with an optional uploaded photo, deleting, checks that a pin, email or
 * mobile is free, and converting an inquiry into a member. The edit and conversion paths both ask
 * the inquiry service whether the inquiry already exists as a person and, if so, put a flag or
 * error message on the request. Form methods pass data to their templates through request
 * attributes, while check methods return the strings "true" or "false", where "true" means the
 * value is free.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersInquiryManagementRemote;
import com.quanetia.zkbiosecurity.pers.service.PersInquiryManagementService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.ConvertToMemberItem;
import com.quanetia.zkbiosecurity.pers.vo.PersInquiryManagementItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersInquiryManagementController extends ExportController implements PersInquiryManagementRemote {

    @Autowired
    private PersInquiryManagementService persInquiryManagementService;
    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    @RequiresPermissions("pers:inquiryManagement")
    public ModelAndView index() {
        return new ModelAndView("pers/inquiryManagement/persInquiryManagement");
    }

    @Override
    @RequiresPermissions({"pers:inquiryManagement:edit", "pers:inquiryManagement:add"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        Map<String, String> persParams = persParamsService.getPersParams();
        if(StringUtils.isNotBlank(id)){
            Boolean existInPerson = persInquiryManagementService.getIsExistInPerson(id);
            // An inquiry already converted to a person gets the NoeditAccess flag for the view,
            // but its data is still loaded and shown.
            if(existInPerson){
                request.setAttribute("NoeditAccess", true);
            }
            PersInquiryManagementItem item = persInquiryManagementService.getItemById(id);
            // The thumbnail is preferred over the full photo when it exists on disk; whichever
            // file is used is decrypted and prefixed with a jpg data URI header so the page can
            // embed it directly.
            if(StringUtils.isNotBlank(item.getPhotoPath())){
                String thumbPath = FileUtil.getThumbPath(item.getPhotoPath());
                if(FileUtil.fileExists(thumbPath)){
                    String s = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    item.setPhotoBase64("data:image/jpg;base64,"+s);
                }else{
                    String s = FileEncryptUtil.getDecryptFileBase64(item.getPhotoPath());
                    item.setPhotoBase64("data:image/jpg;base64,"+s);
                }
            }
            request.setAttribute("item", item);
        }
        // Blank covers null and whitespace ids, the exact complement of the branch above, so only
        // one of the two branches sets item.
        if(StringUtils.isBlank(id)){
            PersInquiryManagementItem item = new PersInquiryManagementItem();
            Date joinDate = new Date();
            item.setJoinDate(joinDate);
            request.setAttribute("item", item);
            request.setAttribute("defPin", persInquiryManagementService.getIncPoint());
        }
        request.setAttribute("persParams", persParams);
        return new ModelAndView("pers/inquiryManagement/editPersInquiryManagement");
    }

    @Override
    @RequiresPermissions("pers:inquiryManagement")
    public DxGrid list(PersInquiryManagementItem condition) {
        Pager pager = persInquiryManagementService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions({"pers:inquiryManagement:edit", "pers:inquiryManagement:add"})
    public ZKResultMsg save(PersInquiryManagementItem item,@RequestParam(value = "personPhoto1", required = false) MultipartFile file){
        ZKResultMsg res = new ZKResultMsg();

        // Only a non-empty upload replaces the photo path; otherwise the item keeps whatever
        // photoPath was bound from the request.
        if ((Objects.nonNull(file)) && (!file.isEmpty())) {
            // The file is named after the inquiry pin plus .jpg, so saves with the same pin target
            // the same file name.
            String photoPath = FileUtil.saveFileToServer("pers", "Inquiry Management", item.getInquiryPin() + ".jpg", file);
            item.setPhotoPath(photoPath);
        }
        persInquiryManagementService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Returns "false" when the email is found on an inquiry or, failing that, on a person, and
     * "true" only when neither service finds it.
     */
    @Override
    public String checkEmailIsExist(String email) {
        PersInquiryManagementItem persInquiryManagementItem = persInquiryManagementService.getItemByEmail(email);
        PersPersonItem persPersonItem = persPersonService.getItemByEmail(email);

            if (persInquiryManagementItem != null) {
            return String.valueOf(persInquiryManagementService.getItemByEmail(email) == null);
        } else if (persPersonItem != null) {
            return String.valueOf(persPersonService.getItemByEmail(email) == null);
        }

        return String.valueOf(true);
    }
    @Override
    public String checkMobileIsExist(String mobilePhone) {
        // Same rule as the email check, applied to mobile numbers: "true" only when neither
        // inquiries nor persons use the number.
        PersInquiryManagementItem persInquiryManagementItem = persInquiryManagementService.getItemByMobile(mobilePhone);
        PersPersonItem persPersonItem = persPersonService.getItemByMobile(mobilePhone);

        if (persInquiryManagementItem != null) {
            return String.valueOf(persInquiryManagementService.getItemByMobile(mobilePhone) == null);
        } else if (persPersonItem != null) {
            return String.valueOf(persPersonService.getItemByMobile(mobilePhone) == null);
        }

        return String.valueOf(true);
    }

    @Override
    public ZKResultMsg convertToMember(ConvertToMemberItem item) {
        ZKResultMsg res = new ZKResultMsg();
       // ids is treated as a single inquiry id here, passed straight to the existence check and to
       // getItemById; a blank value skips everything and returns the default message.
       if(StringUtils.isNotBlank(item.getIds())){
           Boolean existInPerson = persInquiryManagementService.getIsExistInPerson(item.getIds());
           // Conversion happens at most once per inquiry; one already present as a person gets a
           // plain English message instead of a second save.
           if(existInPerson == false){
               PersInquiryManagementItem itemById = persInquiryManagementService.getItemById(item.getIds());
               // The stored inquiry supplies the personal details and the submitted item the
               // conversion input; both are handed to the service together.
               persInquiryManagementService.saveConvetToMemberItem(itemById,item);
           }else{
               res.setMsg("Already converted to member");
           }
        }
        return I18nUtil.i18nMsg(res);

    }


    @Override
    @RequiresPermissions("pers:inquiryManagement:del")
    public ZKResultMsg del(String ids) {
        // ids is forwarded unchanged; its format is whatever the service's delete expects.
        persInquiryManagementService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView  convertInquiryToMember(String ids) {
        // An already converted inquiry only gets an error message on the request; the conversion
        // page is still returned with ids so its form can post to convertToMember.
        if(StringUtils.isNotBlank(ids)){
            Boolean existInPerson = persInquiryManagementService.getIsExistInPerson(ids);
            if(existInPerson == true){
                request.setAttribute("errorMsg", "Already converted to member");
            }
        }
        request.setAttribute("ids", ids);
        return new ModelAndView("pers/person/convertInquiryPersonToMember");
    }

    @Override
    public String isExist(String inquiryPin) {
        // Returns "true" when no inquiry uses the given pin.
        return String.valueOf(persInquiryManagementService.isExistInquiryPin(inquiryPin) == null);
    }
}
