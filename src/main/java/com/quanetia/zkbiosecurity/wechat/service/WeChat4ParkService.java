/*
 * Declares a single no-argument lookup that returns a list of TreeItem entries.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import java.util.List;

public interface WeChat4ParkService {
	List <TreeItem> getInnerUrl();

}
