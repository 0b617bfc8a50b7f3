/*
 * A server-connection exception that carries an HTTP status code and a boxed result of loading the
 * error response. The message is built once, before the fields are set, as "HTTP <code>, "
 * followed by either the response's reason, msg and route, or a description of why loading failed.
 */
package dralalio.launcher.util;

import base.MessageBuilders;
import base.ResultUtils;
import base.TextAppenders;

import dralalio.launcher.backend.model.common.ErrorResponse;

public final class HttpException extends ServerConnectionException {

  public static final Companion Companion = new Companion();

  public HttpException(final int code, final Object body) {
    // buildMessage is static so it can run inside the super call, before this object's fields
    // exist.
    super(buildMessage(code, body), null);
    this.code = code;
    this.body = body;
  }

  public final int code;
  // Boxed result of loading the error response
  public final Object body;

  private static String buildMessage(final int code, final Object body) {
    final StringBuilder builder = MessageBuilders.create("HTTP ", code, ", ");
    String text;

    try {
      // If throwOnFailure throws, the catch branch describes the failure. Otherwise body is cast
      // to ErrorResponse, and a failing cast lands in the same catch.
      ResultUtils.throwOnFailure(body);
      final ErrorResponse response = (ErrorResponse) body;
      final String responseMsg = response.msg;
      final String msg = (responseMsg == null) ? "not provided" : responseMsg;
      text = "reason=" + response.reason + ", msg=" + msg + ", route=" + response.route;
    } catch (final Throwable e) {
      final StringBuilder prefix = new StringBuilder("failed to load error response: ")
          .append(e.getClass().getSimpleName()).append('(');
      final String msg = e.getMessage();
      text = TextAppenders.append(prefix, msg == null ? "w/o msg" : msg, ')');
    }

    return builder.append(text).toString();
  }

  public static final class Companion {
  }
}
