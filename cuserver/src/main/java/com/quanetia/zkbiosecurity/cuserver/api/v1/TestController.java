package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.service.TestService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest/ics/v1/zk/test")
public class TestController {

    private static final Logger LOGGER = LoggerFactory.getLogger(TestController.class);

    @Autowired
    private TestService testService;

    /**
     * 测试接口
     */
    @PostMapping("/request")
    public ContentResponse<String, Boolean> testRequest(@RequestBody ParamBean<LoginRequest> obj) {
        // Any exception, including a missing body or user name, is logged and swallowed. The
        // endpoint then returns false instead of true.
        try {
            // The user name field is what the service receives as the token.
            String token = obj.getRequestBody().getUserName();
            testService.test(token);
        }catch (Exception e){
            LOGGER.error("test operate error", e);
            return ResultHelper.success(false);
        }
        return ResultHelper.success(true);
    }

    @PostMapping("/login")
    public ContentResponse<String, Boolean> login(@RequestBody ParamBean<LoginRequest> obj) {
        // The request body is ignored here, because login takes no arguments. A failure is
        // logged and reported as false.
        try {
            testService.login();
        }catch (Exception e){
            LOGGER.error("test operate error", e);
            return ResultHelper.success(false);
        }
        return ResultHelper.success(true);
    }



}
