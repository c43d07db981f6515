/*
 * Issues and clears cookie-based session tokens on servlet responses. generateSession makes a
 * 30-character alphanumeric key, sends it as a root-path "session" cookie lasting ten days, and,
 * when an account is given, passes the account and key to the subclass's saveSession.
 * keyForSession reads the key back from the request, and unsetAuthenticatedUser rewrites that
 * cookie with a zero max age.
 */
package co.fendalio.http

import java.security.SecureRandom
import javax.servlet.http.{Cookie, HttpServletRequest, HttpServletResponse}
import scala.util.Random

abstract class SessionManager[ID] {
  protected def saveSession(accountID: ID, key: String)

  private lazy val log = org.slf4j.LoggerFactory.getLogger("co.fendalio.http.SessionManager")

  protected val sessionCookieName = "session"
  def setAuthenticatedUser(response: HttpServletResponse, accountID: ID) {
    generateSession(response, Some(accountID))
  }

  /** End the current session. */
  def unsetAuthenticatedUser(request: HttpServletRequest, response: HttpServletResponse) {
    keyForSession(request).foreach { sessionKey =>
      // A max age of zero tells the browser to delete the cookie; requests without a session
      // cookie are left unchanged.
      setSessionCookie(response, sessionKey, 0)
    }
  }

  /** Start a new session. */
  def generateSession(response: HttpServletResponse, accountID: Option[ID]) {
    val key = genKey()
    // 60 * 60 * 24 * 10 = 864000 seconds, the unit Cookie.setMaxAge expects.
    val tenDays = 60 * 60 * 24 * 10
    setSessionCookie(response, key, tenDays)
    accountID.foreach(id => saveSession(id, key))
  }

  private def setSessionCookie(response: HttpServletResponse, key: String, maxAge: Int) {
    val cookie = new Cookie(sessionCookieName, key)
    cookie.setPath("/")
    cookie.setMaxAge(maxAge)
    response.addCookie(cookie)
  }

  def genKey(): String = {
    new Random(new SecureRandom).alphanumeric.take(30).mkString
  }

  /** Return the identifier (token) for the user's current session. */
  def keyForSession(request: HttpServletRequest): Option[String] = {
    // getCookies returns null when the request has no cookies, so Option turns that into None; the
    // first cookie with a matching name wins.
    Option(request.getCookies).flatMap(_.find(_.getName == sessionCookieName)).map(_.getValue)
  }
}
