package com.quanetia.zkbiosecurity.space.service;

/**
 * 其他模块调用此接口，实现部分SpaceSpace业务接口。<br>
 */
public interface SpaceSpace4OtherService {

    /**
     * 根据sp_space table id删除
     *
     * @param ids sp_space id
     */
    default void deleteSpaceByIds(String ids) {
    }


}
