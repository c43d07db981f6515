package co.fendalio.http

import java.io.ByteArrayInputStream
import java.net.ProtocolException

import org.junit.Assert._
import org.junit.Test

class HttpResponseTest {

  @Test def decodesContentByTheCharsetOrUtf8(): Unit = {
    val latin1 = HttpResponse(200, "café".getBytes("ISO-8859-1"), "text/html; charset=ISO-8859-1")
    assertEquals(Some("ISO-8859-1"), latin1.charset)
    assertEquals("café", latin1.contentAsString)

    val plain = HttpResponse(200, "café".getBytes("UTF-8"), "text/html")
    assertEquals(None, plain.charset)
    assertEquals("café", plain.contentAsString)
  }

  @Test def readsTheContentTypeHeader(): Unit = {
    val malformed = HttpResponse(200, "x".getBytes("UTF-8"), "text/html; boundary=x")
    try {
      malformed.contentAsString
      fail("expected ProtocolException")
    } catch {
      case _: ProtocolException =>
    }

    val twice = HttpResponse(200, "x", Map("Content-Type" -> IndexedSeq("text/html", "text/plain")))
    assertEquals(None, twice.contentType)
    assertEquals("x", twice.contentAsString)
  }

  @Test def selectsElementsOfTheHtml(): Unit = {
    val response = HttpResponse(200, <html><body><p class="a">one</p><p>two</p></body></html>)
    assertEquals("one", response.select("p.a").text())
    assertEquals(List("one", "two"), response.selectElements("p").map(_.text()))
  }

  @Test def readsAStreamEndingEveryLineWithNewline(): Unit = {
    val response = HttpResponse(200, new ByteArrayInputStream("a\r\nb\nc".getBytes("UTF-8")))
    assertEquals("a\nb\nc\n", response.contentAsString)
    assertEquals(Some("text/html"), response.contentType)
  }
}
