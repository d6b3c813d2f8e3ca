package com.quanetia.zkbiosecurity.system.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The save method expects a JSON request body, so its save selector has to travel in the query
 * string.
 */
@RequestMapping("/portal/systemFeedback.do")
public interface SystemFeedbackRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Save To Jira.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg saveToJira(@RequestBody JSONObject feedback);

    /**
     * 上传文件
     * @param files
     */
    @RequestMapping(params = "uploadFile")
    @ResponseBody
    ApiResultMessage uploadFile(@RequestParam("files") MultipartFile[] files);

    /**
     * Selected by the getFillInfo parameter, not by the method name. The Map is written as the
     * response body.
     */
    @RequestMapping(params = "getFillInfo")
    @ResponseBody
    Map getInfo();
}
