/*
 * Supplies the paged grid of integration servers and localizes each row's platform name before the
 * grid is built. Paging uses the page number and size from BaseController.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccIspIntegrationRemote;
import com.quanetia.zkbiosecurity.acc.service.AccIspIntegrationService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccIspIntegrationController extends BaseController implements AccIspIntegrationRemote {

    @Autowired
    private AccIspIntegrationService accIspIntegrationService;

    @Override
    public DxGrid listServer(Acc4IspIntegrationSelectServerItem codition) {
        Pager pager = accIspIntegrationService.getServerItemsByPage(codition, getPageNo(), getPageSize());
        List<Acc4IspIntegrationSelectServerItem> ispIntegrationServerItemList = pager.getData();
        // A null data list skips localization, and the pager is converted as it is.
        if(null !=ispIntegrationServerItemList){
            ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> {
                // The stored platform name is used as an i18n key and replaced with its translated
                // text.
                ispIntegrationServerItem.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
            });
        }
        return GridUtil.convert(pager, codition.getClass());
    }
}
