/*
 * Declares two Spring MVC endpoints under one base path. A bare request returns a view, and a
 * request with save submits a feedback item plus an optional uploaded file and answers with a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemFeedbackItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/portal/systemFeedback.do")
public interface SystemFeedbackRemote {

    /**
     * Serves base-path requests that lack the save parameter.
     */
    @RequestMapping
    ModelAndView openFeedbackView();

    /**
     * Sends the feedback by mail, with one file.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg sendFeedbackInfo(SystemFeedbackItem item, @RequestParam(value = "file", required = false) MultipartFile multipartFile);
}
