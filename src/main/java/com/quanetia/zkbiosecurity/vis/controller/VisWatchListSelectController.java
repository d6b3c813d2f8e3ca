/*
 * Serves the visitor watch-list selection screen: index names the page template, list returns
 * paged grid rows, and visitorInfo returns one visitor with a photo ready for display. Both data
 * methods read through the two injected services; list wraps its result as a DxGrid, and
 * visitorInfo as a ZKResultMsg whose data is a map.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisWatchListSelectRemote;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListSelectService;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListSelectItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class VisWatchListSelectController extends BaseController implements VisWatchListSelectRemote {

    @Autowired
    private VisWatchListSelectService visWatchListSelectService;

    @Autowired
    private VisTransactionService visTransactionService;

    public DxGrid list(VisWatchListSelectItem condition) {
        Pager pager = new Pager();
        // Only the type "noSelected" queries the service, using the request's page number and
        // size; "selected" gives an empty data list, and any other type, null included, returns
        // the Pager as constructed.
        if("noSelected".equals(condition.getType())){
            pager = visWatchListSelectService.getNoSelectPerson(condition,getPageNo(),getPageSize());
        }else if("selected".equals(condition.getType())){
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(  pager, condition.getClass());
    }

    @Override
    public ZKResultMsg visitorInfo(String id) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        Map dataMap = new HashMap();
        String photoType = "";
        VisVisitorItem item = visWatchListSelectService.getVisitorInfoById(id);
        // With no visitor or a blank pin, the response is still a success, carrying an empty
        // VisVisitorItem and no photoType entry.
        if(item != null && StringUtils.isNotBlank(item.getPin())) {
        VisTransactionItem transactionItem = visTransactionService.getItemByPinAndState(item.getPin());
            if (StringUtils.isNotBlank(item.getCertPhoto())){
                // The stored certificate photo is decrypted and replaced by a base64 data URI, so
                // every later getCertPhoto call in this branch sees the URI.
                item.setCertPhoto(item.getCertPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getCertPhoto()) : null);
                if (!"".equals(item.getCertPhoto())) {
                    if (item.getCertPhoto().contains(".")){
                        photoType = item.getCertPhoto().substring(item.getCertPhoto().lastIndexOf("."));
                    }else{
                        photoType = item.getCertPhoto();
                    }
                }
            }else if (transactionItem != null && StringUtils.isBlank(item.getCertPhoto()) && StringUtils.isNotBlank(item.getEnterPhoto())){
                if (item.getEnterPhoto().contains(".")){
                    // Keeps the text from the last dot onward, so "p/a.jpg" gives ".jpg"; a value
                    // with no dot is used whole.
                    photoType = item.getEnterPhoto().substring(item.getEnterPhoto().lastIndexOf("."));
                }else{
                    photoType = item.getEnterPhoto();
                }
                item.setCertPhoto("data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(transactionItem.getEnterPhoto()));
            }
            dataMap.put("item", item);
            // photoType is still the empty string when neither photo branch ran.
            dataMap.put("photoType", photoType);
            zkResultMsg.setData(dataMap);
        }else{
            dataMap.put("item",new VisVisitorItem());
            zkResultMsg.setData(dataMap);
        }
        return zkResultMsg;
    }

    public ModelAndView index() {
        return new ModelAndView("vis/watchList/watchListSelectContent");
    }
}
