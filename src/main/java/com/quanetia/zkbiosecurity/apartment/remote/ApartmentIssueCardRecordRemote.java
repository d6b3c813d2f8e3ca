package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentIssueCardRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 发卡信息表
 */
@RequestMapping(value = "/apartmentIssueCardRecord.do")
public interface ApartmentIssueCardRecordRemote {

    /**
     * <p>进入页面</p>
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * <p>查询列表</p>
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentIssueCardRecordItem item);
}
