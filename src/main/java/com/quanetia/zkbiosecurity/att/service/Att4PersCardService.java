/*
 * Takes a card number to mark it lost or to restore it, answering with a Boolean.
 */
package com.quanetia.zkbiosecurity.att.service;

public interface Att4PersCardService {

    Boolean lossCard(String cardNo);

    Boolean revertCard(String cardNo);
}
