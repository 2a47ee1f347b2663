/*
 * Single unit of work that WorkerThread2 takes from TaskPool's queue and runs.
 */
package app.net.task

interface Task {
    fun run()
}
