/*
 * A singleton list of open activities in creation order; callers add an activity on create and
 * remove it on destroy. The finish methods both remove entries and call finish(), so later
 * removeActivity calls for those activities find nothing.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：页面创建时加入、销毁时移除，按类关闭页面
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /** 栈底在前，栈顶在后 */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Null and duplicate entries are ignored.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶页面，栈为空时为 null
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭栈中该类的所有页面；栈中没有时什么也不做
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finish() removes entries from the list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match only; subclasses are not closed.
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    /**
     * 回到该类最上面的一个页面：关闭它上面的所有页面，它自己保留。栈中没有该类时什么也不做
     */
    public void popToActivity(Class<?> cls) {
        int target = -1;
        // Searches from the top, so with A, B, A, C the target is index 2 and only C is closed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            return;
        }
        for (int i = activities.size() - 1; i > target; i--) {
            finish(activities.get(i));
        }
    }

    /**
     * 关闭所有页面，栈清空
     */
    public void finishAll() {
        // Walks downwards so that removing index i never shifts an index still to be visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            finish(activities.get(i));
        }
    }

    private void finish(Activity activity) {
        activities.remove(activity);
        // Skips finish() for activities that are already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
