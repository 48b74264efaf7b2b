/*
 * Wraps an int; the constructor's argument replaces the initial zero.
 */
package com.bribeno.cartrading.event;

public class ValueHolder {
    /**
     * 标志值
     */
    private int value = 0;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
