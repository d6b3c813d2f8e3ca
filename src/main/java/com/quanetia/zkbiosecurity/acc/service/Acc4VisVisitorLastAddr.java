/*
 * Single required method stores a visitor's last address from one item.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorLastAddrItem;

/**
 * 保存访客最后地址
 */
public interface Acc4VisVisitorLastAddr {

    void saveVisLastAddr(Acc4VisVisitorLastAddrItem visLastAddrItem);
}
