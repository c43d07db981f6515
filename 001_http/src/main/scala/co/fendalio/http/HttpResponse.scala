/*
 * Holds an HTTP response whose body is either text (Left) or raw bytes (Right), and lazily
 * converts it to the other form using the charset from a single Content-Type header, or UTF-8 if
 * there is none. The string form feeds a lazily parsed Jsoup document that the select methods
 * query. The companion builds responses from strings, XML, byte arrays or streams, and for streams
 * and XML the Content-Type is set to text/html.
 */
package co.fendalio.http

import java.io.{InputStream, BufferedReader, InputStreamReader}
import java.net.ProtocolException

import org.jsoup.nodes.{Element, Document}
import org.jsoup.Jsoup
import org.slf4j.LoggerFactory
import scalaj.http.HttpConstants

import scala.collection.JavaConversions._
import scala.xml.NodeSeq

case class HttpResponse(statusCode: Int, content: Either[String, Array[Byte]],
                        headers: Map[String, IndexedSeq[String]]) {

  private lazy val log = LoggerFactory.getLogger("co.fendalio.http.HttpResponse")

  /**
   * Returns None when the header is missing, has no values or has more than one value.
   */
  def contentType: Option[String] = headers.get("Content-Type").flatMap {
    case Seq() =>
      None
    case Seq(ct) =>
      Some(ct)
    case _ =>
      log.warn("Response had multiple Content-Type headers; returning `None`")
      None
  }

  def charset: Option[String] = {
    contentType.flatMap { ct =>
      // Only a value with exactly one ';' is parsed, so "text/html; charset=UTF-8" gives
      // Some("UTF-8") and "text/html" gives None, while a second part that does not start with
      // charset= throws a ProtocolException.
      ct.split(';') match {
        case Array(_, c) =>
          if (! c.trim().toLowerCase.startsWith("charset=")) {
            throw new ProtocolException(s"Unable to read 'charset' from Content-Type header: $ct")
          }
          Some(c.trim().drop("charset=".length).trim())
        case _ =>
          None
      }
    }
  }

  lazy val contentAsBytes: Array[Byte] = content match {
    case Left(s) =>
      s.getBytes(charset.getOrElse(defaultCharset))
    case Right(bs) =>
      bs
  }

  /**
   * Decoding a Right body calls charset, so a malformed Content-Type throws here on first access,
   * and so do document, select and selectElements.
   */
  lazy val contentAsString: String = content match {
    case Left(s) =>
      s
    case Right(bs) =>
      new String(bs, charset.getOrElse(defaultCharset))
  }

  def select(q: String) = document.select(q)

  def selectElements(q: String): List[Element] = document.select(q).toList

  lazy val document: Document = Jsoup.parse(contentAsString)

  val defaultCharset = HttpConstants.utf8

}

object HttpResponse {

  def apply(statusCode: Int, content: String, headers: Map[String, IndexedSeq[String]]): HttpResponse =
    new HttpResponse(statusCode, Left(content), headers)

  def apply(statusCode: Int, content: String, contentType: String): HttpResponse =
    apply(statusCode, content, Map("Content-Type" -> IndexedSeq(contentType)))

  def apply(statusCode: Int, content: NodeSeq): HttpResponse = apply(
    statusCode = statusCode,
    content = content.toString(),
    contentType = "text/html"
  )

  def apply(statusCode: Int, content: Array[Byte], contentType: String): HttpResponse =
    new HttpResponse(statusCode, Right(content), Map("Content-Type" -> IndexedSeq(contentType)))

  def apply(statusCode: Int, stream: InputStream): HttpResponse =
    HttpResponse(statusCode, convertStreamToString(stream), "text/html")

  // Reads the stream line by line, ending each line with "\n", and closes the stream afterwards.
  private def convertStreamToString(is: java.io.InputStream): String = {
    // With no charset given, InputStreamReader uses the platform default, and a last line with no
    // newline still gets "\n" appended.
    val reader = new BufferedReader(new InputStreamReader(is))
    val sb = new StringBuilder()
    try {
      var line = reader.readLine()
      while (line != null) {
        sb.append(line + "\n")
        line = reader.readLine()
      }
    } finally {
      is.close()
    }
    sb.toString()
  }

}
