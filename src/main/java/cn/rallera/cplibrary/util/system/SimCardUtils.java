/*
 * Reads the ICC ID of the device's SIM card and returns a non-null string, empty when none can be
 * read. On API 22 and up it needs READ_PHONE_STATE and reads the active subscriptions; on older
 * versions it asks TelephonyManager for the SIM serial number.
 */
package cn.rallera.cplibrary.util.system;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SimCardUtils {


    public static String getIccId2(Context context) {
        String iccId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager sm = SubscriptionManager.from(context);
            // Without the permission it returns the empty string before any subscription data is
            // read.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager
                    .PERMISSION_GRANTED) {
                return iccId;
            }
            List<SubscriptionInfo> sis = sm.getActiveSubscriptionInfoList();

            if (sis != null) {
                if (sis.size() >= 1) {
                    iccId = sis.get(0).getIccId();
                }
                // If the first subscription has no ICC ID, the second one is tried; a third is
                // never looked at.
                if (TextUtils.isEmpty(iccId)) {
                    if (sis.size() >= 2) {
                        iccId = sis.get(1).getIccId();
                    }
                }
            }
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            iccId = tm.getSimSerialNumber();
        }

        if (TextUtils.isEmpty(iccId)) {
            iccId = "";
        }
        return iccId;
    }
}
