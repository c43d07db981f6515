/*
 * Starts a JDK HTTP server on a free loopback port and checks HttpClient against it. One handler
 * sends a Latin-1 page with a 203 status and an extra header. The other echoes back the request
 * method, the Content-Type and the body. Each test instance builds and starts its own server, and
 * stop shuts it down after each test. A raw ServerSocket that closes connections without answering
 * tests how get retries.
 */
package co.fendalio.http

import java.io.IOException
import java.net.{InetAddress, InetSocketAddress, ServerSocket}

import com.sun.net.httpserver.{HttpExchange, HttpServer}
import org.junit.Assert._
import org.junit.{After, Test}

import scala.io.Source

class HttpClientTest {

  /**
   * Port 0 lets the system pick a free port, so parallel runs don't clash. A backlog of 0 means
   * the system default.
   */
  private val server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress, 0), 0)
  /**
   * Reads the port the server really bound, so URLs are only correct after create has run.
   */
  private def url(path: String) = s"http://127.0.0.1:${server.getAddress.getPort}$path"

  server.createContext("/page", (exchange: HttpExchange) => {
    // The body is encoded as ISO-8859-1 and the header says so. The é reads back correctly only if
    // the client decodes by the declared charset.
    val body = "<title>café</title>".getBytes("ISO-8859-1")
    exchange.getResponseHeaders.add("Content-Type", "text/html; charset=ISO-8859-1")
    exchange.getResponseHeaders.add("X-Page", "yes")
    // The status is 203 rather than 200, so the test proves the status code is passed through
    // unchanged.
    exchange.sendResponseHeaders(203, body.length)
    exchange.getResponseBody.write(body)
    exchange.close()
  })
  server.createContext("/echo", (exchange: HttpExchange) => {
    val request = Source.fromInputStream(exchange.getRequestBody, "UTF-8").mkString
    // Joins the method, the Content-Type and the body into one line, so the post test checks all
    // three with one assertion.
    val body = s"${exchange.getRequestMethod} ${exchange.getRequestHeaders.getFirst("Content-Type")} $request"
      .getBytes("UTF-8")
    exchange.sendResponseHeaders(200, body.length)
    exchange.getResponseBody.write(body)
    exchange.close()
  })
  // Contexts are registered before start, so the handlers are in place before any request can
  // arrive.
  server.start()

  @After def stop(): Unit = server.stop(0)

  @Test def getsAPageDecodedByItsCharset(): Unit = {
    val response = HttpClient.get(url("/page"))
    assertEquals(203, response.statusCode)
    assertEquals(Some("text/html; charset=ISO-8859-1"), response.contentType)
    assertEquals(IndexedSeq("yes"), response.headers("X-Page"))
    assertEquals("café", response.selectElements("title").head.text())
  }

  @Test def postsTheFormValues(): Unit = {
    val response = HttpClient.post(url("/echo"), Seq("name" -> "Ann Lee", "email" -> "ann@example.org"))
    assertEquals("POST application/x-www-form-urlencoded name=Ann+Lee&email=ann%40example.org",
      response.contentAsString)
  }

  /**
   * Answers after `dropped` connections closed unanswered. The JDK's own connection retries a GET
   * once when a server closes without answering, so one failed try of the client drops two.
   */
  private def droppingServer(dropped: Int): ServerSocket = {
    val socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress)
    new Thread(() => try {
      // The range is inclusive, so it accepts dropped + 1 connections and answers only the last.
      for (i <- 0 to dropped) {
        val connection = socket.accept()
        if (i == dropped) {
          // Sends a minimal raw HTTP response whose Content-Length of 2 matches the two-byte body.
          connection.getOutputStream.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes("UTF-8"))
        }
        connection.close()
      }
    } catch {
      case _: IOException => // closed by the test before it answered
    }).start()
    socket
  }

  @Test def retriesAGetWhoseConnectionIsDropped(): Unit = {
    // Two dropped connections make one failed client try, so with 1 as the second argument the
    // next try reaches the answering connection.
    val answering = droppingServer(2)
    assertEquals("ok", HttpClient.get(s"http://127.0.0.1:${answering.getLocalPort}/", 1).contentAsString)
    answering.close()

    // Two connections are dropped again, but with 0 as the second argument the call raises
    // IOException.
    val failing = droppingServer(2)
    try {
      HttpClient.get(s"http://127.0.0.1:${failing.getLocalPort}/", 0)
      fail("expected IOException")
    } catch {
      case _: IOException =>
    } finally {
      failing.close()
    }
  }
}
