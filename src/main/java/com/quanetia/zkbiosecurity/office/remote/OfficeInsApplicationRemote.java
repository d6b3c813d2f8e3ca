/*
 * Declares a single endpoint that sets a repair status from a map of string parameters and answers
 * with an OfficeApiResultMessage.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.office.vo.OfficeApiResultMessage;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/officeInsApplicationRemote.do")
public interface OfficeInsApplicationRemote {

    /**
     * Restricted to POST, so a request carrying setRepairStatus with any other method does not
     * match this mapping.
     */
    @RequestMapping(params="setRepairStatus", method= RequestMethod.POST)
    @ResponseBody
    public OfficeApiResultMessage setRepairStatus(Map<String,String> params);
}
