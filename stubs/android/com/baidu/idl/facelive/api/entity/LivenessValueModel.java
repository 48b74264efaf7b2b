// Stand-in for the Baidu face-liveness SDK, written from this app's calls; the settings of one liveness kind.
package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<Object> actionList = new ArrayList<>();
    public int actionRandomNumber;
    public double livenessScore;
}
