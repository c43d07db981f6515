/*
 * Sends GET and POST requests through scalaj-http, reads each body as bytes and wraps status, body
 * and headers in an HttpResponse. GET applies the inherited read timeout and calls itself again
 * after an IOException while retries remain, but POST is sent only once.
 */
package co.fendalio.http

import java.io.IOException

import org.slf4j.LoggerFactory
import scalaj.http.{Http, HttpOptions}

/** An HTTP client that supports GET and POST requests.
  */
trait HttpClient extends PrimitiveHttpClient {
  def get(urlStr: String, retries: Int): HttpResponse
  def post(urlStr: String, values: Seq[(String, String)]): HttpResponse
}

/** The client, on scalaj-http. */
object HttpClient extends HttpClient {

  private lazy val log = LoggerFactory.getLogger("co.fendalio.http.HttpClient")

  def get(urlStr: String, retries: Int): HttpResponse =
    try {
      response(Http(urlStr).option(HttpOptions.readTimeout(defaultReadTimeout)).asBytes)
    } catch {
      // Once retries reaches zero the guard fails and the IOException propagates, so retries = 2
      // allows three attempts.
      case e: IOException if retries > 0 =>
        log.warn(s"GET $urlStr failed ($e); retrying, $retries retries left")
        get(urlStr, retries - 1)
    }

  def post(urlStr: String, values: Seq[(String, String)]): HttpResponse =
    response(Http(urlStr).postForm(values).asBytes)

  private def response(r: scalaj.http.HttpResponse[Array[Byte]]): HttpResponse =
    new HttpResponse(r.code, Right(r.body), r.headers)
}
