/*
 * Tests the service container, async task bridging, executor-backed providers and the shared cache
 * registry under Robolectric. The container test binds one instance per dependency class, then
 * resolves each service type through ServiceModule's registrations and checks scoping and field
 * injection. The async tests run handoffs on a single-thread executor and wait for it to drain
 * with submit {}.get(). This wait works because that executor runs work in submit order.
 */
package app.actions

import android.content.Context
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RuntimeContainerTest {
    /**
     * There is one worker thread, so a no-op submitted after other work completes only once that
     * work has.
     */
    private val ex = Executors.newSingleThreadExecutor()

    @Test
    fun containerBuildsServices() {
        val c = Container().also { ServiceModule.register(it) }
        fun get(t: Class<*>) = c.resolve(null, ClassKeys.keyOf(t), null)
        val deps = listOf(RuntimeEnvironment.getApplication(), Parser(), Renderer(), Controller(), RouteRegistry(),
            Navigation.Route(), Layout(), Theme(), Search.Query(), AnnotationRepository(), Database2(), Settings(),
            Indexer(), Highlighter(), Exporter(), Preferences(), Logger(), Network(), Analytics(), Cache(), Stats())
        // The application is bound under Context, so services that ask for a Context receive it.
        deps.forEach { c.bind(if (it is Context) Context::class.java else it.javaClass, it) }
        // AnnotationStore needs Annotation.Note, which is not yet bound, so resolution fails.
        assertThrows(IllegalStateException::class.java) { get(AnnotationStore::class.java) }
        c.bind(Annotation.Note::class.java, Annotation.Note())
        val kept = listOf(BookmarkStore::class.java, PageCacheService::class.java, StorageService::class.java)
        for (t in kept + listOf(AnnotationStore::class.java, DocumentSession::class.java, LayoutEngine::class.java,
                NavigationController::class.java, ReaderState::class.java, SearchIndex::class.java, ThemeManager::class.java)) {
            val s = get(t)
            // Types in kept come back as the same instance on every resolve, while the others are
            // built afresh each time.
            assertEquals(t in kept, s === get(t))
            // Every public field of a service must hold the one bound dependency whose class fits
            // that field's type.
            for (f in t.fields) assertSame(deps.single { f.type.isInstance(it) }, f.get(s))
        }
        assertThrows(IllegalStateException::class.java) { get(String::class.java) }
    }

    @Test
    fun asyncCallHandsOutcomeOnExecutor() {
        val e = IOException()
        for (ok in listOf(true, false)) {
            val src = Task()
            val h = ErrorReporter()
            var thread: Thread? = null
            // The callback records the thread that completes the handler's task.
            h.task.addCallback({ it.run() }) { thread = Thread.currentThread() }
            AsyncCallTask({ src }, ex, h).run()
            // src is completed only after run() returns, so the outcome must be forwarded later
            // rather than read at once.
            if (ok) src.setResult("r") else src.setException(e)
            ex.submit {}.get()
            assertEquals(if (ok) "r" else e, if (ok) h.task.result else h.task.exception)
            // The outcome is delivered on the executor thread, not on the test thread.
            assertNotSame(Thread.currentThread(), thread)
        }
    }

    @Test
    fun asyncCallFailuresReachHandler() {
        // A throwing call, a null task and a value that is not a task each end up as the matching
        // exception on the handler's task.
        for ((call, type) in listOf<Pair<() -> Any?, Class<*>>>({ throw IOException() } to IOException::class.java,
                { null } to NullPointerException::class.java, { "x" } to ClassCastException::class.java)) {
            val h = ErrorReporter()
            AsyncCallTask({ call() }, ex, h).run()
            assertTrue(type.isInstance(h.task.exception))
        }
    }

    @Test
    fun providerBuildsOnScheduler() {
        val box = ComponentContainer(ex)
        // The builder receives the container itself and runs on the container's executor; get()
        // returns a Future of the result.
        val f = ProviderFactory({ listOf(it, Thread.currentThread()) }, box).get() as Future<*>
        val (got, thread) = f.get() as List<*>
        assertSame(box, got)
        assertNotSame(Thread.currentThread(), thread)
    }

    @Test
    fun cacheRegistryShared() {
        val app = RuntimeEnvironment.getApplication()
        // Two contexts of the same application resolve to one registry instance.
        assertSame(CacheRegistry.getInstance(app), CacheRegistry.getInstance(app.createConfigurationContext(app.resources.configuration)))
        // pendingCount is static state shared by every test in this process.
        CacheRegistry.pendingCount = 1
        CacheRegistry.release()
        // The second release finds the count at 0 and leaves it there instead of going negative.
        CacheRegistry.release()
        assertEquals(0, CacheRegistry.pendingCount)
    }
}
