/*
 * Sends tasks through one shared blocking queue to a fixed number of WorkerThread2 threads. Tasks
 * enqueued before startWorkers wait in the queue until workers start.
 */
package app.net.task

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

class TaskPool // workers 池
(size: Int) {
    private val pendingTasks: BlockingQueue<Task> = LinkedBlockingQueue()
    private val workers: Array<WorkerThread2?>

    fun <T : Task> enqueue(task: T): Int {
        // contains uses equals, so re-adding a task already waiting in the queue is skipped.
        if (!pendingTasks.contains(task)) {
            pendingTasks.add(task)
        }
        // The returned size counts the task just added, if any was added.
        return pendingTasks.size
    }

    fun startWorkers() {
        // This signals the previous workers first, so that a restart does not leave them taking
        // from the same queue.
        stopWorkers()
        for (i in workers.indices) {
            val thread = WorkerThread2(pendingTasks)
            workers[i] = thread
            thread.start()
        }
    }

    fun stopWorkers() {
        for (worker in workers) {
            worker?.shutdown()
        }
    }

    init {
        // Slots stay null until startWorkers, so stopWorkers skips them.
        workers = arrayOfNulls(size)
    }
}
