/*
 * Tests SessionManager through a subclass whose saveSession records each account and key pair it
 * is given. Mocked servlet requests return chosen cookie arrays, and mocked responses have their
 * added cookie captured. The tests cover the login cookie and what is saved, reading the key back,
 * the logout cookie, a session with no account, and a request with no session cookie.
 */
package co.fendalio.http

import javax.servlet.http.{Cookie, HttpServletRequest, HttpServletResponse}
import org.junit.Assert._
import org.junit.Test
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito._

import scala.collection.mutable.ArrayBuffer

class SessionManagerTest {

  private val saved = ArrayBuffer[(Long, String)]()
  private val sessions = new SessionManager[Long] {
    protected def saveSession(accountID: Long, key: String): Unit = saved += (accountID -> key)
  }

  /**
   * Mockito's verify expects exactly one addCookie call, so a response that got no cookie or
   * several fails here.
   */
  private def addedCookie(response: HttpServletResponse): Cookie = {
    val cookie = ArgumentCaptor.forClass(classOf[Cookie])
    verify(response).addCookie(cookie.capture())
    cookie.getValue
  }

  /**
   * The array may be null, which is how the tests model a request that carries no cookies.
   */
  private def request(cookies: Array[Cookie]): HttpServletRequest = {
    val request = mock(classOf[HttpServletRequest])
    when(request.getCookies).thenReturn(cookies)
    request
  }

  @Test def logsInReadsTheKeyAndLogsOut(): Unit = {
    val loginResponse = mock(classOf[HttpServletResponse])
    sessions.setAuthenticatedUser(loginResponse, 7L)
    val login = addedCookie(loginResponse)
    assertEquals(("session", "/", 864000), (login.getName, login.getPath, login.getMaxAge))
    assertTrue(login.getValue.matches("[A-Za-z0-9]{30}"))
    assertEquals(Seq(7L -> login.getValue), saved)

    // The unrelated cookie comes first, so the key must be found by the cookie's name, not by its
    // position.
    val loggedIn = request(Array(new Cookie("other", "x"), new Cookie("session", login.getValue)))
    assertEquals(Some(login.getValue), sessions.keyForSession(loggedIn))

    val logoutResponse = mock(classOf[HttpServletResponse])
    sessions.unsetAuthenticatedUser(loggedIn, logoutResponse)
    val logout = addedCookie(logoutResponse)
    // Logout sends a cookie with the same name, path and value but a max age of 0, which tells the
    // browser to delete it.
    assertEquals(("session", "/", 0, login.getValue), (logout.getName, logout.getPath, logout.getMaxAge, logout.getValue))
  }

  @Test def aSessionWithoutAnAccountSetsTheCookieAndSavesNothing(): Unit = {
    val response = mock(classOf[HttpServletResponse])
    sessions.generateSession(response, None)
    assertEquals(864000, addedCookie(response).getMaxAge)
    assertEquals(Seq(), saved)
  }

  @Test def aRequestWithoutASessionHasNoKeyAndNothingToClear(): Unit = {
    // A null cookie array gives None rather than an exception.
    assertEquals(None, sessions.keyForSession(request(null)))

    val response = mock(classOf[HttpServletResponse])
    sessions.unsetAuthenticatedUser(request(Array(new Cookie("other", "x"))), response)
    verify(response, never()).addCookie(any())
  }
}
