/*
 * Declares one generic contract: turn a JSON string into a T, possibly throwing FaceException.
 */
package com.bribeno.cartrading.model.liveness;

import com.baidu.idl.face.api.exception.FaceException;

public interface Parser<T> {

    T parse(String baseJson) throws FaceException;

}
