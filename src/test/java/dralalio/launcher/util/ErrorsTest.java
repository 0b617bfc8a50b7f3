/*
 * Checks the message, cause and stack-trace behaviour of the app's exception types. Several
 * constructors take an integer mask, and the assertions pin down which masks keep or drop the
 * message and the cause.
 */
package dralalio.launcher.util;

import static org.junit.Assert.*;

import app.actions.Outcome;
import base.BrResult;
import base.ErrorDetail;
import dralalio.launcher.backend.model.common.ErrorResponse;
import dralalio.launcher.weather.NoWeatherDataException;
import dralalio.launcher.weather.location.NoLocationException;
import dralalio.launcher.widget.UserCanceledWidgetCreationException;
import dralalio.launcher.widget.WidgetCreationException;
import java.io.IOException;
import org.junit.Test;

public class ErrorsTest {
    private static final Exception CAUSE = new Exception("c");

    private static void assertKept(Throwable e, String message, Throwable cause) {
        assertEquals(message, e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void httpMessageFromResponseOrLoadFailure() {
        // A null msg prints as not provided. When the error body failed to load, the failure's
        // exception class and message are shown, with w/o msg when it has no message.
        assertEquals("HTTP 404, reason=gone, msg=m, route=/r", new HttpException(404, new ErrorResponse("m", "gone", "/r")).getMessage());
        assertEquals("HTTP 404, reason=gone, msg=not provided, route=/r", new HttpException(404, new ErrorResponse(null, "gone", "/r")).getMessage());
        assertEquals("HTTP 500, failed to load error response: IOException(io)", new HttpException(500, new Outcome.Failure(new IOException("io"))).getMessage());
        assertEquals("HTTP 500, failed to load error response: IOException(w/o msg)", new HttpException(500, new Outcome.Failure(new IOException())).getMessage());
    }

    @Test
    public void brMessageAndErrorStatus() {
        // The message comes from the result's text and falls back to result is null when either
        // the result or its text is null.
        assertEquals("bad", new BrException(new BrResult(6, "bad")).getMessage());
        assertEquals("result is null", new BrException(new BrResult(6, null)).getMessage());
        assertEquals("result is null", new BrException(null).getMessage());
        // Statuses 6 and 2 count as errors, 3 does not, and a null result does not.
        assertTrue(new BrException(new BrResult(6, null)).isErrorStatus());
        assertTrue(new BrException(new BrResult(2, null)).isErrorStatus());
        assertFalse(new BrException(new BrResult(3, null)).isErrorStatus());
        assertFalse(new BrException(null).isErrorStatus());
    }

    @Test
    public void masksDropMessageAndCause() {
        // Across these types, mask 1 drops the message, 2 drops the cause and 3 drops both, while
        // 0 keeps what was given.
        assertKept(new WidgetCreationException(0, "m", CAUSE), "m", CAUSE);
        assertKept(new WidgetCreationException(1, "m", CAUSE), null, CAUSE);
        assertKept(new WidgetCreationException(2, "m", CAUSE), "m", null);
        assertKept(new UserCanceledWidgetCreationException(0), null, null);
        assertKept(new NoWeatherDataException("m", CAUSE, 0), "m", CAUSE);
        assertKept(new NoWeatherDataException("m", CAUSE, 3), null, null);
        assertKept(new NoLocationException(1, "m", CAUSE), null, CAUSE);
        assertKept(new NoLocationException(2, "m", CAUSE), "m", null);
        assertKept(new ActivityLaunchFailedException(0, CAUSE), null, CAUSE);
        assertKept(new ActivityLaunchFailedException(2, CAUSE), null, null);
    }

    @Test
    public void stackTraceOnlyWhenEnabled() {
        // A dropped trace stays empty even after fillInStackTrace, while default construction
        // records one.
        assertEquals(0, new NoWeatherDataException("m", null, 3).getStackTrace().length);
        assertEquals(0, new OptionalTraceException(false).fillInStackTrace().getStackTrace().length);
        assertTrue(new NoWeatherDataException().getStackTrace().length > 0);
        assertTrue(new OptionalTraceException(true).getStackTrace().length > 0);
    }

    @Test
    public void switchCaseAndPvExceptions() {
        assertEquals("switch default type error: case 7", new SwitchCaseException(7).getMessage());
        ErrorDetail detail = new ErrorDetail();
        PvException e = new PvException(4, detail, CAUSE);
        // PvException exposes its kind and detail as fields and keeps the cause.
        assertSame(detail, e.detail);
        assertEquals(4, e.kind);
        assertSame(CAUSE, e.getCause());
    }
}
