/*
 * Adds and deletes AttSdc4AttPersonItem records one at a time or in batches; every method defaults
 * to an empty body, so an implementation that overrides none of them ignores the calls.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSdc4AttPersonItem;

import java.util.List;

public interface AttSdc4AttPersonService {

    default void addPerson(AttSdc4AttPersonItem vid4AttPersonItem) {

    }

    default void deletePerson(String areaId, String personPin) {

    }

    default void batchAddPerson(List<AttSdc4AttPersonItem> personItemList) {

    }

    default void batchDeletePerson(List<AttSdc4AttPersonItem> personItemList) {

    }
}
