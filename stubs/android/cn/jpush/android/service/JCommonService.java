// Stand-in for the JPush Android SDK's JCommonService, written from this app's calls; a plain Service the app's
// PushService extends, which binds nothing (no push connection exists here).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
