/*
 * Exposes transfer records under /posIDTransferAccount.do: a bare request renders the page, and
 * list returns grid rows filtered by a bound PosIDTransferAccountItem.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDTransferAccountRemote
 *          </p>
 * Description: 转账
 *          </p>
 */
@RequestMapping("/posIDTransferAccount.do")
public interface PosIDTransferAccountRemote {
    /**
     * Chosen only when the list parameter is absent.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 查询转账记录表  有key才能展示
     *              查询不展示人员编码，只有姓名
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDTransferAccountItem item);

}
