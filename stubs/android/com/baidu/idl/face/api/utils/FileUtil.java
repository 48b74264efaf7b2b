// Stand-in for the Baidu face-liveness SDK (FileUtil), written from this app's calls; names the one file the camera screen saves its picture to.
package com.baidu.idl.face.api.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
