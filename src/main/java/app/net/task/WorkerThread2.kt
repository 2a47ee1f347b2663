/*
 * A worker loop that blocks on the shared queue and runs each task it takes, until shutdown is
 * called. shutdown clears running and interrupts the thread to wake a blocked take. If shutdown
 * lands while a task is running, the loop exits once that task returns. A sleeping JsonTask is the
 * exception: it is interrupted, and the error is printed.
 */
package app.net.task

import java.util.concurrent.BlockingQueue

class WorkerThread2(
    taskQueue: BlockingQueue<Task>
) : Thread() {
    private var taskQueue: BlockingQueue<Task>
    private var running: Boolean
    fun shutdown() {
        running = false
        interrupt()
    }

    override fun run() {
        while (running) {
            val task: Task?
            try {
                task = taskQueue.take()
            } catch (e: InterruptedException) {
                // After shutdown the interrupt flag is set again and the loop exits. Any other
                // interrupt is ignored, and the worker waits again.
                if (!running) {
                    interrupt()
                    break
                } else {
                    continue
                }
            }
            if (task == null) {
                continue
            }
            // A task that throws is skipped so this worker thread keeps running.
            try {
                task.run()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        running = true
        this.taskQueue = taskQueue
    }
}
