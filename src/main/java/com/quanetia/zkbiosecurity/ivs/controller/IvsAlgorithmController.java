/*
 * Serves the per-channel algorithm screens: the index view, an edit form filled from the channel
 * service, a paged list of channels with their algorithms, syncing of selected channels and saving
 * an algorithm change. The handlers share no state beyond the inherited request and paging
 * helpers, and each call passes straight to the algorithm or channel service.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAlgorithmRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlgorithmService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlgorithmInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * IvsAlgorithmController
 */
@Controller
public class IvsAlgorithmController extends BaseController implements IvsAlgorithmRemote {

    @Autowired
    private IvsAlgorithmService ivsAlgorithmService;

    @Autowired
    private IvsChannelService ivsChannelService;

    /**
     * 进入首页面
     *
     * @return
     */
    @Override
    @RequiresPermissions("ivs:ext:algorithm")
    public ModelAndView index() {
        return new ModelAndView("ivs/algorithm/ivsAlgorithm");
    }

    /**
     * edit algorithm
     *
     * @param id
     * @return
     */

    @Override
    @RequiresPermissions("ivs:algorithm:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // The form is prefilled with a channel item looked up by id, not an algorithm item; a null
        // or blank id opens it empty.
        if (StringUtils.isNotBlank(id)) {
            // 修改时，获取数据
            request.setAttribute("item", ivsChannelService.getItemById(id));
        }
        return new ModelAndView("ivs/algorithm/editVidAlgorithm");
    }

    /**
     * 获取List数据
     *
     * @param condition
     */
    @Override
    @RequiresPermissions("ivs:algorithm:refresh")
    public DxGrid list(IvsAlgorithmInfoItem condition) {
        // Rows come from getChannelList using the inherited page number and size.
        Pager pager = ivsAlgorithmService.getChannelList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * synchronize algorithm
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("ivs:algorithm:synchronize")
    public ZKResultMsg synchronize(String ids) {
        // The ids are split on commas, e.g. "a,b" becomes ["a","b"]; a null ids string throws
        // NullPointerException here. The service result is then localised.
        ZKResultMsg zkResultMsg = ivsAlgorithmService.synchronizeAlgorithm(Arrays.asList(ids.split(",")));
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * change algorithm
     *
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions("ivs:algorithm:edit")
    public ZKResultMsg save(IvsAlgorithmInfoItem condition) {
        // The service message is returned as is, without the localisation that synchronize
        // applies.
        return ivsAlgorithmService.changeAlgorithm(condition);
    }

}
