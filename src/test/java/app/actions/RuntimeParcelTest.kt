/*
 * Tests a parcelable connection request and a binder proxy for a measurement service, using
 * in-process binders under Robolectric. request fills a ConnectionRequest with fixed values except
 * for the version, account binder, scopes, extras and features. It passes the reversed features as
 * the optional list. Version 1 requests resolve the account from the binder and drop the binder
 * and collections, while version 2 keeps what was passed. fields lists all fourteen values so that
 * a request can be compared after a Parcel round trip.
 */
package app.actions

import android.accounts.Account
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.measurement.internal.MeasurementServiceBinder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuntimeParcelTest {
    private val acct = Account("a", "t")

    /**
     * A local stub: queryLocalInterface finds it, so calls on it stay in process.
     */
    open inner class Accessor : AccountAccessor.Stub() {
        override fun getAccount() = acct
    }

    open inner class Remote : Accessor() {
        /**
         * Returning null hides the local interface, which forces the account lookup through a
         * binder transaction.
         */
        override fun queryLocalInterface(d: String) = null
    }

    private fun request(version: Int, b: Binder?, scopes: Array<Scope>? = null, extras: Bundle? = null,
                        features: Array<ApiFeature>? = null) =
        ConnectionRequest(version, 3, 4, "pkg", b, scopes, extras, acct, features, features?.reversedArray(), true, 5, false, "call")

    private fun fields(r: ConnectionRequest) = listOf(r.version, r.apiVersion, r.flags, r.packageName, r.accountBinder,
        r.scopes.toList(), r.extras.keySet(), r.account, r.requiredFeatures.toList(), r.optionalFeatures.toList(),
        r.useSessionCheck, r.extraFlags, r.ready, r.callingPackage)

    @Test
    fun connectionRequest() {
        val local = Accessor()
        val old = request(1, local)
        assertSame(acct, old.account)
        assertNull(old.accountBinder)
        assertEquals(0, old.scopes.size + old.requiredFeatures.size + old.optionalFeatures.size + old.extras.size())
        // Even through a transaction, the account resolves to the same value.
        assertEquals(acct, request(1, Remote()).account)
        val failing = object : Remote() { override fun getAccount() = throw RemoteException() }
        // A RemoteException during the lookup yields a null account instead of propagating.
        assertNull(request(1, failing).account)
        val r = request(2, local, arrayOf(Scope("s")), Bundle().apply { putInt("k", 1) }, arrayOf(ApiFeature("f", 1), ApiFeature("g", 2)))
        assertSame(local, r.accountBinder)
        assertSame(acct, r.account)
        for (written in listOf(r, old)) {
            val p = Parcel.obtain()
            written.writeToParcel(p, 0)
            // Rewind before reading; otherwise createFromParcel would start at the end of the
            // written data.
            p.setDataPosition(0)
            // Both the full version 2 request and the stripped version 1 request survive the round
            // trip unchanged.
            assertEquals(fields(written), fields(ConnectionRequest.CREATOR.createFromParcel(p)))
        }
    }

    @Test
    fun measurementCalls() {
        val svc = MeasurementServiceBinder()
        val api = MeasurementServiceProxy(svc)
        val l = MeasurementListener()
        api.initialize(AppInfoParcel("pkg", "id"), l)
        api.logEvent(7, "n", "o", "a")
        api.setUserProperty(UserPropertyParcel("u", "1"), l)
        api.setConditionalProperty(ConditionalUserProperty("c", "2"), l)
        api.setDefaultEventParameters(Bundle().apply { putInt("x", 1) }, l)
        api.fetchAppInstanceId(l)
        // The instance id set through initialize is returned to the caller.
        assertEquals("id", api.getAppInstanceId(l))
        // The exported bytes carry the logged event's fields joined by spaces.
        assertEquals("7 n o a", String(api.exportAppData(AppInfoParcel("p", "i"), "n")))
        val users = listOf(api.getUserProperties("o", "n", true, l), api.getUserPropertiesWithSource("x", "o", "n", false))
        // The WithSource variant returns the same stored property as the listener variant.
        assertEquals(listOf("u", "u"), users.map { (it.single() as UserPropertyParcel).name })
        val conds = listOf(api.retrieveConditionalProperties("o", "n", l), api.getConditionalUserProperties("x", "o", "n"))
        assertEquals(listOf("c", "c"), conds.map { (it.single() as ConditionalUserProperty).name })
        // The binder logs every query as a string made of a numeric prefix and the arguments it
        // received; null appears where the caller passed no origin.
        assertEquals(listOf("14: o n true", "15: null o n false", "16: o n", "17: null o n"), svc.queries)
        assertEquals(1, svc.defaultEventParameters.getInt("x"))
        assertEquals("pkg", svc.appInfo.packageName)
        api.unregisterListener(l)
        api.resetAnalyticsData(l)
        api.clearMeasurementData(l)
        // unregisterListener, resetAnalyticsData and clearMeasurementData together leave no
        // events, user properties or conditional properties.
        assertTrue(svc.events.isEmpty() && svc.userProperties.isEmpty() && svc.conditionalProperties.isEmpty())
        // Nine listener arguments were recorded, all of them the same listener.
        assertEquals(List(9) { l }, svc.listeners)
        val broken = MeasurementServiceProxy(object : Binder() {
            override fun onTransact(c: Int, d: Parcel, r: Parcel?, f: Int) = throw RemoteException()
        })
        // A RemoteException from the transaction surfaces as a RuntimeException.
        assertThrows(RuntimeException::class.java) { broken.fetchAppInstanceId(l) }
        val quiet = MeasurementServiceBinder()
        MeasurementServiceProxy(quiet).run {
            // A null listener is accepted, and the calls still return their values.
            initialize(AppInfoParcel("pkg", "id"), null)
            setUserProperty(UserPropertyParcel("u", "1"), null)
            assertEquals("id", getAppInstanceId(null))
            assertEquals(1, getUserProperties("o", "n", true, null).size)
        }
        // Four null entries show that null was forwarded and recorded rather than skipped.
        assertEquals(List(4) { null }, quiet.listeners)
    }
}
