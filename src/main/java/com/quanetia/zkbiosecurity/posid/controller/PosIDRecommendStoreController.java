/*
 * Spring controller behind the recommended-store remote interface. Each call hands off to
 * PosIDRecommendStoreService or PosIDStoreDetailService, and message results pass through
 * I18nUtil.i18nMsg so their message keys come back as localized text. The store picker grid is a
 * Pager that GridUtil converts into a DxGrid shaped after the condition's class.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDRecommendStoreRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDRecommendStoreService;
import com.quanetia.zkbiosecurity.posid.service.PosIDStoreDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PosIDRecommendStoreController extends BaseController implements PosIDRecommendStoreRemote {

    @Autowired
    private PosIDRecommendStoreService posIDRecommendStoreService;

    /**
     * With required set to false the controller still starts when no PosIDStoreDetailService bean
     * exists, and the field then stays null. Only selectCheckShore reads it.
     */
    @Autowired(required = false)
    private PosIDStoreDetailService posIDStoreDetailService;

    @Override
    public ZKResultMsg getRecommendStoreName(Integer type) {
        return I18nUtil.i18nMsg(posIDRecommendStoreService.getRecommendStoreName(type));
    }

    @Override
    public DxGrid selectCheckShore(Integer storeType, PosIDStoreDetailItem condition) {
        // The Pager chosen depends on condition.getType(). "noSelected" loads a page of store
        // details using the request's page number and size, "selected" gives an empty data list,
        // and any other value, null included, returns this fresh Pager with no data set.
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            pager = posIDStoreDetailService.getItemsByPage(condition, getPageNo(), getPageSize());
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg saveRecommendStore(String ids, Integer type) {
        ZKResultMsg res = posIDRecommendStoreService.saveRecommendStore(ids, type);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getRecommendStore() {
        // This calls the no-argument service overload, unlike getRecommendStoreName, which passes
        // a type through.
        return I18nUtil.i18nMsg(posIDRecommendStoreService.getRecommendStoreName());
    }
}
