/*
 * Exercises BasePreferenceController's lifecycle and its Payload value type against real
 * SharedPreferences under Robolectric. deps builds the nine dependencies in the order Payload's
 * first constructor expects, and payload creates a Payload reflectively from that array.
 * Controllers subscribe to preference changes when built. destroy must stop listening before it
 * walks the children, and must cancel the parent scope only after them. Payload equality, hashing
 * and toString are checked field by field against the same array.
 */
package app.actions

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import dralalio.launcher.dialog.ItemAdapter
import dralalio.launcher.ui.UiPayload
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherPreferenceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("p", Context.MODE_PRIVATE)
    /**
     * Order matters: element i maps to constructor parameter i, and the toString test zips these
     * positions with the field names.
     */
    private fun deps(c: Context = context, sp: SharedPreferences = prefs) = arrayOf<Any>(c, sp, PurchaseModel(), PurchaseUiManager(), RemoteConfigManager(),
        SubSettingsDialogCreator(), ItemAdapter(context, MainScope()), EventLogger(), object : CoroutineScope2 { override fun getScopeContext() = TaskContext.EMPTY })
    private fun payload(deps: Array<Any>) = BasePreferenceController.Payload::class.java.constructors[0].newInstance(*deps) as BasePreferenceController.Payload

    private class Controller(payload: BasePreferenceController.Payload, val kids: List<Controller> = emptyList()) :
        BasePreferenceController(payload, "k") {
        val changes = mutableListOf<String?>()
        var whileDestroying: () -> Unit = {}
        override fun getPreferenceKey() = key
        override fun createState(payload: UiPayload?, param: ScreenState.Param?) = ScreenState()
        /**
         * getChildren runs the hook, which lets a test act in the middle of destroy while children
         * are being collected.
         */
        override fun getChildren(): List<BasePreferenceController> = kids.also { whileDestroying() }
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) { changes += key }
    }

    @Test
    fun controllerListensUntilDestroyedThenTearsDownInOrder() {
        val p = payload(deps())
        val child = Controller(p)
        val parent = Controller(p, listOf(child))
        // commit writes synchronously, so the listener has fired before the assertion.
        prefs.edit().putInt("a", 1).commit()
        assertEquals(listOf("a"), parent.changes)
        var parentActive = false
        // During destroy, the hook writes a second key and samples whether the parent scope is
        // still live at that moment.
        child.whileDestroying = {
            prefs.edit().putInt("b", 2).commit()
            parentActive = parent.scope.isActive
        }
        parent.destroy()
        // Neither controller records "b", so both stopped listening before getChildren ran.
        // parentActive being true shows the parent scope is cancelled only after the children are
        // visited.
        assertEquals(listOf("a"), parent.changes)
        assertEquals(listOf("a"), child.changes)
        assertTrue(parentActive)
        assertFalse(parent.scope.isActive)
        assertFalse(child.scope.isActive)
        val state = parent.createDialogState(DialogConfig(), DialogState.DialogType.TEXT)
        // A text dialog state starts at index 0, collapsed, with at most 12 lines.
        assertEquals(listOf(0, false, 12), listOf(state.selected, state.expanded, state.maxLines))
    }

    @Test
    fun payloadComparesHashesAndPrintsAllNineFields() {
        val deps = deps()
        val p = payload(deps)
        assertEquals(p, payload(deps.copyOf()))
        // The hash folds from 0 as h * 31 + field hash. For two fields a and b this gives 31 *
        // hash(a) + hash(b).
        assertEquals(deps.fold(0) { h, d -> h * 31 + d.hashCode() }, p.hashCode())
        val other = deps(ContextWrapper(context), context.getSharedPreferences("q", Context.MODE_PRIVATE))
        // Replacing any single field with its counterpart built on a different context and
        // preference file must break equality.
        for (i in 0 until 9) assertNotEquals(p, payload(deps.copyOf().also { it[i] = other[i] }))
        val names = "context sharedPreferences purchaseModel purchaseUiManager remoteConfigManager subSettingsDialogCreator dialogManager eventLogger coroutineScope".split(" ")
        assertEquals(names.zip(deps).joinToString(", ", "Payload(", ")") { "${it.first}=${it.second}" }, p.toString())
    }
}
