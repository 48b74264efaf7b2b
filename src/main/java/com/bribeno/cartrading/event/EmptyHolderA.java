package com.bribeno.cartrading.event;

/**
 * 空白占位
 *
 */

public class EmptyHolderA {
}
