/*
 * Receives tick counts and the end signal that RepeatingTimer posts through its Handler.
 */
package cn.rallera.cplibrary.util.timer;

public interface TimerCallback {

    void onTick(int times);

    // 结束
    void end();
}
