/*
 * Receives push SDK broadcasts and dispatches them by action in handleReceive. Registration ids,
 * custom messages, received notifications, rich-push callbacks and connection changes are only
 * logged. Opening a notification is the one action that starts UI: openNotificationTarget reads
 * the extras JSON and launches the message list, with the main screen beneath it when the app is
 * not running. bundleToString renders all extras for the log line.
 */
package com.bribeno.cartrading.util.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.JsonUtils;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.helper.AppStateHelper;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.MessageListActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyJPushReceiver extends BroadcastReceiver{

	/**
	 * Any exception in the branches below, including one from a missing extras bundle, is caught,
	 * and the broadcast then ends with no further action.
	 */
	private void handleReceive(Context context, Intent intent){
		try {
			Bundle bundle = intent.getExtras();
			LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] 接收Registration Id : " + regId);
			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
				String title = (String) bundle.get(JPushInterface.EXTRA_TITLE);
				String message = (String) bundle.get(JPushInterface.EXTRA_MESSAGE);
				String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] 接收到推送下来的自定义消息: title="+title+",message=" + message + ",msgId=" + bundle.getString(JPushInterface.EXTRA_MSG_ID)+",extras="+extras);
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
				String title = (String) bundle.get(JPushInterface.EXTRA_NOTIFICATION_TITLE);
				String content = (String) bundle.get(JPushInterface.EXTRA_ALERT);
				String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
				int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

				// When JsonUtils yields null for the data key, the method returns before the
				// detailed log line.
				String data = JsonUtils.getString("data",extras);
				if(data==null){
					LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] data is null ");
					return;
				}
				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] 接收到通知消息: title="+title+",content="+content+",notificationId="+notifyId+",type="+JsonUtils.getString("type",data)+",extras="+extras+",data="+data);
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
				String title = (String) bundle.get(JPushInterface.EXTRA_NOTIFICATION_TITLE);
				String content = (String) bundle.get(JPushInterface.EXTRA_ALERT);
				String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
				int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] 用户点开通知: title="+title+",content="+content+",notificationId="+notifyId+",extras="+extras);

				//打开自定义的Activity
				openNotificationTarget(context,title,content,extras,notifyId);

			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

			} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				LogUtils.warn("MyJPushReceiver","[MyJPushReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				LogUtils.debug("MyJPushReceiver", "[MyJPushReceiver] Unhandled intent - " + intent.getAction());
			}
		}catch (Exception e){

		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		LogUtils.debug("MyJPushReceiver", "jiguang111111111111111111111111111"+intent.getAction());
		handleReceive(context,intent);
	}

	// 打印所有的 intent extra 数据
	private static String bundleToString(Bundle bundle) {
		// Each key becomes one line. The notification id and the connection flag are read through
		// typed getters. The extras JSON is expanded to one line per inner key, so extras
		// {"a":"1","b":"2"} give the lines "[a - 1]" and "[b - 2]" under the extras key.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// Empty or absent extras add nothing to the output and only log an info message.
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					LogUtils.info("MyJPushReceiver", "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed extras JSON is logged and skipped; lines already appended stay in
					// the result.
					LogUtils.error("MyJPushReceiver", "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// 点开通知后打开消息列表，应用未运行时先启动主界面
	private void openNotificationTarget(Context context, String title ,String content,String extras,int notificationId) {

		// The lookup has two levels: the extras string holds an object under the key
		// "androidNotification extras key", and from that object "id" becomes the type and "title"
		// becomes the title handed to the list.
		String extrasJson = JsonUtils.getString("androidNotification extras key",extras);

		String type = JsonUtils.getString("id",extrasJson);
		String clickTitle = JsonUtils.getString("title",extrasJson);
		LogUtils.debug("MyJPushReceiver", "resolveExtra : "+type+",title="+clickTitle);
		Intent i = new Intent();
		// NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TOP brings
		// back an existing instance in the task instead of stacking another above it.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("title",clickTitle);
		i.putExtra("type",type);
		i.setClass(context, MessageListActivity.class);
		// When the app is running, only the list is started. Otherwise startActivities launches
		// MainActivity and the list together, with the last intent ending on top, so Back from the
		// list lands on the main screen.
		if(AppStateHelper.isAppRunning()){
			context.startActivity(i);
		}else{
			Intent intent = new Intent(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivities(new Intent[]{intent, i});
		}



	}


}
