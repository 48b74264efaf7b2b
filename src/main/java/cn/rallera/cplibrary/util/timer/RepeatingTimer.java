/*
 * Counts repeated runs of itself on a one-thread scheduled executor and reports each tick and the
 * end. Each run increments count, calls the observer directly on the executor thread, and posts a
 * message to the Handler so the callback runs on the Handler's thread. start() must be called to
 * begin scheduling; cancel() or reaching repeatCount stops it.
 */
package cn.rallera.cplibrary.util.timer;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */
public class RepeatingTimer implements Runnable {

    private int poolSize = 1;
    private int interval; // 每个倒计时多长时间
    private int repeatCount;  // 循环的次数，0为无限
    private int initialDelay; // 启动后首次执行前的延时

    private volatile int count = 0; //计算次数
    private ScheduledExecutorService executor;
    private ScheduledFuture future;

    private TimerCallback callback;
    private TimerObserver observer;

    // 回调通过 Handler 发送到主线程
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && callback != null)
                callback.onTick(count);
            if (msg.what == 2 && callback != null)
                callback.end();

        }
    };

    public RepeatingTimer(TimerCallback callback, int initalDelayMs, int intervalMs, int repeatCount, boolean... autoCancel) {
        this.callback = callback;
        this.repeatCount = repeatCount;
        this.interval = intervalMs;
        this.initialDelay = initalDelayMs;
        if (autoCancel != null && autoCancel.length > 0 && autoCancel[0]) {
            // autoCancel 参数暂不生效
        }
        executor = Executors.newScheduledThreadPool(poolSize);
    }

    @Override
    public void run() {
        count++;
        if (observer != null) {
            observer.onTick(count);
        }

        if (callback != null) {
            //使用Handler的方式
            Message message = Message.obtain();
            message.what=1;
            handler.sendMessage(message);
        }

        // With repeatCount 3 the third run ends the timer; with 0 this never fires and the timer
        // runs until cancel().
        if (repeatCount != 0 && count >= repeatCount) {
            if (future != null) {
                future.cancel(true);
            }
            executor.shutdown();
            if (observer != null) {
                observer.end();
            }
            if (callback != null) {
                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }


    public void cancel() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
        executor.shutdown();
    }

    public void start() {
        // Cancels any running schedule first so two schedules never share this Runnable.
        // cancel() shuts the executor down, so each start gets a new one.
        cancel();
        // count is not reset here, so a restart continues counting from where the previous
        // schedule left off.
        executor = Executors.newScheduledThreadPool(poolSize);
        // Delays are in milliseconds; with a fixed delay the interval is measured from the end of
        // one run to the start of the next.
        future = executor.scheduleWithFixedDelay(this, this.initialDelay, this.interval, TimeUnit.MILLISECONDS);
    }

}
