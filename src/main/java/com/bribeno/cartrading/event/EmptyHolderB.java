/*
 * Fieldless class whose instances carry no data beyond their type.
 */
package com.bribeno.cartrading.event;

public class EmptyHolderB {
}
