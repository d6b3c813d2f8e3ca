/*
 * Hooks for removing visitor permissions held in other modules and for telling them about edited
 * or exited visits, keyed by pin collections or by visitor info objects; all five methods have
 * do-nothing defaults.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface VisLevel4OtherService {

    /**
     * @param visitorPins 访客pin集合
     * @Description 删除访客权限并向第三方组件推送通知
     */
    default boolean pushDelOtherModelVisitor(Collection<String> visitorPins) {
        // The default touches no pins and returns false, so callers branching on the result always
        // take the false path when this is not overridden.
        return false;
    }

    /**
     * 删除访客在其他业务中的权限
     *
     * @param vis4OtherPersonInfoList
     * @param levelIdMap
     */
    default void deleteVisLevel4Others(List<Vis4OtherPersonInfo> vis4OtherPersonInfoList, final Map<String, List<String>> levelIdMap) {
    }

    /**
     * @param visVisitorIInfos
     */
    default void pushDelOtherModelVisitors(Collection<VisVisitorIInfo> visVisitorIInfos) {
    }

    /**
     * @param vis4OtherPersonInfoList
     */
    default void pushEditVisTransaction(List<Vis4OtherPersonInfo> vis4OtherPersonInfoList) {
    }

    /**
     * @param visVisitorIInfos
     */
    default void pushExitVisTransaction(Collection<VisVisitorIInfo> visVisitorIInfos) {
    }
}
