/*
 * Serves image-search records: an index page that can be scoped to a parent device, a paged grid
 * and an Excel export. list blurs the capture and background images through
 * ImgEncodeUtil.base64BoxBlurFilter when checkPermissionExceptSupperUser reports the
 * "ivs:capturePhoto:encryptProp" permission for the caller's session. export calls the overridden
 * setConditionValue, which writes a "start" marker into Redis under "export-result:" plus the
 * session id and copies the sort parameters onto the condition.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsSearchByImageRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsSearchByImageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchByImageItem;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsSearchByImageController extends IvsExportController implements IvsSearchByImageRemote {

    @Autowired
    private IvsSearchByImageService ivsSearchByImageService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SecurityService securityService;

    @Override
    @RequiresPermissions("ivs:search:image")
    public ModelAndView index(String parentDeviceId) {
        // A blank parentDeviceId leaves the attribute unset, so the page opens without that scope.
        if (StringUtils.isNotBlank(parentDeviceId)) {
            this.request.setAttribute("parentDeviceId", parentDeviceId);
        }
        return new ModelAndView("ivs/searchByImage/IvsSearchByImage");
    }

    @Override
    public DxGrid list(final IvsSearchByImageItem condition) {
        final Pager pager = this.ivsSearchByImageService.getItemsByPage(condition,  this.getPageNo(),  this.getPageSize());
        List<IvsSearchByImageItem> ivsSearchByImageItems = pager.getData();

        // The blur rewrites the items inside the pager in place before conversion, so the grid
        // only ever receives the blurred images; empty or blank image fields are skipped.
        if(securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "ivs:capturePhoto:encryptProp")) {
            ivsSearchByImageItems.forEach(ivsSearchByImageItem -> {
                if (StringUtils.isNotBlank(ivsSearchByImageItem.getCaptureImage())) {
                    ivsSearchByImageItem.setCaptureImage(ImgEncodeUtil.base64BoxBlurFilter(ivsSearchByImageItem.getCaptureImage()));
                }
                if (StringUtils.isNotBlank(ivsSearchByImageItem.getBackground())) {
                    ivsSearchByImageItem.setBackground(ImgEncodeUtil.base64BoxBlurFilter(ivsSearchByImageItem.getBackground()));
                }
            });
        }
        final DxGrid data = GridUtil.convert(pager,  condition.getClass());
        return data;
    }

    @Override
    @RequiresPermissions("ivs:searchByImage:export")
    public void export(final IvsSearchByImageItem condition, final HttpServletRequest request, final HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        this.setConditionValue(condition);
        // "recordcount" is the page size and "recordstart" the starting offset; the page index is
        // their integer quotient, so start 200 with count 100 gives page 2, and start 150 also
        // gives page 1. A missing or non-numeric value throws NumberFormatException, and a count
        // of 0 throws ArithmeticException.
        int maxCount = Integer.parseInt(request.getParameter("recordcount"));
        int beginIndex = Integer.parseInt(request.getParameter("recordstart"));
        final List<IvsSearchByImageItem> itemList = this.ivsSearchByImageService.getItemData(condition, beginIndex / maxCount, maxCount);
        this.excelExport(itemList, IvsSearchByImageItem.class);
    }

    /**
     * 重写父类的接口
     * 导出的时候需要进行打标记
     * @param conditionItem
     */
    @Override
    public void setConditionValue(final BaseItem conditionItem) {
        // The marker key depends only on the session id, so each new export by the same session
        // overwrites it with "start".
        this.stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");

        final String sortOrder = this.request.getParameter("sortOrder");
        final String sortName = this.request.getParameter("sortName");
        // Sorting is applied only when both parameters are present; otherwise the condition's sort
        // fields stay as they are.
        if (StringUtils.isNotBlank(sortOrder) && StringUtils.isNotBlank(sortName)) {
            conditionItem.setSortName(sortName);
            conditionItem.setSortOrder(sortOrder);
        }
    }

}
