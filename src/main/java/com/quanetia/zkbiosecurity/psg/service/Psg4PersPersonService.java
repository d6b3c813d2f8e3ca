package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.Psg4PersPersonItem;

/**
 * Provide person calls
 *
 */
public interface Psg4PersPersonService {
    /**
     * edit person
     * @param personItem
     * @return true:update success. false:update fail
     */
    Boolean editPsgPerson(Psg4PersPersonItem personItem);
    
    /**
     * check if person is used
     * @param personId
     * @return true:person is used. false:person is not used
     */
    Boolean checkDelPerson(String personId);
    
    /**
     * delete person
     * @param personId
     */
    void delPsgPerson(String personId);
    
    /**
     * leave person
     * @param personId
     * @return true: person's auth is cleared.false: person's auth is not cleared.
     */
    Boolean leavePsgPerson(String personId);
    
    /**
     * reissue person
     * @param personId
     */
    void reIssuePersonInfo(String personId);
}
