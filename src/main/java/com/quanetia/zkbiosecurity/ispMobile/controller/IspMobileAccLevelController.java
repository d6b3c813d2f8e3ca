/*
 * Serves the mobile client's paged list of access levels, optionally filtered by level name. The
 * handler resolves the caller's identifier the same way as the door list: the web session id if a
 * security subject exists for it, otherwise the access_token header. It passes that identifier
 * with the paging arguments to the level service, then copies the returned Pager's data, page,
 * size and total into the mobile pager response.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.acc.service.Acc4PersPersonService;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccLevelService;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccLevelInfo4IspMobileItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ispMobile/accLevel.do")
public class IspMobileAccLevelController extends BaseController {
    @Autowired
    private Acc4PersPersonService acc4PersPersonService;

    @Autowired
    private IspMobileGetAccLevelService ispMobileGetAccLevelService;

    @Autowired
    private AuthSessionProvider authSessionProvider;
    /**
     * Matched when a POST to /ispMobile/accLevel.do carries a getAccLevelList parameter; all three
     * arguments are optional and reach the service as received, null included.
     */
    @RequestMapping(params = "getAccLevelList", method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<AccLevelInfo4IspMobileItem>>> accLevelList(@RequestParam(value = "pageNo", required =false) Integer pageNo,
                                                                                                   @RequestParam(value = "pageSize", required =false) Integer pageSize,
                                                                                                   @RequestParam(value = "levelName", required =false) String levelName) {
        IspMobilePagerVo<List<AccLevelInfo4IspMobileItem>> ispMobilePagerVo = new IspMobilePagerVo<List<AccLevelInfo4IspMobileItem>>();
        SecuritySubject securitySubject=authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId=request.getSession().getId();
        // no web session subject: fall back to the mobile access token
        if (securitySubject==null) sessionId= request.getHeader("access_token");
        // sessionId is null when no subject exists and the access_token header is absent, and it
        // is passed on as is.
        Pager  accLevelList= ispMobileGetAccLevelService.getAccLevelList(sessionId,pageNo,pageSize,levelName);
        // Unlike the door list, items pass through without conversion, since the response is typed
        // on the service's own AccLevelInfo4IspMobileItem; a null data list leaves data unset
        // while the paging fields are still copied.
        if (accLevelList.getData()!=null) {
            ispMobilePagerVo.setData(accLevelList.getData());
        }
        ispMobilePagerVo.setPage(accLevelList.getPage());
        ispMobilePagerVo.setSize(accLevelList.getSize());
        ispMobilePagerVo.setTotal(accLevelList.getTotal());
        return new IspMobileResultMessage<IspMobilePagerVo<List<AccLevelInfo4IspMobileItem>>>(ispMobilePagerVo);
    }

}
