/*
 * Serves recommended-store settings under /posIDRecommendStore.do, and every mapping returns a
 * response body. One checks a store name for a recommend type, one lists store detail rows, one
 * saves a comma-separated id list with a type, and one reads back the current selection.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * All four mappings carry a params condition, so a bare request to this path matches none of them.
 */
@RequestMapping("/posIDRecommendStore.do")
public interface PosIDRecommendStoreRemote {

    /**
     * 查询商家名称是否存在
     * 
     * @param recommendType
     */
    @RequestMapping(params = "getRecommendStoreName")
    @ResponseBody
    ZKResultMsg getRecommendStoreName(@RequestParam("type") Integer recommendType);

    /**
     * 查询店铺类型，自己提成点
     */
    @RequestMapping(params = "selectCheckShore")
    @ResponseBody
    DxGrid selectCheckShore(Integer typeCheckShore, PosIDStoreDetailItem item);

    /*
     * 保存设置推荐店铺
     * type = isSwitchCompany 1 = 集团  2 = 子公司  3 = 商店
     * ids = "1,2,3,4" 分公司手动输入
     */
    @RequestMapping(params = "saveRecommendStore")
    @ResponseBody
    ZKResultMsg saveRecommendStore(String ids, Integer type);

    /**
     * 查询被选中的分公司和商店
     */
    @RequestMapping(params = "getRecommendStore")
    @ResponseBody
    ZKResultMsg getRecommendStore();
}
