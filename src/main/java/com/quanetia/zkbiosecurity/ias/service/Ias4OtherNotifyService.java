/*
 * Three hooks take partition or point identifiers, and each has an empty default, so an
 * implementer overrides only the ones it needs.
 */
package com.quanetia.zkbiosecurity.ias.service;

import java.util.List;

/**
 * 门禁以外的 防盗报警通知
 */
public interface Ias4OtherNotifyService {

    public default void deletePartitionNotify( List<String> partitionIdList ){
    }
    public default void checkIasPartitionIsUsed( String partitionIds ){
    }
    public default void checkIasPointIsUsed( String pointIds ){
    }
}
