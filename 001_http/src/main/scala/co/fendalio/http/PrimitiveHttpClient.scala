/*
 * Adds GET overloads for URL objects and strings, each passing to the abstract get(urlStr,
 * retries) and using defaultRetries when no count is given.
 */
package co.fendalio.http

import java.net.URL

trait PrimitiveHttpClient {

  val defaultRetries = 5

  val defaultReadTimeout = 5000

  def get(url: URL): HttpResponse = get(url.toString)

  def get(urlStr: String): HttpResponse = get(urlStr, retries = defaultRetries)

  def get(url: URL, retries: Int): HttpResponse = get(url.toString, retries)

  def get(urlStr: String, retries: Int): HttpResponse

}
