/*
 * Extends ZKResultMsg with page number, page size and total count so list results can be sent one
 * page at a time. The success and failure factories store a raw message key, and getPageI18nMsg
 * later replaces that key with the result of I18nUtil.i18nCode.
 */
package com.quanetia.zkbiosecurity.base.vo;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

public class ZKPageResultMsg extends ZKResultMsg {
    private Integer page;
    private Integer pageSize;
    private Integer total;

    public ZKPageResultMsg() {
    }

    public ZKPageResultMsg(Pager pager, Integer pagerNo, Integer pageSize) {
        super(pager.getData());
        // Total comes from the pager, but page and size come from the arguments, and the two are
        // not checked against each other.
        this.total = pager.getTotal();
        this.page = pagerNo;
        this.pageSize = pageSize;
    }


    public ZKPageResultMsg(String ret, String msg) {
        super(ret, msg);
    }

    public static ZKPageResultMsg successMsg() {
        return new ZKPageResultMsg("ok", "common_op_succeed");
    }

    public static ZKPageResultMsg failMsg() {
        return new ZKPageResultMsg("fail", "common_op_failed");
    }

    public static ZKPageResultMsg getPageI18nMsg(ZKPageResultMsg msg) {
        // Changes the given object in place and returns that same object, not a copy.
        msg.setMsg(I18nUtil.i18nCode(msg.getMsg()));
        return msg;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public ZKPageResultMsg setPage(Integer page) {
        this.page = page;
        return this;
    }

    public ZKPageResultMsg setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ZKPageResultMsg setTotal(Integer total) {
        this.total = total;
        return this;
    }
}
