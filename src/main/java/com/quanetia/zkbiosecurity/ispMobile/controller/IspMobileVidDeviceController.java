/*
 * Lists, page by page, the video servers of one platform that the current login can see. It passes
 * the session id, an optional name-or-alias filter and the platform code to
 * Vid4OtherDeviceService. Each returned Vid4OtherDeviceItem is copied into an
 * IspMobileVidDeviceVo, ignoring null fields. The results are wrapped in a pager VO with the
 * requested page and size and the service's total.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVidDeviceVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.vid.service.Vid4OtherDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherDeviceItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台SDK移动端视频服务器接口
 */

@RestController
@RequestMapping("/ispMobile/vidDevice.do")
public class IspMobileVidDeviceController extends BaseController {

    /**
     * Injected with required = false, so this is null when no such bean exists; the endpoint then
     * answers with an empty page instead of calling it.
     */
    @Autowired(required = false)
    private Vid4OtherDeviceService vid4OtherDeviceService;


    /**
     * 当前登录人可见的指定平台下的视频服务器（这里是联动视界方案的视频设备）
     * @param platformCode 平台编码
     */
    @RequestMapping(params = "getVidDevicesByPlatform", method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileVidDeviceVo>>> getVidDevicesByPlatform(@RequestParam(value = "pageNo", required = false) Integer pageNo,
                                                                                                 @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                                                                 @RequestParam(value = "serverNameOrAlias", required = false) String serverNameOrAlias,
                                                                                                 @RequestParam("platformCode") String platformCode) {

        //参数校验
        if (pageNo == null) {
            // Spring treats both paging values as optional, but they are enforced here with their
            // own error codes before any service call.
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_NO_CANNOT_EMPTY);
        }
        if (pageSize == null) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_SIZE_CANNOT_EMPTY);
        }
        IspMobilePagerVo<List<IspMobileVidDeviceVo>> ispMobilePagerVo = new IspMobilePagerVo<>();
        // Example: with no service bean, pageNo 2 and pageSize 10 return data [], page 2 and size
        // 10, with no total set.
        if (vid4OtherDeviceService == null) {
            ispMobilePagerVo.setData(new ArrayList<>());
            ispMobilePagerVo.setPage(pageNo);
            ispMobilePagerVo.setSize(pageSize);
            return new IspMobileResultMessage<>(ispMobilePagerVo);
        }

        //调用接口的vo对象
        Vid4OtherDeviceItem condition = new Vid4OtherDeviceItem();
        // A blank or whitespace-only filter is left off the condition, so no name filter is sent.
        if (StringUtils.isNotBlank(serverNameOrAlias)) {
            condition.setLikeServerNameOrAlias(serverNameOrAlias);
        }
        condition.setPlatformCode(platformCode);
        // Visibility is scoped by the session id passed here. platformCode is always set, because
        // Spring requires that parameter by default.
        Pager pager = vid4OtherDeviceService.getVidDeviceByLinkingvision(request.getSession().getId(), condition, pageNo, pageSize);

        //结果处理
        List<Vid4OtherDeviceItem> items = (List<Vid4OtherDeviceItem>) pager.getData();
        // pager.getData() is cast unchecked to a list of Vid4OtherDeviceItem, and each item
        // becomes a new VO in the same order.
        List<IspMobileVidDeviceVo> dataList = new ArrayList<>();
        items.forEach(item -> {
            IspMobileVidDeviceVo vo = ModelUtil.copyPropertiesIgnoreNull(item, new IspMobileVidDeviceVo());
            dataList.add(vo);
        });
        ispMobilePagerVo.setData(dataList);
        ispMobilePagerVo.setPage(pageNo);
        ispMobilePagerVo.setSize(pageSize);
        // The total comes from the service's pager, while page and size echo the request values.
        ispMobilePagerVo.setTotal(pager.getTotal());

        IspMobileResultMessage<IspMobilePagerVo<List<IspMobileVidDeviceVo>>> resultMessage = new IspMobileResultMessage<>(ispMobilePagerVo);
        return resultMessage;
    }
}
