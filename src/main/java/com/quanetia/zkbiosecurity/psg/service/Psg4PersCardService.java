package com.quanetia.zkbiosecurity.psg.service;

/**
 * Provide card calls to personnel
 *
 */
public interface Psg4PersCardService {
    /**
     * Report the card as lost
     * @param  card card number
     * @return whether the operation succeeded
     */
    Boolean lossCard(String card);
    
    /**
     * Revert Card
     * @param  card card number
     * @return whether the operation succeeded
     */
    Boolean revertCard(String card);
}
