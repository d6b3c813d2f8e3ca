/*
 * Carries one face-search hit: the matched person's pin and its score, both kept as strings
 * exactly as they were set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

public class FaceSearchRespondBase64 {
    private String pin;
    private String score;

    public String getPin() {
        return pin;
    }

    public String getScore() {
        return score;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
