/*
 * Serves the GET /api/auth/areaList endpoint as JSON. It loads areas through AuthAreaService,
 * copies three fields of each into API items, and wraps the list in an ApiResultMessage. Any
 * failure is turned into an error message rather than an exception.
 */
package com.quanetia.zkbiosecurity.auth.api.controller;

import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value="/api/auth")
@Api(tags = "Auth", description = "auth")
public class AuthApiController {

    private static final Logger log = LoggerFactory.getLogger(AuthApiController.class);

    @Autowired
    private AuthAreaService authAreaService;

    @ResponseBody
    @ThirdPartyLog
    @ApiOperation(value = "Get AuthArea List", notes = "Return AuthArea List", response= ApiResultMessage.class)
    @RequestMapping(value = "/areaList", method = RequestMethod.GET, produces = "application/json")
    public ApiResultMessage getAuthAreaList(){
        ApiResultMessage rs;
        try {
            // Passes an AuthAreaItem with no fields set as the query condition.
            List<AuthAreaItem> list = authAreaService.getByCondition(new AuthAreaItem());
            List<AuthApiAreaItem> rsList = new ArrayList<>();
            // Only id, name and parentId are copied, so other AuthAreaItem fields never reach the
            // API caller.
            list.stream().forEach(t -> {
                AuthApiAreaItem m = new AuthApiAreaItem();
                m.setId(t.getId());
                m.setName(t.getName());
                m.setParentId(t.getParentId());
                rsList.add(m);
            });
            rs = ApiResultMessage.successMessage(rsList);
        }catch (Exception ex){
            log.error("/api/auth/areaList error ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;

    }
}
