/*
 * Serves the detail page for one message-center entry: the type string picks which attendance
 * service loads the record by id, the person's display name is filled in from the personnel
 * service, and the record is put on the request as "item" before one fixed view is returned.
 * Leave, sign, overtime and adjust records each carry one person pin. classShift records carry two
 * pins, adjust and swap, and both get names. buildName is the shared step that turns a pin into a
 * printable name for every branch.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttMessageCenterRemote;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述 : 考勤消息中心信息界面Controller
 *
 */
@Controller
public class AttMessageCenterController extends BaseController implements AttMessageCenterRemote {

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttOvertimeService attOvertimeService;

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttAdjustService attAdjustService;

    @Autowired
    private AttClassService attClassService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * Each known type follows the same steps: load, reject a missing record, resolve the name,
     * then expose the record. A type matching none of the five strings sets no "item" attribute,
     * and the same view is still returned. The comparisons are exact and case-sensitive, so
     * "Leave" counts as unknown.
     */
    @Override
    public ModelAndView info(String id, String type) {
        if ("leave".equals(type)){
            AttLeaveItem item = attLeaveService.getItemById(id);
            if (null == item) {
                // A missing id stops the request with business code "400" and a localized "data
                // does not exist" message rather than rendering an empty page.
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
            }
            String name = buildName(item.getPersonPin());
            item.setPersonName(name);
            request.setAttribute("item", item);
        } else if ("sign".equals(type)) {
            AttSignItem item = attSignService.getItemById(id);
            if (null == item) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
            }
            String name = buildName(item.getPersonPin());
            item.setPersonName(name);
            request.setAttribute("item", item);
        } else if ("overtime".equals(type)) {
            AttOvertimeItem item = attOvertimeService.getItemById(id);
            if (null == item) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
            }
            String name = buildName(item.getPersonPin());
            item.setPersonName(name);
            request.setAttribute("item", item);
        } else if ("adjust".equals(type)) {
            AttAdjustItem item = attAdjustService.getItemById(id);
            if (null == item) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
            }
            String name = buildName(item.getPersonPin());
            item.setPersonName(name);
            request.setAttribute("item", item);
        } else if ("classShift".equals(type)) {
            AttClassItem item = attClassService.getItemById(id);
            if (null == item) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
            }
            // Class-shift records name two people, so the pin lookup runs twice and each result
            // goes into its own name field.
            String adjustName = buildName(item.getAdjustPersonPin());
            item.setAdjustPersonName(adjustName);
            String swapName = buildName(item.getSwapPersonPin());
            item.setSwapPersonName(swapName);
            request.setAttribute("item", item);
        }
        
        // One view serves all five record types, which tell themselves apart only by the class of
        // the "item" attribute.
        return new ModelAndView("att/messageCenter/attMessageCenterInfo");
    }

    /**
     * Turns a pin into a first name, a space, and a last name, dropping whichever part is blank.
     * It returns an empty string, never null, when no person matches the pin or both parts are
     * blank. For example, "Ann" and "Lee" give "Ann Lee", a blank first name with "Lee" gives
     * "Lee", and "Ann" with a blank last name gives "Ann".
     */
    private String buildName(String pin) {
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (Objects.isNull(persPersonItem)) {
            return "";
        }
        String personName = persPersonItem.getName();
        String lastName = persPersonItem.getLastName();
        if (StringUtils.isBlank(personName) && StringUtils.isBlank(lastName)) {
            return "";
        }
        // The first name starts the result, and the last name is appended after a space only when
        // a first name is already present. Otherwise the last name stands alone, so no leading
        // space appears.
        String name = StringUtils.isNotBlank(personName) ? personName : "";
        if (StringUtils.isNotBlank(lastName)) {
            if (StringUtils.isNotBlank(name)) {
                name = name + " " + lastName;
            } else {
                name = lastName;
            }
        }
        return name;
    }

}
