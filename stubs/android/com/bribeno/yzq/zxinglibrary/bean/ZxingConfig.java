// Stand-in for the yzq zxing scanner library's ZxingConfig, written from this app's calls; the settings the app passes to
// CaptureActivity under the extra "zxingConfig" (here: whether a read is confirmed with a beep).
package com.bribeno.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean playBeep = true;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }
}
