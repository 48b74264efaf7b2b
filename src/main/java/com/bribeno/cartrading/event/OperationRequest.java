/*
 * Created from an OperationType and a name, and exposes no getters.
 */
package com.bribeno.cartrading.event;

import com.bribeno.cartrading.common.OperationType;

public class OperationRequest {

    public OperationRequest(OperationType operationType, String name) {
    }
}
