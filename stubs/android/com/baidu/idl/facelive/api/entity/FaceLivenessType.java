// Stand-in for the Baidu face-liveness SDK, written from this app's calls; the kinds of liveness check.
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
