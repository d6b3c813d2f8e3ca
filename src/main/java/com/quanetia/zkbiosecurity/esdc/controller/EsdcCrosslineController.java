/*
 * Serves the people-counting page for a crossline area, plus two small calls: a keep-alive that
 * answers "OK" and an on-demand counter reset. The page needs the "peoplecounting" module
 * licensed. It picks the area from an "areaId" cookie and falls back to the first area the user
 * can see. It then fetches the area's totals from EsdcCrosslineService and works out a remaining
 * count. The view gets the count, the totals item and the area item as request attributes.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcCrosslineRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.servlet.http.Cookie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交互区刷卡计数
 * 
 * @ClassName: EsdcCrosslineController
 * 
 */
@Controller
public class EsdcCrosslineController extends BaseController implements EsdcCrosslineRemote {

    /**
     * Supplies per-area totals and clears counters.
     */
    @Autowired
    private EsdcCrosslineService esdcCrosslineService;
    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;
    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    @Override
    @RequiresPermissions("esdc:crossline")
    public ModelAndView index() {
        // A null or false license result sends the user to the license page.
        Boolean peopleCounting = esdcLicenseCheckService.checkByModuleCode("peoplecounting");
        if (peopleCounting != null && peopleCounting) {
            Cookie[] cookies = request.getCookies();
            // 从cookie中读取区域id
            String areaId = null;
            if (cookies != null) {
                // No loop break, so if several cookies are named "areaId" the last one wins.
                for (Cookie cookie : cookies) {
                    if (null != cookie.getName() && cookie.getName().equals("areaId")) {
                        areaId = cookie.getValue();
                    }
                }
            }
            // 获得所有用户权限区域列表
            List<EsdcCrosslineAreaItem> areaItemList = esdcCrosslineAreaService.getByCondition(new EsdcCrosslineAreaItem());
            //如果areaId不为空，获取到具体的实体对象
            EsdcCrosslineCalculationItem calculate = new EsdcCrosslineCalculationItem();
            EsdcCrosslineAreaItem authAreaItem = esdcCrosslineAreaService.getItemById(areaId);
            // Stays 0 when neither the cookie area nor any listed area exists, and calculate is
            // then a fresh empty item.
            int count = 0;
            //区域存在时按该区域统计，否则取第一个区域
            if (Objects.nonNull(authAreaItem)) {
                authAreaItem = Optional.ofNullable(esdcCrosslineAreaService.getItemById(areaId)).orElse(new EsdcCrosslineAreaItem());
                calculate = esdcCrosslineService.calculateByAreaId(areaId);
                // Remaining count is capacity minus entries plus exits minus the manual check
                // count, with null treated as 0. Example: capacity 100, in 30, out 10, check 5
                // gives 100 - 30 + 10 - 5 = 75.
                count = calculate.getCapacity() - calculate.getTotalIn() + calculate.getTotalOut() - Optional.ofNullable(authAreaItem.getCheckPersonCount()).orElse(0);
            } else if (!CollectionUtils.isEmpty(areaItemList)) {
                // The first area in the list returned by the service is the default.
                authAreaItem = areaItemList.get(0);
                calculate = esdcCrosslineService.calculateByAreaId(authAreaItem.getId());
                count = calculate.getCapacity() - calculate.getTotalIn() + calculate.getTotalOut() - Optional.ofNullable(authAreaItem.getCheckPersonCount()).orElse(0);
            }
            //如果报警人数大于容量了，报警人数等于容量大小
            if (count > Integer.valueOf(calculate.getCapacity())) {
                // Caps the count at capacity. Example: capacity 100, in 10, out 20, check 0 gives
                // 110, which is shown as 100.
                count = Integer.valueOf(calculate.getCapacity());
            }
            request.setAttribute("count", count);
            request.setAttribute("item", calculate);
            request.setAttribute("areaItem", authAreaItem);
            return new ModelAndView("esdc/crossline/esdcCrosslineCensus");
        }
        return new ModelAndView("esdc/license/licenseCheck");
    }

    /**
     * 定时请求，直接返回OK
     * 
     * @return
     */
    @Override
    public String setIntervalOverTime() {
        // Lets the page poll the server at intervals. The body is always the fixed string "OK".
        return "OK";
    }

    /**
     * 手动清除
     * 
     * @return
     */
    @Override
    public ZKResultMsg clearImme(String authAreaId) {
        // The service's boolean result is returned as the message data so the page can tell
        // whether clearing succeeded.
        boolean b = esdcCrosslineService.clearCrosslineImme(authAreaId);
        return new ZKResultMsg(b);
    }
}
