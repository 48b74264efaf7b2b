/*
 * Listener that RepeatingTimer calls directly from its executor thread on each tick and at the
 * end.
 */
package cn.rallera.cplibrary.util.timer;

public interface TimerObserver {

    void onTick(int times); // 滴答的计时

    void end(); // 结束
}
