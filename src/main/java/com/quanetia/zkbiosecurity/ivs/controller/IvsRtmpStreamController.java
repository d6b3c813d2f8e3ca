/*
 * Web entry for managing channel proxy streams: a permission-guarded index page, a paged grid,
 * adding or removing a channel's proxy stream, and fetching a URL. The last three pass their
 * arguments straight to IvsRtmpStreamService and return its ZKResultMsg unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsRtmpStreamRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsRtmpStreamService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelStreamProxyItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsRtmpStreamController extends ExportController implements IvsRtmpStreamRemote {


    @Autowired
    private IvsRtmpStreamService ivsRtmpStreamService;

    @Override
    @RequiresPermissions("ivs:rtmp:stream")
    public ModelAndView index() {
        return new ModelAndView("ivs/rtmp/streamManage");
    }

    @Override
    public DxGrid list(IvsChannelStreamProxyItem condition) {
        // Page number and size come from the base controller's request handling; the condition's
        // class tells GridUtil which columns to build.
        Pager pager = this.ivsRtmpStreamService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addToProxyStream(String parentId,String channelCode, String streamType) {
        // A channel is identified by parentId together with channelCode; streamType is forwarded
        // as given.
        return this.ivsRtmpStreamService.addToProxyStream(parentId,channelCode,streamType);
    }

    @Override
    public ZKResultMsg del(String parentId,String channelCode) {
        // Removal uses the same parentId and channelCode pair as addToProxyStream, without a
        // stream type.
        return this.ivsRtmpStreamService.del(parentId,channelCode);
    }

    @Override
    public ZKResultMsg getDsUrl() {
        return this.ivsRtmpStreamService.getDsUrl();
    }
}
