package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem;

/**
 * Pushes leave-post events and rest state to the real-time monitor. The rest call takes only
 * readerId and stat as strings.
 */
public interface EsdcLeavePostRedirectService {

    /** 在实时监控界面上展示事件
     * @param esdcLeavePostEventItem:
     * @return: void
     */
    void sendEsdcLeavePostTransaction2RTMonitor(EsdcLeavePostEventItem esdcLeavePostEventItem);

    /** 在实时监控界面上展示事件
     * @param readerId:
     * @param stat:
     * @return: void
     */
    void sendEsdcLeavePostRest2RTMonitor(String readerId,String stat);
}
