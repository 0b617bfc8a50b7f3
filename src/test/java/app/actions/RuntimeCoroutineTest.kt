/*
 * Covers DeferredCoroutine's start modes, context wiring, completion handlers, a thread-interrupt
 * cancellation state and a guarded suspending save. Job records whatever reaches onResult or
 * handleException in seen, so each test reads the outcome from that list. Start modes are passed
 * as raw ints, and the tests pin down which modes run the block, defer it or fail.
 */
package app.actions

import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuntimeCoroutineTest {
    class Job(ctx: TaskContext = TaskContext.EMPTY) : DeferredCoroutine<Any?>(ctx, true) {
        val seen = mutableListOf<Any?>()
        /**
         * Records successful results in completion order.
         */
        override fun onResult(t: Any?) { seen += t }
        /**
         * Records failures; the handled flag is ignored.
         */
        override fun handleException(th: Throwable, handled: Boolean) { seen += th }
    }

    @Test
    fun startModesRunBlockOnce() {
        val e = IllegalStateException()
        // Each of these modes must run the block at once with the given receiver, exactly once.
        for (mode in intArrayOf(1, 3, 4)) {
            val recv = Job()
            val jobs = listOf(Provider { r, _ -> assertSame(recv, r); "ok" }, Provider { _, _ -> throw e },
                Provider { _, _ -> SuspendMarkers.COROUTINE_SUSPENDED }).map { b ->
                Job().also { it.runCoroutine(mode, recv, b); it.resumeWith("late") }
            }
            assertEquals(listOf(listOf("ok"), listOf(e), listOf("late")), jobs.map { it.seen })
        }
        val lazy = Job()
        // Mode 2 does not run the block, so fail() is never reached and the job stays incomplete.
        lazy.runCoroutine(2, lazy) { _, _ -> fail() }
        assertFalse(lazy.isCompleted)
        // Mode 0 fails with a NullPointerException, and mode 5 matches no branch.
        assertThrows(NullPointerException::class.java) { lazy.runCoroutine(0, lazy) { _, _ -> 1 } }
        assertThrows(NoWhenBranchMatchedException::class.java) { lazy.runCoroutine(5, lazy) { _, _ -> 1 } }
    }

    @Test
    fun contextAndCompletionHandlers() {
        val parent = Job()
        val job = Job(TaskContext.EMPTY.plus(parent))
        // A job's context holds the job itself under the JobElement key. Its parent is the job
        // found in the context it was given.
        assertSame(job, job.context.get(JobElement.Key.INSTANCE))
        assertSame(parent, job.parent)
        val e = RuntimeException()
        val caught = mutableListOf<Throwable>()
        var disposedCalled = false
        val t = Thread.currentThread()
        val old = t.uncaughtExceptionHandler
        // A throwing completion handler is reported through the thread's uncaught handler. The
        // test therefore swaps in a collector here and restores the old handler in finally.
        t.setUncaughtExceptionHandler { _, x -> caught += x }
        try {
            job.registerCompletionHandler(false, true) { throw e }
            // Disposing before completion unregisters the handler, so it never runs.
            job.registerCompletionHandler(false, true) { disposedCalled = true }.dispose()
            job.resumeWith(1)
        } finally {
            t.uncaughtExceptionHandler = old
        }
        // The handler's exception arrives wrapped in CompletionHandlerException with the original
        // as its cause, and the result 1 is still recorded.
        assertEquals("CompletionHandlerException", caught.single().javaClass.simpleName)
        assertSame(e, caught[0].cause)
        assertFalse(disposedCalled)
        assertEquals(listOf(1), job.seen)
    }

    @Test
    fun cancelStateInterruptsOnce() {
        val job = Job()
        val s = CancelState(job)
        // Released before completion, so finishing the job then interrupts the current thread.
        s.release()
        job.resumeWith(1)
        assertTrue(Thread.currentThread().isInterrupted)
        // await clears the pending interrupt, so the flag is false afterwards and later tests on
        // this thread are not interrupted.
        s.await()
        assertFalse(Thread.interrupted())
        val job2 = Job()
        val s2 = CancelState(job2)
        s2.release()
        s2.await()
        // With the state forced to 0, completing the job no longer interrupts.
        CancelState.stateUpdater.set(s2, 0)
        job2.resumeWith(1)
        assertFalse(Thread.interrupted())
        CancelState.stateUpdater.set(s2, 7)
        // An unknown raw state makes await fail with that value in the message.
        assertEquals("Illegal state 7", assertThrows(IllegalStateException::class.java) { s2.await() }.message)
    }

    @Test
    fun guardedSave() {
        val key = UserRef("k")
        val p = UserRef("p")
        val cont = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        val ds = DataSource().apply { entries["k"] = key }
        // A different UserRef("k") instance does not match the stored entry, so nothing is saved.
        // Only the stored instance itself lets the save run.
        assertSame(EmptyResult.INSTANCE, GuardedSuspendAction(ds, p, UserRef("k")).transform(cont))
        assertNull(ds.find("p"))
        // After a save that completes, the action returns EmptyResult.
        assertSame(EmptyResult.INSTANCE, GuardedSuspendAction(ds, p, key).transform(cont))
        assertSame(p, ds.find("p"))
        val suspending = object : DataSource() {
            override fun save(payload: UserRef, c: Continuation<*>) = SuspendMarkers.COROUTINE_SUSPENDED
        }.apply { entries["k"] = key }
        // When save suspends, the suspension marker is passed back to the caller unchanged.
        assertSame(SuspendMarkers.COROUTINE_SUSPENDED, GuardedSuspendAction(suspending, p, key).transform(cont))
    }
}
